/*
 * Lists a station's menus and routes the user to a menu's products or to order placement. On view
 * creation it wires the toolbar, cart icon and list, observes the view model's menu data to
 * refresh the adapter, then loads using the navigation argument's station id. Toolbar and system
 * back both leave directly only when the cart is empty, and otherwise ask whether to discard it.
 */
package com.p97.ui.qsr.menu

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.qsr.BR
import com.p97.ui.qsr.R
import com.p97.ui.qsr.databinding.FragmentQsrMenusBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class QSRMenusFragment : MvvmFragment<QSRMenusViewModel, FragmentQsrMenusBinding>() {


    override val viewBR: Int = BR.view

    override val viewModelBR: Int = BR.viewModel


    override val layoutRes: Int
        get() = R.layout.fragment_qsr_menus

    override val viewModel by viewModel<QSRMenusViewModel>()

    private val args: QSRMenusFragmentArgs by navArgs()

    private val adapter = QSRMenusAdapter()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets LiveData bound in the layout update only while this view exists.
        viewBinding.lifecycleOwner = viewLifecycleOwner

        viewBinding.imageviewShoppingCart.setOnClickListener {
            // The cart opens only once a station value is present, so earlier taps are ignored.
            if (viewModel.station.value != null) {
                openPlaceOrder()
            }
        }

        viewBinding.toolbar.setNavigationOnClickListener {
            backPress()
        }

        viewBinding.recyclerviewMenu.apply {
            layoutManager = LinearLayoutManager(this@QSRMenusFragment.context, LinearLayoutManager.VERTICAL, false)
            adapter = this@QSRMenusFragment.adapter
        }

        adapter.setItemClickListener(object : ItemClickListener {
            override fun onItemClick(id: String, view: View) {
                openMenu(id, view)
            }
        })


        viewModel.menu.observe(viewLifecycleOwner) {
            // A missing response or menu list reaches update as null.
            adapter.update(it?.data?.availableMenus)
        }
        // Refresh calls loadList with no id, so it depends on the view model keeping the station
        // from this call.
        viewModel.load(args.stationId)
        viewBinding.swiperefreshlayout.setOnRefreshListener {
            viewModel.loadList()
        }

        // Tied to the view lifecycle, so the callback goes away with the view, and system back
        // runs the same cart check as the toolbar.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { backPress() }

        viewBinding.viewModel = viewModel

    }

    override fun onDestroyView() {
        // The adapter field outlives the view, so it is detached here to let the RecyclerView and
        // its rows be released.
        viewBinding.recyclerviewMenu.adapter = null
        super.onDestroyView()
    }

    private fun backPress() {
        // A null cartEmpty counts as not empty and shows the confirmation.
        if (viewModel.cartEmpty.value == true) {
            findNavController().popBackStack()
        } else {
            showBackConfirmation()
        }
    }

    private fun showBackConfirmation() {

        MaterialAlertDialogBuilder(requireContext())
            .setMessage(getLocalizedString(R.string.map_qsr_exit_confirm_title))
            .setPositiveButton(
                getLocalizedString(R.string.map_qsr_exit_confirm_exit)
            ) { dialogInterface: DialogInterface?, i: Int ->
                viewModel.clearCart()

                // The cart is cleared before popping, so a confirmed exit discards it.
                findNavController().popBackStack()
            }
            .setNegativeButton(
                getLocalizedString(R.string.map_qsr_exit_confirm_continue),
                null
            )
            .create().show()

    }


    private fun openPlaceOrder() {
        navController.navigateSafe(QSRMenusFragmentDirections.actionFragmentQsrMenusToFragmentPlaceOrder())
    }

    private fun openMenu(groupId: String, view: View) {
        // The tapped menu's key becomes groupId for the products screen.
        navController.navigateSafe(QSRMenusFragmentDirections.actionQsrMenuToQsrProducts(groupId))
    }
}
