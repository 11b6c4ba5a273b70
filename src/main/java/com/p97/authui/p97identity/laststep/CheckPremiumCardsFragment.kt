/*
 * Decides what follows account creation, based on whether the user has premium cards. It observes
 * hasCardsEvent from the Koin-provided view model. When the event is true, it shows a dialog that
 * cannot be dismissed and whose Continue button goes home; when false, it goes home at once. The
 * device back button is disabled while the view is alive. The layout and binding variables are
 * declared through the base fragment's overrides, and the base fragment is what uses them.
 */
package com.p97.authui.p97identity.laststep

import android.os.Bundle
import android.view.View

import androidx.activity.addCallback

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idCheckPremiumCardsBinding
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized

import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckPremiumCardsFragment :
    P97IdentityBaseFragment<CheckPremiumCardsViewModel, FragmentP97idCheckPremiumCardsBinding>() {
    /**
     * These BR ids name the layout variables that the base fragment fills with this fragment and
     * its view model.
     */
    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val layoutRes = R.layout.fragment_p97id_check_premium_cards
    /**
     * Koin resolves the view model lazily, on first access.
     */
    override val viewModel: CheckPremiumCardsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The empty callback swallows back presses, so leaving this screen requires a result from
        // the view model.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Disable device back button click navigation
        }

        // Both outcomes end at navToHome: false goes there directly, and true goes there after the
        // user taps Continue.
        receive(viewModel.hasCardsEvent) { hasCards: Boolean ->
            if (hasCards) {
                showSuccessDialog(
                    msg = localized(R.string.pzv5_premiumCard_found_alert_subTitle),
                    title = localized(R.string.pzv5_premiumCard_found_alert_title)
                )
            } else navToHome()
        }
    }

    /**
     * This is the single exit used by both branches and the dialog, and it delegates to the shared
     * flow.
     */
    private fun navToHome(){
        P97IdentityFlow.navToHome(navController)
    }

    /**
     * The dialog cannot be cancelled, so only the positive button closes it and continues home.
     */
    private fun showSuccessDialog(msg: String, title: String? = null) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(msg)
            .setTitle(title)
            .setCancelable(false)
            .setPositiveButton(getLocalizedString(R.string.pzv5_common_continue)) { dialog, which ->
                navToHome()
            }
            .show()
    }
}
