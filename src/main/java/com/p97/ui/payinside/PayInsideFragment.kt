/*
 * Drives the pay-inside screen for one station. On create, the view model gets the station id from
 * the navigation arguments. Once the view exists, the fragment subscribes to the view model's
 * events and turns each into a navigation, a dialog or a view update. Wallet selection, passcode,
 * 3DS, rewards prompts and zipline authorization are reached through deep-link URIs, and the
 * authorize screen is reached through a navigation direction. A back callback is attached only
 * between onResume and onPause, and both back paths pop the stack and then reset the view model.
 */
package com.p97.ui.payinside

import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.Html.FROM_HTML_MODE_COMPACT
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import com.p97.common.Event
import com.p97.common.utils.FirebaseUtils
import com.p97.common.utils.isZiplineDateExpiredGMT
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.payinside.databinding.FragmentPayInsideBinding
import com.p97.uiutils.stripUnderlines
import org.koin.androidx.viewmodel.ext.android.viewModel

class PayInsideFragment: MvvmFragment<PayInsideViewModel, FragmentPayInsideBinding>() {

    override val layoutRes: Int get() = R.layout.fragment_pay_inside

    override val viewModelBR: Int get() = BR.viewModel //viewModel binding variable
    override val viewBR: Int get() = BR.view

    override val viewModel: PayInsideViewModel by viewModel()


    private val args by navArgs<PayInsideFragmentArgs>()

