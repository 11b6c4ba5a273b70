/*
 * Runs the GDPR settings screen: the view model raises withdraw-consent, delete-account and
 * archive events, and the fragment turns each into navigation to the GDPR completion screen.
 * Withdraw and delete first ask for confirmation in a dialog, while archive navigates at once. The
 * user input passed in the navigation arguments is copied into the view model in onViewCreated.
 * Every handler needs that value and an unhandled event before it acts. Before navigating, the
 * handler records the chosen Mode and the scroll offset in the view model.
 */
package com.p97.uiuserprofile.gdpr

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.auth.common.AuthSessionManager
import com.p97.common.Event
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.uigdpr.Mode
import com.p97.uiuserprofile.BR
import com.p97.uiuserprofile.R
import com.p97.uiuserprofile.databinding.FragmentGdprBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class GdprFragment : MvvmFragment<GdprViewModel, FragmentGdprBinding>() {

    override val viewBR: Int = BR.view

    override val viewModelBR: Int = BR.viewModel

    override val viewModel: GdprViewModel by viewModel()

    override val layoutRes: Int = R.layout.fragment_gdpr

    val sessionManager: AuthSessionManager by inject()

    private val args: GdprFragmentArgs by navArgs()

    override fun onCreate() {
        super.onCreate()
        // Loading is observed from onCreate, before any view exists, unlike the action events,
        // which are observed once the view is created.
        receive(viewModel.loading, ::onLoadingChange)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar?.setNavigationOnClickListener {
            viewModel.backPressed()
        }

        // Must be set before the event observers below run, because each handler returns early
        // while this is null.
        viewModel.userInputResponse = args.userInput

        viewBinding.viewModel = viewModel
        receive(viewModel.openDeactivateEvent, ::deactivateAccount)
        receive(viewModel.openWithdrawEvent, ::withdrawConsent)
        receive(viewModel.openArchiveEvent, ::archiveAccount)
        receive(viewModel.navigateBackEvent) { closeFragment() }
    }

    private fun withdrawConsent(event: Event<Any>) {
        // Reading contentIfNotHandled is the gate here: a null result, or no user input, means the
        // dialog is not shown.
        if (event.contentIfNotHandled == null || viewModel.userInputResponse == null) {
            return
        }
        showGdprActionDialog(localized(R.string.pzv5_withdraw_consent), localized(R.string.pzv5_withdraw_consent_action_message), localized(R.string.pzv5_withdraw_signout)) {
            viewModel.mode = Mode.WITHDRAW_CONSENT
            openGdprConfirmScreen(viewModel.mode)
        }
    }

    private fun archiveAccount(event: Event<Any>) {
        if (event.contentIfNotHandled == null || viewModel.userInputResponse == null) {
            return
        }
        // Unlike the other two actions, archive sets its mode and navigates without a confirmation
        // dialog.
        viewModel.mode = Mode.REQUEST
        openGdprConfirmScreen(viewModel.mode)
    }

    private fun deactivateAccount(event: Event<Any>) {
        if (event.contentIfNotHandled == null || viewModel.userInputResponse == null) {
            return
        }

        showGdprActionDialog(localized(R.string.pzv5_delete_account), localized(R.string.pzv5_delete_account_action_message), localized(R.string.pzv5_delete_signout)) {
            viewModel.mode = Mode.DELETE
            openGdprConfirmScreen(viewModel.mode)
        }
    }

    private fun openGdprConfirmScreen(mode: Mode) {
        // The scroll offset is kept in the view model, which outlives this view after navigation;
        // the !! throws if the binding has no nestedScrollView.
        viewModel.preservedScrollPosition = viewBinding.nestedScrollView!!.scrollY
        navController.navigate(
            GdprFragmentDirections.actionFragmentPrivacyAndTermsToGdprCompleteFragment(
                viewModel.userInputResponse?.value,
                mode
            )
        )
    }

    /**
     * Every caller passes a message, so the empty default is never used here.
     */
    private fun showGdprActionDialog(
        title: String,
        message: String = "",
        positiveButtonText: String,
        actionFunction: () -> Unit
    ) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(getLocalizedString(R.string.pzv5_cancel)) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .setPositiveButton(positiveButtonText) { dialogInterface, _ ->
                actionFunction()
                dialogInterface.dismiss()
            }
            .show()
    }
}
