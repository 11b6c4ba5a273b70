/*
 * Shows the privacy and terms screen and turns the view model's one-shot events into UI actions.
 * These actions go back, open localized terms and privacy URLs, or run the withdraw, archive and
 * delete flows. Each of those three flows asks for confirmation in a dialog, stores the chosen
 * Mode on the view model, then navigates to the GDPR complete screen. The stored mode matters when
 * the view model routes to passcode verification instead. A true result on
 * passcodeRepository.actionResult reopens the complete screen with that same mode. Passcode status
 * is rechecked on every resume.
 */
package com.p97.mfp.ui.more.privacyterms

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.Event
import com.p97.common.LiveDataReceiver
import com.p97.common.LiveDataSender
import com.p97.common.utils.Launcher
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.mfp.BR
import com.p97.mfp.NavigationDirections
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentPrivacyAndTermsBinding
import com.p97.mfp.utils.string.replacePercentage22FromUrl
import com.p97.passcode.LaunchMode
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.uigdpr.Mode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrivacyAndTermsFragment :
    MvvmFragment<PrivacyAndTermsViewModel, FragmentPrivacyAndTermsBinding>(),
    LiveDataReceiver, LiveDataSender {

    /**
     * Koin's viewModel() keeps this instance across view recreation, so the mode, user input and
     * scroll offset stored on it survive navigating away and back.
     */
    override val viewModel: PrivacyAndTermsViewModel by viewModel()
    override val layoutRes: Int = R.layout.fragment_privacy_and_terms

    // Data binding variable ids of the layout
    override val viewModelBR: Int = BR.viewModel
    override val viewBR: Int = BR.view

    private val args: PrivacyAndTermsFragmentArgs by navArgs()

    /**
     * Its actionResult stream carries the passcode verification outcome handled by
     * onPassCodeResult.
     */
    val passcodeRepository: PasscodeRepository by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Copied from the navigation argument each time the view is created; the three GDPR
        // handlers do nothing while it is null.
        viewModel.userInputResponse = args.userInput
        viewBinding.viewModel = viewModel
        viewBinding.toolbar.setNavigationOnClickListener {
            viewModel.backPressed()
        }

        receive(viewModel.navigateBackEvent) {
            it.contentIfNotHandled?.let { closeFragment() }
        }

        receive(viewModel.openTermsEvent) {
            it.contentIfNotHandled?.let {
                // The URL comes from a localized string resource passed through
                // replacePercentage22FromUrl; an empty result is skipped instead of being handed
                // to Launcher.
                val url = replacePercentage22FromUrl(getLocalizedString(R.string.pzv5_terms_url))
                if (url.isNotEmpty()) {
                    Launcher.openUrl(url, requireActivity())
                }
            }
        }

        receive(viewModel.openPrivacyEvent) {
            it.contentIfNotHandled?.let {
                val url = replacePercentage22FromUrl(getLocalizedString(R.string.pzv5_privacy_policy_url))
                if (url.isNotEmpty()) {
                    Launcher.openUrl(url, requireActivity())
                }
            }
        }

        // Deactivate, withdraw and archive share one pattern: consume the event, confirm in a
        // dialog, store a Mode, open the complete screen.
        receive(viewModel.openDeactivateEvent, ::deactivateAccount)

        receive(viewModel.openWithdrawEvent, ::withdrawConsent)

        receive(viewModel.openArchiveEvent, ::archiveAccount)

        receive(viewModel.navigatePasscodeEvent) {
            // Opens the passcode destination by deep link in LaunchMode.VERIFY; the outcome
            // returns through passcodeRepository.actionResult, not through this event.
            navController.navigateSafe(Uri.parse("p97://passcode/" + LaunchMode.VERIFY))
        }

        receive(
            viewModel.updatePreferencesErrorEvent,
            ::onUpdateUserPreferencesError
        )
        // Observed here so that a successful verification reopens the complete screen with the
        // mode stored before passcode was requested.
        receive(passcodeRepository.actionResult, ::onPassCodeResult)
    }

    private fun openUrlInWevView(name: String, url: String) {
        findNavController().navigate(NavigationDirections.actionGlobalToWebViewFragment(name, url))
    }

    /**
     * Maps to Mode.WITHDRAW_CONSENT. Nothing happens if the event was already handled or
     * userInputResponse is null.
     */
    private fun withdrawConsent(event: Event<Any>) {
        event.contentIfNotHandled?.let {
            viewModel.userInputResponse?.let {
                showGdprActionDialog(
                    R.string.pzv5_withdraw_consent,
                    R.string.pzv5_withdraw_info,
                    R.string.pzv5_withdraw_consent_button
                ) {
                    // Stored on the view model, not only passed along, so onPassCodeResult can
                    // reuse it later.
                    viewModel.mode = Mode.WITHDRAW_CONSENT
                    openGdprConfirmScreen(viewModel.mode)
                }
            }
        }
    }

    private fun archiveAccount(event: Event<Any>) {
        event.contentIfNotHandled?.let {
            // Same flow as withdrawConsent, with Mode.REQUEST.
            viewModel.userInputResponse?.let {
                showGdprActionDialog(
                    R.string.pzv5_archive_account_popup_title,
                    R.string.pzv5_archive_account_summary,
                    R.string.pzv5_archive_account_button
                ) {
                    viewModel.mode = Mode.REQUEST
                    openGdprConfirmScreen(viewModel.mode)
                }
            }
        }
    }

    private fun deactivateAccount(event: Event<Any>) {
        event.contentIfNotHandled?.let {
            // Same flow as withdrawConsent, with Mode.DELETE.
            viewModel.userInputResponse?.let {
                showGdprActionDialog(
                    R.string.pzv5_delete_account,
                    R.string.pzv5_delete_account_summary,
                    R.string.pzv5_delete_account_button
                ) {
                    viewModel.mode = Mode.DELETE
                    openGdprConfirmScreen(viewModel.mode)
                }
            }
        }
    }

    private fun openGdprConfirmScreen(mode: Mode) {
        // Saved on the view model before navigation tears down this view, so the offset is still
        // available when the screen returns.
        viewModel.preservedScrollPosition = viewBinding.nestedScrollView.scrollY

        // Sends the user input's value (null when userInputResponse is null) and the mode to the
        // complete screen.
        navController.navigate(
            PrivacyAndTermsFragmentDirections.actionFragmentPrivacyAndTermsToGdprCompleteFragment(
                viewModel.userInputResponse?.value,
                mode
            )
        )
    }

    private fun showGdprActionDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        @StringRes actionButton: Int,
        actionFunction: () -> Unit
    ) {
        // The action runs only from the positive button; cancel just dismisses, leaving the stored
        // mode unchanged.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(title.localized())
            .setMessage(message.localized())
            .setNegativeButton(getLocalizedString(R.string.pzv5_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(actionButton.localized()) { dialog, _ ->
                actionFunction()
                dialog.dismiss()
            }.show()
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the screen returns to the foreground, including after coming back from
        // the passcode or complete screen.
        viewModel.checkPassStatus()
    }

    private fun onUpdateUserPreferencesError() {
        Toast.makeText(context, getLocalizedString(R.string.network_trouble_label), Toast.LENGTH_LONG).show()
    }

    private fun onPassCodeResult(event: Event<Boolean>) {
        // Compared with true, so null (already handled) and false (not verified) both leave the
        // screen where it is.
        if (event.contentIfNotHandled == true)
            openGdprConfirmScreen(viewModel.mode)
    }
}