    /**
     * Runs before onViewCreated, so the station is set on the view model before any of its events
     * are subscribed to.
     */
    override fun onCreate() {
        super.onCreate()
        viewModel.setStation(args.stationId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The shouldReset flag is cleared in the arguments bundle after it is used. A later
        // onViewCreated on the same fragment, such as after returning from a screen it navigated
        // to, then does not reset payments a second time.
        arguments?.run {
            if (getBoolean("shouldReset")) {
                putBoolean("shouldReset", false)
                viewModel.resetPayments()
            }
        }

        receive(viewModel.openWalletSelectionEvent) { openWalletSelection() }
        receive(viewModel.openAddWalletEvent) { openAddWallet() }
        receive(viewModel.authorizeEvent) { onAuthorize() }
        receive(viewModel.actionResult) { onPassCodeResult(it) }
        receive(viewModel.showErrorDialogEvent) { showInfoDialog(it.first.orEmpty(), it.second) }
        // A station error ends this screen: the dialog is shown and the fragment closes.
        receive(viewModel.showStationErrorDialogEvent) {
            showInfoDialog(it.orEmpty())
            closeFragment()
        }


        viewBinding.materialtoolbar.setNavigationOnClickListener { backPress() }

        receive(viewModel.bimWebUrlEvent) {
            updateBimWarningText(it)
        }

        receive(viewModel.openZiplineAuthorizeEvent) {
            // An expired zipline token date sends the user through the zipline authorize deep
            // link, which carries the display text and payment source id. Otherwise the user goes
            // straight to the authorize screen.
            if (it.payload?.zipLineUserTokenExpiration.orEmpty().isZiplineDateExpiredGMT(true)) {
                val uri = Uri.parse("p97://ziplineauthorize/${it.secondaryDisplayText}/userPaymentSourceId=${it.userPaymentSourceId}")
                navController.navigate(uri)
            } else {
                navController.navigate(PayInsideFragmentDirections.actionPayInsideFragmentToAuthorizePayInsideFragment())
            }
        }

        receive(viewModel.ziplineAuthSuccessEvent) {
            navController.navigate(PayInsideFragmentDirections.actionPayInsideFragmentToAuthorizePayInsideFragment())
        }

        receive(viewModel.open3DSAuthorization) {
            val uri = Uri.parse("p97://3ds/auth/$it/isOutside=false")
            navController.navigate(uri)
        }

        receive(viewModel.openRewardPromptsEvent) {
            val uri = Uri.parse("p97://rewards/prompts/select/")
            navController.navigate(uri)
        }

        receive(viewModel.selectedPrompts) { prompts ->
            viewBinding.rewardsContainer.visibility = if (prompts.isNotEmpty()) View.VISIBLE else View.GONE
            val localizedRewardsTitle = localized(R.string.pzv5_rewards_title)
            // Only checked prompts are counted. With a title of Rewards, one checked prompt gives
            // "1 Reward", three give "3 Rewards", and none shows the localized none text.
            val checkedPromptsCount = prompts.count { it.isChecked }
            var correctPluralsLocalizedRewardsTitle = localizedRewardsTitle
            if (checkedPromptsCount > 0) {
                if (checkedPromptsCount == 1 && localizedRewardsTitle.endsWith("s")) {
                    // remove plural from string
                    correctPluralsLocalizedRewardsTitle = localizedRewardsTitle.substring(0, localizedRewardsTitle.length - 1)
                }
                viewBinding.tvRewardsSelected.text = "${checkedPromptsCount} ${correctPluralsLocalizedRewardsTitle}"
            } else {
                viewBinding.tvRewardsSelected.text = localized(R.string.pzv5_none)
            }
        }

        // Continue stays disabled while prompts are loading, so the user cannot move on before
        // they arrive.
        receive(viewModel.promptsLoadingEvent) { isLoading ->
            viewBinding.buttonContinue.isEnabled = !isLoading
        }
    }

    /**
     * Fills an HTML format string with the message, the URL and the link text. It then adds links,
     * strips their underlines and sets LinkMovementMethod so the links respond to taps.
     */
    private fun updateBimWarningText(bimWebUrl: String) {
        val formattedString = getString(R.string.pzv5_bim_warning_link,
            localized(R.string.pzv5_bim_warning_message), bimWebUrl, localized(R.string.pzv5_bim_warning_message_link))
        viewBinding.tvBimWarning.text = Html.fromHtml(formattedString, FROM_HTML_MODE_COMPACT)
        Linkify.addLinks(viewBinding.tvBimWarning, Linkify.ALL)
        stripUnderlines(viewBinding.tvBimWarning)
        viewBinding.tvBimWarning.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Pushes wallet selection and then add-wallet. Leaving the add screen therefore returns to
     * wallet selection rather than straight to this screen.
     */
    fun openAddWallet() {
        FirebaseUtils.sendFirebaseBroadcast(context, "PayInStoreScreen", "AddPaymentOption")
        navController.navigate(Uri.parse("p97://wallet/select"))
        navController.navigate(Uri.parse("p97://wallet/add"))
    }

    fun openWalletSelection() {
        navController.navigate(Uri.parse("p97://wallet/select"))
    }

    fun onAuthorize() {
        FirebaseUtils.sendFirebaseBroadcast(context, "PayInStoreScreen", "GenerateQRCode")

        // A wallet that requires a PIN goes through the passcode screen first. A null selected
        // wallet or a null pinRequired counts as not requiring a PIN.
        if (viewModel.selectedWallet.value?.pinRequired == true) {
            navController.navigate(
                Uri.parse("p97://paypasscode/${localized(R.string.pzv5_pay_inside_titile)}")
            )
        } else {
            navController.navigate(PayInsideFragmentDirections.actionPayInsideFragmentToAuthorizePayInsideFragment())
        }
    }

    fun onPassCodeResult(event: Event<Boolean>) {
        // Navigates to authorize only when getContentIfNotHandled yields true; false or null
        // leaves the screen as it is.
        if (event.getContentIfNotHandled() == true) {
            navController.navigate(PayInsideFragmentDirections
                .actionPayInsideFragmentToAuthorizePayInsideFragment())
        }
    }

    override fun onResume() {
        super.onResume()

        // The callback is added on each resume and removed on each pause. It therefore intercepts
        // back only while this fragment is resumed, and it is not stacked up across resumes.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun onPause() {
        super.onPause()

        backPressedCallback.remove()
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = backPress()
    }


    /**
     * Shared by the toolbar button and system back: it pops this screen, then resets the view
     * model's state.
     */
    private fun backPress() {
        navController.popBackStack()
        viewModel.reset()
    }
}
