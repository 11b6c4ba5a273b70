/*
 * Drives the pay-at-pump authorization screen, from the request through fueling to the receipt. On
 * view creation it either resumes tracking a transaction id the view model already holds, or sends
 * a regular or fiscal authorize request and subscribes once to its result. A successful result
 * leads to onTransactionIdReceived, which asks the view model for the transaction status and
 * subscribes to status, cancel and retry events. Status strings then move the UI through
 * fuel-grade selection, fueling, receipt loading, navigation to the receipt, or an error view.
 * Fiscal card prompts go to the fleet prompts navigator, and the answers are sent back to the view
 * model.
 */
package com.p97.ui.payatpump.authorize

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.data.Status
import com.p97.common.utils.backgroundToast
import com.p97.common.utils.hide
import com.p97.common.utils.logAppsFlyerEvent
import com.p97.common.utils.show
import com.p97.core.navigation.IFleetPromptsNavigator
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.payments.network.responses.fiscalapi.toFiscalApiPromptAnswers
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.payatpump.BR
import com.p97.ui.payatpump.R
import com.p97.ui.payatpump.databinding.FragmentAuthorizePayAtPumpPaymentBinding
import com.p97.wallets.data.response.CapstoneFleetCardPrompt
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthorizePayAtPumpPaymentFragment :
    MvvmFragment<AuthorizePayAtPumpPaymentViewModel, FragmentAuthorizePayAtPumpPaymentBinding>() {
    override val viewModel: AuthorizePayAtPumpPaymentViewModel by viewModel()
    /**
     * Assigned each time the cancel dialog is built; reading it before the first
     * showTransactionCancelDialog call throws UninitializedPropertyAccessException.
     */
    private lateinit var dialog: AlertDialog

    /**
     * Keeps repeated BeginFueling statuses from broadcasting the DURING_FUELING interstitial more
     * than once per fragment instance.
     */
    private var isDuringFuelingInterstitialShowed: Boolean = false

    /**
     * The retry button calls authorizePayAtPumpRequest again, and this flag stops each retry from
     * adding another observer that would handle every authorization result twice.
     */
    private var isPayAtPumpDataBound: Boolean = false

    override val viewBR: Int
        get() = BR.view

    override val viewModelBR: Int
        get() = BR.viewModel

    override val layoutRes: Int
        get() = R.layout.fragment_authorize_pay_at_pump_payment

    private val fleetPromptsNavigator: IFleetPromptsNavigator by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A stored id resumes status tracking without a new authorization, and pumpAuthCode stays
        // null. For a fiscal card with a stored id neither path runs here, so the screen waits on
        // the fiscal events received below.
        val transactionId = viewModel.transactionId
        if (!transactionId.isNullOrBlank()) {
            if (!viewModel.isFiscalCard()) {
                onTransactionIdReceived(transactionId)
            }
        } else {
            authorizePayAtPumpRequest()
        }

        // Reads the station's current value once, so later station updates are not pushed into
        // this binding here.
        viewBinding.station = viewBinding.viewModel?.station?.value
        viewBinding.buttonRetry.setOnClickListener { authorizePayAtPumpRequest() }
        viewBinding.payAtPumpRequest = viewBinding.payAtPumpRequest
        // The current pump number fills the format placeholder of the localized activating-pump
        // template.
        viewBinding.tvSubtitle.text = String.format(
            localized(R.string.pzv5_pay_at_pump_activating_pump_title_android),
            viewModel.currentPumpNumber.value
        )
        viewBinding.materialtoolbar.setNavigationOnClickListener { backPress() }
        receive(viewModel.error) {
            backgroundToast(requireContext(), it)
        }
        receive(viewModel.transactionStatusErrorEvent) {
            showErrorUI(it)
        }
        receive(viewModel.confirmTransactionCancelEvent) {
            showTransactionCancelDialog()
        }
        // The event is destructured; only the prompt list is used and the second component is
        // ignored.
        receive(viewModel.fiscalApiPromptsRequiredEvent) { (prompts, _) ->
            showFiscalPrompts(prompts)
        }
        receive(viewModel.fiscalApiErrorEvent) {
            showErrorUI(it)
        }
    }

    /**
     * Added in onResume and removed in onPause, so back presses are intercepted only while this
     * fragment is resumed and always go through backPress.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPress()
        }
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    /**
     * Both branches bind the result observer after issuing the request, and the flag inside
     * bindPayAtPumpData makes the repeated binding a no-op.
     */
    private fun authorizePayAtPumpRequest() {
        if (viewModel.isFiscalCard()) {
            viewModel.authFiscalPayAtPump()
            bindPayAtPumpData()
        } else {
            viewModel.authPayAtPump()
            bindPayAtPumpData()
        }
    }

    private fun bindPayAtPumpData() {
        if (isPayAtPumpDataBound) return
        isPayAtPumpDataBound = true
        // The result flows through three states: LOADING updates the title, SUCCESS starts
        // transaction tracking, and ERROR swaps in the error layout.
        receive(viewModel.authorizePayAtPumpEvent) { payAtPumpResponseResource ->
            //Data Binding
            viewBinding.status = payAtPumpResponseResource.status
            when (payAtPumpResponseResource.status) {
                Status.SUCCESS -> {
                    // A null transaction id or auth code becomes an empty string. An empty code
                    // shows the pump-activated subtitle instead of a code.
                    onTransactionIdReceived(
                        transactionId = payAtPumpResponseResource.data?.transactionId.orEmpty(),
                        pumpAuthCode = payAtPumpResponseResource.data?.pumpAuthCode.orEmpty()
                    )
                }

                // Unlike showErrorUI, this path also reveals the bottom bar, clears the
                // fueling-status icon and tints the bar with the error colour. The subtitle is the
                // resource's own message.
                Status.ERROR -> {
                    viewBinding.bottomBarContainer.show()
                    viewBinding.textviewErrorTitle.text = getLocalizedString(R.string.pzv5_pay_at_pump_error_label)
                    viewBinding.textviewFuelingStatus.text = getLocalizedString(R.string.pzv5_pay_at_pump_error_label)
                    viewBinding.textviewFuelingStatus.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                    viewBinding.textviewErrorSubtitle.text = payAtPumpResponseResource.message
                    viewBinding.progressIndicator.visibility = View.INVISIBLE
                    viewBinding.ivStatus.visibility = View.INVISIBLE
                    viewBinding.tvTitle.visibility = View.INVISIBLE
                    viewBinding.tvSubtitle.visibility = View.INVISIBLE
                    viewBinding.imageviewFuelingError.visibility = View.VISIBLE
                    viewBinding.textviewErrorTitle.visibility = View.VISIBLE
                    viewBinding.textviewErrorSubtitle.visibility = View.VISIBLE
                    viewBinding.bottomBarContainer.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.design_default_color_error
                        )
                    )
                }

                Status.LOADING -> {
                    viewBinding.tvTitle.text =
                        getLocalizedString(R.string.pzv5_pay_at_pump_authorizing_payment)
                }
            }
        }
    }

    /**
     * The order matters: the status request and payment flag go to the view model first, then the
     * status, cancel and retry events are subscribed to. The title and icon then reset to the
     * authorizing state.
     */
    private fun onTransactionIdReceived(transactionId: String, pumpAuthCode: String? = null) {
        viewModel.transactionStatus(transactionId)
        viewModel.markSuccessfulPayment()
        observeTransactionStatus(transactionId)
        observeCancellingStatus()
        observeRetriesStatus()
        viewBinding.tvTitle.text =
            localized(R.string.pzv5_pay_at_pump_authorizing_payment)
        viewBinding.ivStatus.setImageResource(R.drawable.ic_authorize_payment)
        // A non-blank code must be entered at the pump, so the spinner gives way to the code text
        // and a gas station icon.
        if (!pumpAuthCode.isNullOrBlank()) {
            viewBinding.progressIndicator.hide()
            viewBinding.tvPumpAuthCode.show()
            viewBinding.tvPumpAuthCode.text = pumpAuthCode
            viewBinding.tvTitle.text =
                localized(R.string.pzv5_pay_at_pump_enter_the_code_title)
            viewBinding.ivStatus.setImageResource(R.drawable.ic_gas_station)
        } else {
            viewBinding.tvSubtitle.text = String.format(
                getLocalizedString(R.string.pzv5_pay_at_pump_pump_activated_title_android),
                viewModel.currentPumpNumber.value
            )
        }
    }

    /**
     * transactionId is captured for the receipt deep link. A status not listed below, or null
     * data, leaves the UI unchanged.
     */
    private fun observeTransactionStatus(transactionId: String) {
        receive(viewModel.transactionStatusEvent) { transactionsStatusResponse ->
            when (transactionsStatusResponse.data?.status) {
                "New", "Authorized" -> {
                    viewBinding.tvTitle.text =
                        localized(R.string.pzv5_pay_at_pump_select_fuel_grade)
                    viewBinding.tvSubtitle.text = String.format(
                        localized(R.string.pzv5_pay_at_pump_pump_activated_title_android),
                        viewModel.currentPumpNumber.value
                    )
                    viewBinding.ivStatus.setImageResource(R.drawable.ic_fuel_grade)
                    viewBinding.progressIndicator.show()
                }

                "BeginFueling" -> {
                    viewBinding.tvTitle.text = localized(R.string.pzv5_at_pump_fueling_progress_title)
                    viewBinding.tvSubtitle.text = String.format(
                        localized(R.string.pzv5_pay_at_pump_pump_activated_title_android),
                        viewModel.currentPumpNumber.value
                    )
                    viewBinding.tvPumpAuthCode.text = ""
                    viewBinding.ivStatus.setImageResource(R.drawable.ic_gas_station)
                    viewBinding.progressIndicator.show()
                    viewBinding.tvPumpAuthCode.hide()
                    // Only the first BeginFueling status broadcasts the interstitial; later ones
                    // just refresh the fueling UI.
                    if (!isDuringFuelingInterstitialShowed) {
                        displayInterstitial("DURING_FUELING")
                        isDuringFuelingInterstitialShowed = true
                    }
                }

                "Finished", "Cancelled" -> {
                    // Tracking stops before leaving. popUpTo with inclusive true removes
                    // fragmentPayAtPump and everything above it, so back from the receipt does not
                    // return here. The POST_FUELING broadcast is sent after navigate, once for
                    // every Finished or Cancelled event received.
                    viewModel.stopTransaction()
                    requireActivity().logAppsFlyerEvent("af_purchase")
                    viewBinding.progressIndicator.hide()
                    navController.navigate(
                        Uri.parse("p97://transaction/$transactionId?showDiscountDialog=true&flow=receipt"),
                        NavOptions.Builder().setPopUpTo(R.id.fragmentPayAtPump, true).build()
                    )
                    displayInterstitial("POST_FUELING")
                }

                "Processing" -> {
                    viewBinding.tvTitle.text = getLocalizedString(R.string.pzv5_pay_at_pump_receipt_loading)
                    viewBinding.tvSubtitle.text = localized(R.string.pzv5_pay_at_pump_fueling_session_ended)
                    viewBinding.ivStatus.setImageResource(R.drawable.ic_receipt_loading)
                    viewBinding.progressIndicator.show()
                    viewBinding.tvPumpAuthCode.hide()
                    viewBinding.tvPumpAuthCode.text = ""
                }

                "AuthFailed", "Failed", "ConnectivityIssue", "Timeout", "NotFound", "VelocityTrigger" -> {
                    viewModel.stopTransaction()
                    showErrorUI()
                }
            }
        }
    }

    private fun observeCancellingStatus() {
        // Only a true value changes the UI; a false result is ignored.
        receive(viewModel.transactionCancellingSuccessEvent) { isSuccess ->
            if (isSuccess) {
                viewBinding.tvTitle.text = localized(R.string.pzv5_cancelling_your_transaction_title)
                viewBinding.tvSubtitle.text = localized(R.string.pzv5_cancelling_your_transaction_message)
                viewBinding.ivStatus.setImageResource(R.drawable.ic_error_filled)
            }
        }
    }

    private fun observeRetriesStatus() {
        // Each retries event replaces the title, subtitle and icon with the still-working state,
        // whatever the payload.
        receive(viewModel.transactionRetriesStatusEvent) {
            viewBinding.tvTitle.text = localized(R.string.pzv5_still_working)
            viewBinding.tvSubtitle.text = localized(R.string.pzv5_still_working_message)
            viewBinding.ivStatus.setImageResource(R.drawable.ic_error_filled)
        }
    }

    /**
     * The default message is used for failure statuses, and callers with a specific error pass
     * their own text. The bottom bar and fueling-status text are left as they are.
     */
    private fun showErrorUI(
        errorMessage: String = localized(R.string.pzv5_v5_pay_error_subtitle)
    ) {
        viewBinding.textviewErrorTitle.text = localized(R.string.pzv5_pay_error_title)
        viewBinding.textviewErrorSubtitle.text = errorMessage
        viewBinding.tvPumpAuthCode.text = ""
        viewBinding.progressIndicator.visibility = View.INVISIBLE
        viewBinding.ivStatus.visibility = View.INVISIBLE
        viewBinding.tvTitle.visibility = View.INVISIBLE
        viewBinding.tvSubtitle.visibility = View.INVISIBLE
        viewBinding.imageviewFuelingError.visibility = View.VISIBLE
        viewBinding.textviewErrorTitle.visibility = View.VISIBLE
        viewBinding.textviewErrorSubtitle.visibility = View.VISIBLE
    }

    /**
     * setPackage limits delivery to receivers in this app's own package. The zone extra tells them
     * which interstitial to show.
     */
    private fun displayInterstitial(interstitialZone: String) {
        requireActivity().sendBroadcast(Intent("interstitial").apply {
            putExtra("interstitial_zone", interstitialZone)
            setPackage(requireActivity().packageName)
        })
    }

    /**
     * The view model is reset before the pop, so its transaction state is cleared when leaving the
     * screen.
     */
    private fun backPress() {
        viewModel.reset()
        findNavController().popBackStack()
    }
    /**
     * The negative button sends false to the loading stream, and the positive one sends the cancel
     * request. The cancel outcome arrives through transactionCancellingSuccessEvent, which is
     * observed only after onTransactionIdReceived has run.
     */
    private fun showTransactionCancelDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext()).setTitle(localized(R.string.pzv5_cancel_trans_alert_title))
            .setMessage(localized(R.string.pzv5_cancel_trans_alert_des))
            .setNegativeButton(localized(R.string.pzv5_cancel_trans_alert_secondary_button)) { dialog, _ ->
                viewModel.send(viewModel.loading, false)
                dialog.dismiss()
            }
            .setPositiveButton(localized(R.string.pzv5_cancel_trans_alert_primary_button)) { dialog, _ ->
                viewModel.sendCancelTransactionRequest()
                dialog.dismiss()
            }

        dialog = builder.create()
        dialog.show()
    }

    /**
     * The navigator's callback receives the user's answers, which are converted to the fiscal API
     * format and submitted through the view model.
     */
    private fun showFiscalPrompts(prompts: List<CapstoneFleetCardPrompt>) {
        fleetPromptsNavigator.navigateToFleetPrompts(
            prompts
        ) { promptAnswers ->
            val fiscalApiPromptAnswers = promptAnswers.toFiscalApiPromptAnswers()
            viewModel.submitFiscalPrompts(fiscalApiPromptAnswers)
        }
    }
}
