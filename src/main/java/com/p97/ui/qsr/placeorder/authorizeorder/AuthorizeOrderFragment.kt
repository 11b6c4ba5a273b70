/*
 * Starts the order once, using the pickup time from its navigation arguments. It then waits on two
 * view model streams: an order id that leads to the order's status, or an error message shown in
 * place of the progress indicator.
 */
package com.p97.ui.qsr.placeorder.authorizeorder

import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.qsr.BR
import com.p97.ui.qsr.R
import com.p97.ui.qsr.databinding.FragmentAuthorizeOrderBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Places the order while it shows the authorizing state, then opens the order's status; a refused
 * order is told and the user goes back to the cart.
 */
class AuthorizeOrderFragment : MvvmFragment<AuthorizeOrderViewModel, FragmentAuthorizeOrderBinding>() {
    override val layoutRes: Int = R.layout.fragment_authorize_order
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val viewModel: AuthorizeOrderViewModel by viewModel()
    private val args: AuthorizeOrderFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only on first creation. After a recreation the saved state is non-null, so a second
        // order is not placed for the same visit.
        if (savedInstanceState == null) viewModel.placeOrder(args.pickUpDateTime)
        receive(viewModel.orderPlacedEvent) { orderId ->
            navController.navigate(
                "p97://qsrOrder/$orderId".toUri(),
                NavOptions.Builder().setPopUpTo(R.id.qsrMenusFragment, true).build()
            )
        }
        // Turns the screen into an error page: the progress indicator goes away and the back
        // button appears.
        receive(viewModel.error) {
            viewBinding.textviewTitle.text = localized(R.string.pzv5_pay_error_title)
            viewBinding.textviewSubtitle.text = it
            viewBinding.progressIndicator.visibility = View.GONE
            viewBinding.buttonBack.visibility = View.VISIBLE
        }
        viewBinding.buttonBack.setOnClickListener { findNavController().popBackStack() }
    }
}
