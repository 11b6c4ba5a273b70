/*
 * Turns each event of MoreViewModel into a move on the app's navigation. Most events open a screen
 * through navigateSafe, the loyalty card details open through a deep link, and sign-in and sign-up
 * hand the nav controller to the view model. Each time the screen resumes, it reloads the user's
 * profile and the passcode status. Guests reach the tutorial through openGateway or through the
 * feature-tour event.
 */
package com.p97.mfp.ui.more

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.navigateSafe
import com.p97.mfp.BR
import com.p97.mfp.NavigationDirections
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentMoreBinding
import com.p97.mfp.ui.tutorial.TutorialFragment
import com.p97.mfp.ui.tutorial.TutorialFragmentDirections
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The More tab: the user's profile, wallet, history and inbox, preferences, help, legal and about,
 * or for a guest the way to sign in. Each entry opens its screen on the app's navigation.
 */
class MoreFragment : MvvmFragment<MoreViewModel, FragmentMoreBinding>(), LiveDataReceiver {

    override val viewModel: MoreViewModel by viewModel()
    override val layoutRes: Int = R.layout.fragment_more
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handlers that ignore the event's content run on each value they receive. The ones
        // further down that read contentIfNotHandled act only the first time an event is read, so
        // a value delivered again does not navigate twice.
        receive(viewModel.openProfileEvent) { navController.navigateSafe(NavigationDirections.actionGlobalUserProfile()) }
        receive(viewModel.transactionsEvent) { navController.navigateSafe(NavigationDirections.actionGlobalTransactions()) }
        receive(viewModel.openPaymentsEvent) { navController.navigateSafe(NavigationDirections.actionFragmentMoreToPaymentsFragment()) }
        receive(viewModel.openPaymentsBsmEvent) { navController.navigateSafe(R.id.paymentsBsmFragment) }
        receive(viewModel.openRewardsEvent) { navController.navigateSafe(NavigationDirections.actionGlobalRewards()) }
        // Opens the loyalty card details through a deep link URI, with plain navigate rather than
        // navigateSafe.
        receive(viewModel.openLoyaltyEvent) { navController.navigate(Uri.parse("p97://LoyaltyCardDetailsFragment")) }
        receive(viewModel.openInboxEvent) { navController.navigateSafe(NavigationDirections.actionGlobalInbox()) }
        receive(viewModel.openLegalSupportEvent) { navController.navigateSafe(NavigationDirections.actionLegalSupport()) }
        receive(viewModel.openReferFriendEvent) { navController.navigateSafe(NavigationDirections.actionFragmentMoreToReferFriend()) }
        receive(viewModel.openSubscriptionsEvent) { navController.navigateSafe(NavigationDirections.actionGlobalSubscriptions()) }
        receive(viewModel.openRedeemPromoCodeEvent) { navController.navigateSafe(R.id.promoCodeFragment) }
        receive(viewModel.openAboutEvent) { navController.navigateSafe(NavigationDirections.actionFragmentMoreToMoreAboutFragment()) }
        receive(viewModel.openFeedbackEvent) {
            it.contentIfNotHandled?.let { navController.navigateSafe(NavigationDirections.actionMoreFragmentToSettingsHelpFragment()) }
        }
        receive(viewModel.openHelpAboutEvent) {
            it.contentIfNotHandled?.let { navController.navigateSafe(NavigationDirections.actionGlobalSettingsHelp()) }
        }
        receive(viewModel.openPreferencesEvent) {
            it.contentIfNotHandled?.let { navController.navigateSafe(NavigationDirections.actionGlobalPreferences()) }
        }
        receive(viewModel.openPrivacyAndTermsEvent) {
            it.contentIfNotHandled?.let {
                // Passes the view model's userInputResponse as the screen's argument, read at the
                // moment the event is handled.
                navController.navigateSafe(NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(viewModel.userInputResponse))
            }
        }
        receive(viewModel.openPromoCodeEvent) {
            it.contentIfNotHandled?.let { navController.navigateSafe(R.id.promoCodeFragment) }
        }
        receive(viewModel.navigateBackEvent) { it.contentIfNotHandled?.let { closeFragment() } }
        receive(viewModel.tutorialClickEvent) {
            // Opens the tutorial as a feature tour, where openGateway below opens it with
            // AuthAction.NONE.
            navController.navigate(TutorialFragmentDirections.actionGlobalTutorialFragment(TutorialFragment.AuthAction.FEATURE_TOUR))
        }
        // The view model chooses where sign-in and sign-up lead, so it is given the nav
        // controller.
        receive(viewModel.signInClickEvent) { viewModel.login(navController) }
        receive(viewModel.signUpClickEvent) { viewModel.signUp(navController) }
        receive(viewModel.error) { showInfoDialog(it) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only after creation, so both are fetched again each time the
        // user comes back to this tab.
        viewModel.loadUserProfile()
        viewModel.checkPassStatus()
    }

    /**
     * The guests' entry to the tutorial, where they log in or sign up.
     */
    fun openGateway() {
        // Uses AuthAction.NONE, where the feature-tour event uses FEATURE_TOUR.
        navController.navigate(TutorialFragmentDirections.actionGlobalTutorialFragment(TutorialFragment.AuthAction.NONE))
    }
}
