/*
 * Shows the details of one offer: it hands the navigation argument offer to the view model, then
 * turns the view model's events into navigation, browser or web view launches, dialogs and survey
 * screens. The toolbar navigation button and the system back press both go through
 * closeWithResult, which posts a fragment result and then closes. onResume refreshes the offer for
 * authorized users and paints the status and navigation bars with the surface color, and onPause
 * paints them back with the status bar color. The login and sign-up buttons in both dialogs pass
 * the nav controller to the view model rather than navigating here.
 */
package com.p97.mfp.ui.offers.offerdetails

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.utils.Launcher
import com.p97.common.utils.openUrlInBrowser
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.mfp.BR
import com.p97.mfp.NavigationDirections
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentOfferDetailsBinding
import com.p97.survey.data.network.response.Survey
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class OfferDetailsFragment :
    MvvmFragment<OfferDetailsViewModel, FragmentOfferDetailsBinding>() {

    companion object {

        /**
         * A caller listening under SUCCESS_REQUEST_RESULT_KEY reads a Boolean stored under this
         * key, and closeWithResult sets it to true.
         */
        const val SUCCESS_RESULT_KEY = "OfferDetailsFragment.SUCCESS_RESULT_KEY"
        const val SUCCESS_REQUEST_RESULT_KEY =
            "OfferDetailsFragment.SUCCESS_REQUEST_RESULT_KEY"

    }

    override val viewModel: OfferDetailsViewModel by viewModel()

    override val layoutRes: Int = R.layout.fragment_offer_details

    // Data binding variable ids for the view and the view model
    override val viewBR: Int
        get() = BR.view

    override val viewModelBR: Int
        get() = BR.viewModel

    /**
     * Built lazily from the fragment arguments through OfferDetailsFragmentArgs.fromBundle on
     * first access, so a missing offer or isAuthorized throws IllegalArgumentException at the
     * first args read in onViewCreated.
     */
    private val args by navArgs<OfferDetailsFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val offer = args.offer
        // The view model gets the offer before any of the event handlers below are registered.
        viewModel.setOffer(offer)

        // Only the "clip" link type (any case) replaces the toolbar title. Other offers keep the
        // title from the layout.
        if ("clip".equals(offer.link1?.linkType, true)) {
            viewBinding.toolbar.title = getLocalizedString(R.string.pzv5_coupon_details_title)
        }

        // parentScreen falls back to "offers" when the caller leaves it out, so only callers that
        // pass some other value, for example "home", get the close icon instead of the layout's
        // icon.
        if (args.parentScreen != "offers") {
            viewBinding.toolbar.setNavigationIcon(R.drawable.toolbar_close)
        }

        // The toolbar button and the back press share closeWithResult, so the caller gets the same
        // result whichever way the user leaves.
        viewBinding.toolbar.setNavigationOnClickListener {
            closeWithResult()
        }

        // Observe back click events
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
                closeWithResult()
            }

        receive(viewModel.navigateToBIM) {
            navController.navigate(Uri.parse("p97://ui-wallets/bimLogin"))
        }

        receive(viewModel.navigateToWallet) {
            navController.navigate(R.id.action_global_payments)
        }

        receive(viewModel.navigateToWebBrowser) {
            openUrlInBrowser(it, requireActivity())
        }

        receive(viewModel.navigateToWebView) {
            Launcher.openUrl(it, requireActivity())
        }

        // Only CANT_APPLY_COUPON gets the three-button dialog. Every other dialog type falls
        // back to the plain login/sign-up prompt.
        receive(viewModel.navigateToNonAuthDialog) {
            when (it) {
                OfferDetailsViewModel.NoAuthDialogType.CANT_APPLY_COUPON -> showCantApplyCoupon()
                else -> showNonAuthDialog()
            }
        }

        receive(viewModel.onReloadOfferEvent) {
            viewBinding.executePendingBindings()
        }

        receive(viewModel.navigateToRAF) {
            navController.navigate(NavigationDirections.actionFragmentMoreToReferFriend())
        }

        receive(viewModel.verifyLoyaltyEvent) {
            // The event is ignored when loyaltyCardId is null, and only a non-null id opens card
            // verification.
            if (it.loyaltyCardId != null) {
                navController.navigate(
                    Uri.parse(
                        "p97://verifyRewardsCardFragment/true"
                    )
                )
            }
        }

        receive(viewModel.noActiveSurveyEvent) {
            showNoActiveSurveyDialog()
        }

        receive(viewModel.openSurveyEvent) {
            openSurvey(it)
        }
    }

    private fun showCantApplyCoupon() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getLocalizedString(R.string.pzv5_cannot_apply_coupon_title))
            .setMessage(getLocalizedString(R.string.pzv5_cannot_apply_coupon_message))
            .setNeutralButton(localized(R.string.pzv5_cancel)) { dialog, _ ->
                dialog.dismiss()
            }.setNegativeButton(localized(R.string.pzv5_log_in)) { dialog, _ ->
                dialog.dismiss()
                openLogin()
            }.setPositiveButton(localized(R.string.pzv5_create_account)) { dialog, _ ->
                dialog.dismiss()
                openSignUp()
            }.show()
    }

    private fun showNonAuthDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle(getLocalizedString(R.string.pzv5_custom_login_alert_headline))
            .setMessage(getLocalizedString(R.string.pzv5_custom_login_alert_title))
            .setNegativeButton(
                getLocalizedString(R.string.pzv5_custom_login_alert_button)
            ) { dialog, _ ->
                dialog.dismiss()
                openLogin()
            }.setPositiveButton(
                getLocalizedString(R.string.pzv5_custom_signup_alert_button)
            ) { dialog, _ ->
                dialog.dismiss()
                openSignUp()
            }
            .show()
    }

    private fun openSignUp() {
        viewModel.signUp(navController)
    }

    private fun openLogin() {
        viewModel.login(navController)
    }

    override fun onResume() {
        super.onResume()
        // The refresh runs on every resume, including a return from login or sign-up, but only
        // when the view model reports the user as authorized.
        if (viewModel.isAuthorized) {
            viewModel.refreshOffer(args.offer.offerId, false)
        }

        // The bars keep this color only while the fragment is resumed, because onPause replaces it
        // with color_status_bar.
        val color = ContextCompat.getColor(requireContext(), R.color.color_surface)
        requireActivity().window.statusBarColor = color
        requireActivity().window.navigationBarColor = color
    }

    override fun onPause() {
        super.onPause()
        val color = ContextCompat.getColor(requireContext(), R.color.color_status_bar)
        requireActivity().window.statusBarColor = color
        requireActivity().window.navigationBarColor = color
    }

    private fun closeWithResult() {
        // The result value is true on every close that goes through this method, and it is set
        // before closeFragment runs.
        setFragmentResult(
            SUCCESS_REQUEST_RESULT_KEY,
            bundleOf(SUCCESS_RESULT_KEY to true)
        )
        closeFragment()
    }

    private fun showNoActiveSurveyDialog() {
        showInfoDialog(
            localized(R.string.pzv5_survey_no_active_msg),
            localized(R.string.pzv5_survey_no_active_title)
        )
    }

    private fun openSurvey(survey: Survey) {
        // The whole Survey object travels as the navigation argument of the survey destination.
        navController.navigate(NavigationDirections.actionGlobalToSurvey(survey))
    }
}
