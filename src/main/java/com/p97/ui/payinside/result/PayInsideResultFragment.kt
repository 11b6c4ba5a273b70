/*
 * Shows the pay-inside result, then moves on to transaction details when the toolbar navigation is
 * tapped or when a short timer on the main looper fires, whichever comes first. Both paths go
 * through `navigateToTransactionDetails`, which cancels the pending timer. It then pops this
 * screen and opens the details through a deep link built from the `transactionId` nav argument.
 * `onDestroyView` also cancels the timer, so nothing navigates after the view is gone.
 */
package com.p97.ui.payinside.result

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.payinside.BR
import com.p97.ui.payinside.R
import com.p97.ui.payinside.databinding.FragmentPayInsideResultBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class PayInsideResultFragment :
    MvvmFragment<PayInsideResultViewModel, FragmentPayInsideResultBinding>() {

    override val viewModel: PayInsideResultViewModel by viewModel()

    private val args: PayInsideResultFragmentArgs by navArgs()

    private val timeoutHandler = Handler(Looper.getMainLooper())
    /**
     * Kept as a field so the same instance can later be passed to `removeCallbacks`.
     */
    private val timeoutRunnable = Runnable { navigateToTransactionDetails() }

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel

    override val layoutRes: Int
        get() = R.layout.fragment_pay_inside_result

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener { navigateToTransactionDetails() }
        // Leave the result screen automatically after a short delay
        timeoutHandler.postDelayed(timeoutRunnable, TIMEOUT_TO_TRANSACTION_DETAILS)
    }

    override fun onDestroyView() {
        // Stops the delayed callback from calling `findNavController` once this view has been
        // destroyed.
        timeoutHandler.removeCallbacks(timeoutRunnable)
        super.onDestroyView()
    }

    private fun navigateToTransactionDetails() {
        // Needed when the toolbar is tapped before the timeout, or the timer would navigate a
        // second time.
        timeoutHandler.removeCallbacks(timeoutRunnable)
        // Popping first removes the result screen, so going back from the details does not return
        // here.
        findNavController().popBackStack()
        findNavController().navigate(Uri.parse("p97://transaction/${args.transactionId}?showDiscountDialog=true&flow=inside"))
    }

    companion object {

        /**
         * In milliseconds, so the result shows for one second.
         */
        private const val TIMEOUT_TO_TRANSACTION_DETAILS = 1000L
    }
}
