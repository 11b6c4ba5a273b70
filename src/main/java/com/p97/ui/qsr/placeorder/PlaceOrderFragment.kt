/*
 * Builds the cart screen from the view model's shopping cart. The cart is read, not observed, so
 * the list, subtotal and button state are refreshed by hand after each add or remove. A pickup
 * time picked from a dialog is kept in a field and passed on as a Long when the view model fires
 * its authorize event. Wallet choice and all wallet navigation come from view model events. The
 * place-order button leads either to wallet selection or to authorization.
 */
package com.p97.ui.qsr.placeorder

import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.utils.navigateSafe
import com.p97.qsr.network.response.Product
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.qsr.BR
import com.p97.ui.qsr.R
import com.p97.ui.qsr.databinding.FragmentPlaceOrderBinding
import com.p97.ui.qsr.formattedPrice
import com.p97.ui.qsr.mainDisplayText
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The cart: its products and their quantities, the payment method, the pickup time and the
 * button that places the order.
 */
class PlaceOrderFragment : MvvmFragment<PlaceOrderViewModel, FragmentPlaceOrderBinding>() {
    override val layoutRes: Int = R.layout.fragment_place_order
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val viewModel: PlaceOrderViewModel by viewModel()

    private val adapter = PlaceOrderAdapter()
    /**
     * Built once per fragment instance. The dialog below changes its pickupTime in place, and that
     * value is what the authorize navigation carries.
     */
    private val pickupTime = PopupTimeUtils.generatePickupTime(true)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recyclerview.adapter = adapter
        adapter.productClickListener = object : PlaceOrderAdapter.ProductClickListener {
            override fun onProductAddClick(item: Product) {
                viewModel.addProduct(item)
                showCart()
            }

            override fun onProductRemoveClick(item: Product) {
                viewModel.removeItemFromCart(item)
                showCart()
            }
        }
        showCart()

        viewBinding.inputPickUpTime.setText(pickupTime.pickupStartTimeString)
        viewBinding.inputPickUpTime.setOnClickListener {
            MaterialAlertDialogBuilder(requireContext())
                .setItems(pickupTime.pickupTimeStrings) { _, which ->
                    pickupTime.pickupTime = pickupTime.pickupTimeDates[which]
                    // pickupTimeStrings is read at the same index as pickupTimeDates, so both
                    // lists must hold the same times in the same order.
                    viewBinding.inputPickUpTime.setText(pickupTime.pickupTimeStrings[which])
                }
                .show()
        }

        viewBinding.constraintlayoutWallet.setOnClickListener { viewModel.openWallets() }
        // The wallet title is redrawn on each change of the selected wallet, using whatever wallet
        // list is loaded at that moment.
        receive(viewModel.selectedWallet) { mainDisplayText(viewBinding.textviewWalletTitle, viewModel.walletsLiveData.value, it) }
        // Wallet selection and wallet adding open through deep links, and each navigates only when
        // getContentIfNotHandled returns content.
        receive(viewModel.openWalletSelectionEvent) { event ->
            event.getContentIfNotHandled()?.let { navController.navigate("p97://wallet/select".toUri()) }
        }
        receive(viewModel.openAddWalletEvent) { event ->
            event.getContentIfNotHandled()?.let { navController.navigate("p97://wallet/add".toUri()) }
        }
        receive(viewModel.openZiplineAuthorizeEvent) {
            // The payment source's secondaryDisplayText becomes a path segment of the deep link,
            // followed by a segment that carries its userPaymentSourceId.
            navController.navigate("p97://ziplineauthorize/${it.secondaryDisplayText}/userPaymentSourceId=${it.userPaymentSourceId}".toUri())
        }
        receive(viewModel.authorizeEvent) { event ->
            event.getContentIfNotHandled()?.let {
                // Only the pickup time goes to the next screen, as the Long that
                // AuthorizeOrderFragmentArgs reads back.
                navController.navigateSafe(PlaceOrderFragmentDirections.actionPlaceOrderToAuthorizeOrder(pickupTime.pickupTime.time))
            }
        }
        receive(viewModel.error) { showInfoDialog(it) }

        viewBinding.buttonPlaceOrder.setOnClickListener {
            // With no station loaded, the click does nothing.
            val station = viewModel.station ?: return@setOnClickListener
            // an order needs a product and a payment method
            if (viewModel.getShoppingCart().isEmpty()) return@setOnClickListener
            // With no wallet selected, the click opens wallet selection instead of authorizing
            // with the station.
            if (viewModel.selectedWallet.value == null) viewModel.openWallets() else viewModel.authorize(station)
        }
    }

    private fun showCart() {
        // toList hands the adapter a snapshot, so later cart changes cannot alter the list it
        // already holds.
        val cart = viewModel.getShoppingCart().toList()
        adapter.submitList(cart)
        // Each cart product must carry at least one option, because only options[0] is read. For
        // example, unit price 2.50 at quantity 2 plus 1.00 at quantity 3 gives a subtotal of 8.00.
        formattedPrice(viewBinding.textviewSubtotal, cart.sumOf { it.options[0].unitPrice * it.options[0].quantity })
        viewBinding.buttonPlaceOrder.isEnabled = cart.isNotEmpty()
    }
}
