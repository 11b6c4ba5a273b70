/*
 * Shows a two-column grid of products for the menu whose id arrives in navigation arguments and
 * lets the user add items to a cart from it. The menu id is handed to the view model before the
 * list is loaded, and the observed product result then fills the adapter and the toolbar title.
 * Adapter callbacks send add and remove taps to the view model and product taps to the item detail
 * screen. The cart icon opens the place-order screen.
 */
package com.p97.ui.qsr.menu

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.snackbar.Snackbar
import com.p97.common.utils.hide
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.getLocalizedString
import com.p97.qsr.network.response.Product
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.qsr.BR
import com.p97.ui.qsr.R
import com.p97.ui.qsr.databinding.FragmentQsrProductsBinding
import com.p97.ui.qsr.tools.MarginItemDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel

class QSRProductsFragment : MvvmFragment<QSRProductsViewModel, FragmentQsrProductsBinding>(){
    override val layoutRes: Int = R.layout.fragment_qsr_products
    override val viewModelBR: Int = BR.viewModel
    override val viewBR: Int = BR.view

    override val viewModel: QSRProductsViewModel by viewModel()
    private val args: QSRProductsFragmentArgs by navArgs()
    private val adapter = QSRProductsAdapter()

    /**
     * The id is set before loadList so that the load uses the menu id from the navigation
     * arguments.
     */
    override fun onCreate() {
        super.onCreate()
        viewModel.setMenuId(args.menuId)
        viewModel.loadList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding to the view lifecycle lets LiveData expressions in the layout update while the
        // view exists, without outliving it.
        viewBinding.lifecycleOwner = viewLifecycleOwner

        viewBinding.imageviewShoppingCart.setOnClickListener {
            openPlaceOrder()
        }

        viewBinding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        viewBinding.viewModel = viewModel

        // Two columns, matching the column count given to the margin decoration; change animations
        // are switched off so that an item rebound in place is not cross-faded.
        viewBinding.recyclerviewMenu.apply {

            layoutManager = GridLayoutManager(this@QSRProductsFragment.context, 2)

            adapter = this@QSRProductsFragment.adapter
            addItemDecoration(
                MarginItemDecoration(
                    2,
                    this@QSRProductsFragment.resources.getDimensionPixelSize(R.dimen.qsr_product_spacing),
                    true,
                    0
                )
            )

            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        adapter.productClickListener = object : ProductClickListener {

            override fun onProductClick(item: Product, view: View) {
                navController.navigateSafe(
                    QSRProductsFragmentDirections.actionFragmentQsrProductsToOrderItemFragment(
                        item
                    )
                )
            }

            // The view passed in is the tapped add control, which is why it is the one hidden.
            override fun onProductAddClick(item: Product, view: View) {

                viewModel.addProduct(item)

                showAddedToCartSnackBar()

                // The check runs after addProduct, so the add that takes a product from 9 to 10
                // hides the control.
                if (viewModel.getProductQuantity(item) == 10) {
                    view.hide()
                }

            }

            override fun onProductRemoveClick(item: Product) {
                viewModel.removeItemFromCart(item)
            }
        }

        // A null result, data or menu gives the adapter null; the title is the first product's
        // category, or null when the list is empty or missing.
        viewModel.products.observe(viewLifecycleOwner, { result ->
            adapter.update(result?.data?.menu?.products)
            viewBinding.toolbar.title = result?.data?.menu?.products?.getOrNull(0)?.category

        })

    }
    private fun showAddedToCartSnackBar(){
        val snackBar = Snackbar.make(
            viewBinding.snackbarContainer,getLocalizedString(R.string.pzv5_qsr_add_to_cart_message),
            Snackbar.LENGTH_SHORT
        )

        // Material's snackbar_text view is looked up so that an icon can be placed on it;
        // Snackbar.make offers no parameter for one.
        val textView =
            snackBar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        // Arguments are left, top, right and bottom drawable resource ids; 0 leaves that side
        // without a drawable.
        textView.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_baseline_check_circle_outline,
            0,
            0,
            0
        )
        textView.compoundDrawablePadding =
            resources.getDimensionPixelOffset(R.dimen.snackbar_icon_padding)

        snackBar.show()

    }
    /**
     * The place-order action carries no arguments.
     */
    private fun openPlaceOrder() {
        navController.navigateSafe(
            QSRProductsFragmentDirections.actionFragmentQsrProductsToFragmentPlaceOrder(
            )
        )
    }
}
