/*
 * Shows one product passed in through the navigation arguments, together with how many of it the
 * cart holds. The plus and minus taps change the cart through the view model, which publishes the
 * new count for the text between them.
 */
package com.p97.ui.qsr.placeorder.itemdetails

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.qsr.BR
import com.p97.ui.qsr.R
import com.p97.ui.qsr.databinding.FragmentOrderItemBinding
import com.p97.ui.qsr.formattedPrice
import com.p97.ui.qsr.qsrImageUri
import org.koin.androidx.viewmodel.ext.android.viewModel

/** A product's details, with the buttons that add it to the cart or take it out. */
class OrderItemFragment : MvvmFragment<OrderItemViewModel, FragmentOrderItemBinding>() {
    override val layoutRes: Int = R.layout.fragment_order_item
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val viewModel: OrderItemViewModel by viewModel()
    private val args: OrderItemFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called on every view creation, so the shown count is read again from the cart each time.
        viewModel.setProduct(args.product)
        viewBinding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        receive(viewModel.product) { product ->
            viewBinding.toolbar.title = product.category
            viewBinding.textviewTitle.text = product.itemName
            viewBinding.textviewDescription.text = product.description
            // Only the first option's price is shown. A product with no options passes null.
            formattedPrice(viewBinding.tvPrice, product.options.getOrNull(0)?.unitPrice)
            qsrImageUri(viewBinding.imageviewProductImage, product.imageUrl)
        }
        receive(viewModel.quantity) { viewBinding.textviewQty.text = it.toString() }
        // The taps keep no count of their own. The view model reads the quantity back from the
        // cart after each change.
        viewBinding.textviewPlus.setOnClickListener { viewModel.addOne() }
        viewBinding.textviewMinus.setOnClickListener { viewModel.removeOne() }
    }
}
