/*
 * Shows one PDI loyalty card's details and drives the screen from view model streams subscribed in
 * onViewCreated through receive. Cards are reloaded on every resume, after a deletion, from the
 * refresh button and from the balance-error dialog. The unlink menu item starts hidden, becomes
 * visible only when initEmptyState emits false, and is disabled while loading is true. Expired
 * sessions and balance errors offer a route to sign-in through a deep-link URI, and an add-card
 * event opens the card-existence check.
 */
package com.p97.ui.loyalty.pdi.carddetails

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.utils.hide
import com.p97.common.utils.show
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentPdiCardDetailsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class PDICardDetailsFragment : MvvmFragment<PDICardDetailsViewModel, FragmentPdiCardDetailsBinding>() {
    override val viewModelBR: Int
        get() = BR.viewModel
    override val viewBR: Int
        get() = BR.view
    override val viewModel: PDICardDetailsViewModel by viewModel()

    override val layoutRes = R.layout.fragment_pdi_card_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.menuRefresh.setOnClickListener {
            // A null value counts as not needing validation, so refresh then reloads the cards
            // instead of opening verification.
            if (viewModel.loyaltyNeedValidationLiveData.value == true) {
                goToVerifyCard()
            } else {
                viewModel.loadLoyaltyCards()
            }
        }
        viewBinding.materialtoolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        viewBinding.materialtoolbar.inflateMenu(R.menu.menu_pdi_card_details)
        // The item must be inflated first, so this line has to follow inflateMenu; initEmptyState
        // later decides its visibility.
        viewBinding.materialtoolbar.menu.findItem(R.id.menu_unlink).isVisible = false
        viewBinding.materialtoolbar.menu.findItem(R.id.menu_unlink).setOnMenuItemClickListener {
            onUnlinkClicked()
            true
        }

        receive(viewModel.error) {
            showInfoDialog(it)
        }

        receive(viewModel.loading) {
            // While a request runs the item stays visible but cannot be tapped, so no second
            // unlink can be sent until loading emits false.
            viewBinding.materialtoolbar.menu.findItem(R.id.menu_unlink).isEnabled = !it
            // The loading title is only ever hidden here, so once a load finishes it does not come
            // back.
            if (!it) viewBinding.tvLoadingTitle.hide()
        }

        receive(viewModel.loyaltyCardInfoErrorEvent) {
            viewBinding.menuRefresh.show()
        }

        receive(viewModel.loyaltyCardResponse) {
            // A null response leaves the refresh button as it was, so an earlier error's button
            // stays on screen.
            if (it != null) {
                viewBinding.menuRefresh.hide()
            }
        }

        receive(viewModel.loyaltyCardDeletedEvent) {
            // Reloading after a delete fetches the card list again, so the screen no longer shows
            // the removed card.
            viewModel.loadLoyaltyCards()
        }

        receive(viewModel.loyaltyExpireEvent) {
            viewBinding.menuRefresh.hide()
            // The dialog cannot be cancelled, so its one button, which opens sign-in, is the only
            // way to leave it.
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(getLocalizedString(R.string.pzv5_pdi_session_expired_dialog_title))
                .setMessage(getLocalizedString(R.string.pzv5_pdi_session_expired_dialog_message))
                .setCancelable(false)
                .setPositiveButton(getLocalizedString(R.string.pzv5_login_next)) { _, _ -> navController.navigate(Uri.parse("p97://PDISignInFragment")) }
                .show()
        }

        receive(viewModel.emailVerificationError) {
            viewBinding.menuRefresh.hide()
            showInfoDialog(
                msg = getLocalizedString(it),
                title = getLocalizedString(R.string.pzv5_email_verification_header),
                positiveButtonText = getLocalizedString(R.string.pzv5_common_continue)
            )
        }

        receive(viewModel.openRefreshEvent) {
            MaterialAlertDialogBuilder(requireActivity())
                .setTitle(getLocalizedString(R.string.pzv5_pdi_balance_error_dialog_title))
                .setMessage(getLocalizedString(it))
                .setNegativeButton(getLocalizedString(R.string.pzv5_pdi_balance_error_login_action)) { _, _ -> navController.navigate(Uri.parse("p97://PDISignInFragment")) }
                .setPositiveButton(getLocalizedString(R.string.pzv5_pdi_balance_error_refresh_action)) { _, _ -> viewModel.loadLoyaltyCards() }.show()
        }

        receive(viewModel.initEmptyState) {
            if (it) {
                viewBinding.emptyStateContainer.show()
                viewBinding.materialtoolbar.menu.findItem(R.id.menu_unlink).isVisible = false
                viewBinding.cardDetailsContainer.hide()
            } else {
                viewBinding.emptyStateContainer.hide()
                viewBinding.materialtoolbar.menu.findItem(R.id.menu_unlink).isVisible = true
                viewBinding.cardDetailsContainer.show()
            }
        }

        receive(viewModel.addCardEvent) {
            navigateToCheckIfCardExists()
        }
    }

    override fun onResume() {
        super.onResume()
        // This also runs on return from the sign-in, verification or card-check screens, so their
        // results show without any extra call.
        viewModel.loadLoyaltyCards()
    }

    private fun goToVerifyCard() {
        navController.navigate(Uri.parse("p97://verifyRewardsCardFragment/false"))
    }

    private fun onUnlinkClicked() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(R.string.pzv5_unlinking_club_citgo_title))
            .setMessage(localized(R.string.pzv5_unlinking_club_citgo_account_title))
            .setPositiveButton(localized(R.string.pzv5_common_continue)) { dialog, _ ->
                viewModel.deleteLoyaltyCard()
                dialog.dismiss()
            }
            .setNegativeButton(localized(R.string.pzv5_common_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun navigateToCheckIfCardExists() {
        navController.navigate(Uri.parse("p97://CheckPDICardExistFragment"))
    }
}
