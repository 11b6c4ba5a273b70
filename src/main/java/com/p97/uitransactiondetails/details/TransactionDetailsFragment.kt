/*
 * Shows the details of one transaction and turns view-model data and events into screen updates,
 * dialogs, navigation and share intents. onViewCreated passes the "flow" argument to the view
 * model, wires the toolbar menu, and then registers observers for the remaining work. Each details
 * update sets which receipt menu items are visible and refreshes two rewards cards. One card sums
 * the entries named REWARDS_NAME, and the other shows the entry whose program id matches the view
 * model's ppeLoyaltyProgramId.
 */
package com.p97.uitransactiondetails.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.p97.common.data.Status
import com.p97.common.utils.backgroundToast
import com.p97.common.utils.formatDiscountPrice
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.survey.data.network.response.Survey
import com.p97.transactions.TransactionsConfig
import com.p97.transactions.data.response.TransactionDetails
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.uitransactiondetails.BR
import com.p97.uitransactiondetails.R
import com.p97.uitransactiondetails.databinding.FragmentTransactionDetailsBinding
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent

class TransactionDetailsFragment :
    MvvmFragment<TransactionDetailsViewModel, FragmentTransactionDetailsBinding>() {

    companion object {
        // Program name used to pick the entries shown in the rewards card
        const val REWARDS_NAME = "P97 Rewards"

        /**
         * Token inside the localized PPE section title that gets swapped for the matched reward's
         * program name.
         */
        private const val PROGRAM_NAME_TAG = "<programName>"
    }

    override val viewModelBR = BR.viewModel
    override val viewBR = BR.view
    override val layoutRes: Int = R.layout.fragment_transaction_details
    override val viewModel: TransactionDetailsViewModel by viewModel()
    /**
     * Assigned each time the savings dialog is built and shown.
     */
    private var discountDialog: AlertDialog? = null
    /**
     * Resolved from Koin on first access; its flags control the price, tax and paper-receipt
     * views.
     */
    private val transactionsConfig: TransactionsConfig by KoinJavaComponent.inject(TransactionsConfig::class.java)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing "flow" argument passes null straight to loadTransactionDetails.
        val transactionItem = arguments
            ?.getString("flow")

        viewModel.loadTransactionDetails(transactionItem)

        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }

        // Each menu listener returns true so the click counts as handled.
        viewBinding.materialtoolbar.menu.findItem(R.id.menuSend).setOnMenuItemClickListener {
            viewModel.sendReceiptToEmail()
            true
        }

        viewBinding.materialtoolbar.menu.findItem(R.id.menu_view_paper_receipt)
            .setOnMenuItemClickListener {
                viewModel.onViewPaperReceiptClick()
                true
            }

        viewBinding.materialtoolbar.menu.findItem(R.id.menu_share_receipt)
            .setOnMenuItemClickListener {
                viewModel.onSharePaperReceiptClick()
                true
            }

        // Set only once, when the view is created; later details updates do not change these
        // views.
        viewBinding.apply {
            tvTotal.isVisible = transactionsConfig.showFuelPrices
            mdTax.isVisible = transactionsConfig.showFuelPrices
            rlTax.isVisible = transactionsConfig.showFuelPrices
        }

        viewModel.transactionDetails.observe(viewLifecycleOwner) { transactionDetails ->
            val hasReceipt = transactionDetails?.multilineReceiptData?.isNotBlank() == true
            // Viewing the receipt needs both the config flag and a receipt, while sharing needs
            // only a receipt.
            viewBinding.materialtoolbar.menu.findItem(R.id.menu_view_paper_receipt)
                .isVisible = transactionsConfig.showPaperReceipt && hasReceipt
            viewBinding.materialtoolbar.menu.findItem(R.id.menu_share_receipt)
                .isVisible = hasReceipt

            updateRewardsGroup(transactionDetails)
        }

        viewModel.emailReceiptSuccessEvent.observe(viewLifecycleOwner) {
            Snackbar.make(
                viewBinding.snackbarContainer,
                localized(R.string.pzv5_receipt_sent_msg),
                Snackbar.LENGTH_SHORT
            ).show()
        }

        viewModel.navigateToRawReceipt.observe(viewLifecycleOwner) {
            navController.navigate(
                TransactionDetailsFragmentDirections
                    .actionTransactionDetailsFragmentToTransactionRawFragment(it)
            )
        }

        receive(viewModel.showInterstitialEvent) { showTransactionInterstitial(it) }

        viewModel.showDiscountDialogEvent.observe(viewLifecycleOwner) { value ->
            if (arguments?.getBoolean("showDiscountDialog") == true && value.first > 0) {
                discountDialog = MaterialAlertDialogBuilder(requireContext())
                    .setTitle(localized(R.string.pzv5_1_saving_alert_title))
                    .setMessage(
                        localized(R.string.pzv5_1_saving_alert_description).replace(
                            "{_placeholder_}", value.second ?: ""
                        )
                    )
                    .setPositiveButton(localized(R.string.pzv5_common_continue)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            }
        }

        receive(viewModel.transactionPdf) { resource ->
            when (resource.status) {
                // A success without data does nothing, and any status other than SUCCESS or ERROR
                // is ignored.
                Status.SUCCESS -> resource.data?.let { shareReceipt(view.context, it) }
                Status.ERROR -> backgroundToast(requireContext(), resource.message, Toast.LENGTH_SHORT)
                else -> Unit
            }
        }

        receive(viewModel.noActiveSurveyEvent) {
            showNoActiveSurveyDialog()
        }

        receive(viewModel.openSurveyEvent) {
            openSurvey(it)
        }
    }

    private fun updateRewardsGroup(transactionDetails: TransactionDetails?) {
        updateP97Reward(transactionDetails)
        updatePpeReward(transactionDetails)
    }

    private fun updateP97Reward(transactionDetails: TransactionDetails?) {
        // Null details or a null message list leave this null, so both totals fall back to 0 and
        // the card is hidden.
        val p97Rewards = transactionDetails?.loyaltyPointsMessages
            ?.filter { it.programName == REWARDS_NAME }
        // Sums the entries first and then truncates: earned values of 10.6 and 5.0 add up to 15.6
        // and display as "+15 pts".
        val burnedRewards = p97Rewards?.sumOf { it.burnedRewardSummary }?.toInt() ?: 0
        val earnedRewards = p97Rewards?.sumOf { it.earnedRewardSummary }?.toInt() ?: 0
        val showEarned = earnedRewards > 0
        val showBurned = burnedRewards > 0
        val showRewards = showEarned || showBurned
        val suffix = localized(R.string.pzv5_pts)

        // Both texts are written even when their rows end up hidden.
        viewBinding.rewardsEarnedValue.text = "+$earnedRewards $suffix"
        viewBinding.rewardsBurnedValue.text = "-$burnedRewards $suffix"
        viewBinding.rewardsTitle.isVisible = showRewards
        viewBinding.rewardsCard.isVisible = showRewards
        viewBinding.rewardsBurned.isVisible = showBurned
        viewBinding.rewardsBurnedValue.isVisible = showBurned
        viewBinding.rewardsEarned.isVisible = showEarned
        viewBinding.rewardsEarnedValue.isVisible = showEarned
        // The divider appears only when both the earned row and the burned row are visible.
        viewBinding.rewardsDivider.isVisible = showEarned && showBurned
    }

    private fun updatePpeReward(transactionDetails: TransactionDetails?) {
        // Takes the first message whose p97programId equals the view model's PPE loyalty program
        // id; if none matches, both values stay 0 and the card is hidden.
        val reward = transactionDetails?.loyaltyPointsMessages?.find {
            it.p97programId == viewBinding.viewModel?.ppeLoyaltyProgramId
        }
        val burnedRewards = reward?.burnedRewardSummary?.toInt() ?: 0
        // Only the first redeemed reward's amount counts; any later ones are ignored.
        val discount = reward?.redeemedRewards?.firstOrNull()?.amount ?: 0.0
        val programName = reward?.programName ?: ""
        val showPpe = burnedRewards > 0 || discount > 0.0
        val suffix = localized(R.string.pzv5_pts)

        viewBinding.ppeRewardsTitle.isVisible = showPpe
        viewBinding.ppeRewardsCard.isVisible = showPpe

        // Texts are updated only while the card is visible, so a hidden card keeps whatever text
        // it had before.
        if (showPpe) {
            viewBinding.ppeRewardsTitle.text = getLocalizedString(R.string.pzv5_ppe_section)
                .replace(PROGRAM_NAME_TAG, programName)

            viewBinding.ppeRewardsBurnedValue.text = "-$burnedRewards $suffix"

            viewBinding.ppeRewardsDiscountValue.text = formatDiscountPrice(
                discount,
                transactionDetails?.priceCurrencyCode
            )
        }
    }

    private fun showTransactionInterstitial(interstitialZone: String) {
        // Setting the package limits delivery of the "interstitial" broadcast to receivers in this
        // app.
        requireActivity().sendBroadcast(
            Intent("interstitial")
                .putExtra("interstitial_zone", interstitialZone)
                .setPackage(requireActivity().packageName)
        )
    }

    private fun shareReceipt(context: Context, pdf: File) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        // The authority is the package name plus ".provider" and must match a FileProvider
        // declared in the manifest; getUriForFile throws if the file lies outside that provider's
        // configured paths.
        val pdfUri = FileProvider.getUriForFile(
            context,
            requireActivity().packageName + ".provider", pdf
        )
        shareIntent.type = "application/pdf"
        shareIntent.putExtra(Intent.EXTRA_STREAM, pdfUri)
        // Gives the app chosen in the chooser read access to the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The chooser is shown with no title.
        startActivity(Intent.createChooser(shareIntent, null))
    }

    private fun openSurvey(survey: Survey) {
        navController.navigate(
            TransactionDetailsFragmentDirections.actionToSurvey(survey)
        )
    }

    /**
     * Runs when the view model reports that no survey is active.
     */
    private fun showNoActiveSurveyDialog() {
        showInfoDialog(
            msg = localized(R.string.pzv5_survey_no_active_msg),
            title = localized(R.string.pzv5_survey_no_active_title)
        )
    }
}
