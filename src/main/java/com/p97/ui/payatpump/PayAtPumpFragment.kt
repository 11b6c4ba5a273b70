/*
 * Runs the pay-at-pump screen. The user types a pump number, which is checked against the station
 * from the navigation arguments and stored in a view model shared with the rest of the flow. The
 * fragment then listens to that view model and reacts to each event by opening another screen
 * (wallet, passcode, 3DS, zipline, car wash, fuel amount, prompt selection or authorize) or by
 * showing a dialog. Reward, PPE and fiscal prompt lists update their views as the view model emits
 * them. Setting the station starts the chain: its emission re-checks the pump text and loads
 * wallets. Leaving by back or by the toolbar always resets the shared state.
 */
package com.p97.ui.payatpump

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.shape.ShapeAppearanceModel
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.getNavigationResult
import com.p97.common.utils.isZiplineDateExpiredGMT
import com.p97.common.utils.setErrorWithHeightAdjustment
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.response.RewardPrompt
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.payatpump.databinding.FragmentPayAtPumpBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PayAtPumpFragment : MvvmFragment<PayAtPumpViewModel, FragmentPayAtPumpBinding>(), LiveDataReceiver,
    TextWatcher {

    /**
     * Koin's activityViewModel is scoped to the activity, so this state is shared with the other
     * screens in the flow. That is why backPress() has to reset it explicitly.
     */
    override val viewModel by activityViewModel<PayAtPumpViewModel>()

    /**
     * Layout and data-binding variable ids handed to the MvvmFragment base class.
     */
    override val layoutRes = R.layout.fragment_pay_at_pump
    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel

    /**
     * Navigation arguments; only stationId is read, and it is passed to the view model in
     * onViewCreated.
     */
    private val args: PayAtPumpFragmentArgs by navArgs()

    /**
     * Must be assigned by setupFiscalPromptsRecyclerView before the fiscalPrompts receiver first
     * submits a list, so the setup call has to come earlier in onViewCreated.
     */
    private lateinit var fiscalPromptAdapter: FiscalPromptAdapter

    /**
     * Shared by both geo dialogs, so a hard and a soft warning are never stacked on top of each
     * other.
     */
    private var geoDialog: AlertDialog? = null

    /**
     * Created enabled; onResume adds it and onPause removes it, so back is intercepted only while
     * resumed and repeated resumes do not register it twice.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPress()
        }
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback.remove()
        KeyboardUtils.hideSoftKeyboard(activity)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag is cleared in the arguments bundle once used, so a recreated fragment, which
        // keeps its arguments, does not wipe the shared state again.
        arguments?.takeIf { it.getBoolean("shouldReset") }?.let {
            it.putBoolean("shouldReset", false)
            viewModel.resetPayAtPumpData()
        }

        viewBinding.apply {
            materialtoolbar.setNavigationOnClickListener {
                backPress()
            }
        }

        // Delayed 200 ms so the field is attached before asking for the keyboard; the keyboard
        // opens only when no pump number is present yet.
        viewBinding.etPumpNumber.postDelayed({
            if (viewBinding.etPumpNumber.text == null || viewBinding.etPumpNumber.text!!.isEmpty()){
                showSoftKeyboard(viewBinding.etPumpNumber)
            }
        }, 200)

        viewModel.setStation(args.stationId)

        // Every edit re-runs pump validation, so the view model's pump is never left holding a
        // stale number.
        viewBinding.etPumpNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                /* NO OP */
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                /* NO OP */
            }

            override fun afterTextChanged(s: Editable) {
                checkPump(s.toString())
            }
        })

        setupFiscalPromptsRecyclerView()

        // contentIfNotHandled consumes the event, so observing it again after recreation does not
        // navigate a second time.
        receive(viewModel.openWalletSelectionEvent) { event ->
            if (event.contentIfNotHandled != null) {
                navController.navigate("p97://wallet/select".toUri())
            }
        }

        receive(viewModel.openAddWalletEvent) { event ->
            if (event.contentIfNotHandled != null) {
                // Both routes are pushed so that back from the add screen lands on the selection
                // screen.
                navController.navigate("p97://wallet/select".toUri())
                navController.navigate("p97://wallet/add".toUri())
            }
        }

        // A wallet that requires a PIN goes through the passcode screen, with the localized title
        // carried in the route; otherwise authorization opens directly.
        receive(viewModel.authorizeEvent) { event ->
            if (viewModel.selectedWallet.value?.pinRequired == true) {
                navController.navigate( "p97://paypasscode/${localized(R.string.pzv5_pay_at_pump_title)}".toUri() )
            }else {
                navController.navigate(
                    PayAtPumpFragmentDirections
                        .actionFragmentPayAtPumToAuthorize()
                )
            }
        }

        receive(viewModel.actionResult) { event ->
            if (event.contentIfNotHandled != null) {
                navController.navigate(
                    PayAtPumpFragmentDirections
                        .actionFragmentPayAtPumToAuthorize()
                )
            }
        }

        receive(viewModel.openCarWashProductEvent){
            navController.navigate(
                PayAtPumpFragmentDirections
                    .actionFragmentPayAtPumToSelectCarwash()
            )
        }

        // A load failure shows the message and then leaves the screen, because nothing here works
        // without loaded data.
        receive(viewModel.loadError){
            showInfoDialog(it)
            closeFragment()
        }

        receive(viewModel.openZiplineAuthorizeEvent){
            // A missing expiration is passed as an empty string. An expired token opens the
            // zipline authorize route with the display text and payment source id; otherwise
            // authorization opens directly.
            val ziplineTokenIsExpired = isZiplineDateExpiredGMT(it.payload?.zipLineUserTokenExpiration ?: "", true)

            if (ziplineTokenIsExpired){
                navController.navigate("p97://ziplineauthorize/${it.secondaryDisplayText}/userPaymentSourceId=${it.userPaymentSourceId}".toUri())
            }else{
                navController.navigate(
                    PayAtPumpFragmentDirections
                        .actionFragmentPayAtPumToAuthorize()
                )
            }

        }

        receive(viewModel.ziplineAuthSuccessEvent){
            navController.navigate(
                PayAtPumpFragmentDirections
                    .actionFragmentPayAtPumToAuthorize()
            )
        }

        receive(viewModel.open3DSAuthorization){
            // Navigates only when a wallet is selected and it has a funding provider name, which
            // becomes part of the 3DS route.
            viewModel.selectedWallet.value?.let { wallet ->
                wallet.fundingProviderName?.let {
                    navController.navigate("p97://3ds/auth/${it}/isOutside=true".toUri())
                }
            }
        }

        viewModel.selectedWallet.observe(viewLifecycleOwner){ wallet ->
            if (wallet != null && wallet.fundingProviderName.equals("prepaid_closed_loop", true)
                && (wallet.mainDisplayText.isNullOrEmpty() ||
                        wallet.mainDisplayText.equals(getLocalizedString(R.string.pzv5_common_loading),true)
                        )){
                viewModel.getPrePaidCardInfo(wallet)
            }
            // The warning flag is true only for an exact, case-sensitive match; a null wallet
            // gives false.
            viewBinding.bimWarning =  "bim" == wallet?.fundingProviderName
        }

        // Pump availability depends on the station, so the current text is validated again once
        // the station arrives, and only then are wallets loaded.
        receive(viewModel.station) {
            checkPump(viewBinding.etPumpNumber.text.toString())
            viewModel.initWallets()
        }

        receive(viewModel.openRewardPromptsEvent, ::showSelectPromptsScreen)

        receive(viewModel.openPpeRewardPromptsEvent, ::showSelectPromptsScreen)

        receive(viewModel.openFuelAmountEvent){
            navController.navigate(
                PayAtPumpFragmentDirections
                    .actionFragmentPayAtPumToFuelAmount()
            )
        }

        // The container is hidden for an empty list. With prompts [A unchecked, B checked], B's
        // texts are shown; if no prompt is checked, placeholder texts appear.
        receive(viewModel.rewardPrompts){ rewardPrompts ->
            viewBinding.rewardsContainer.isVisible = rewardPrompts.isNotEmpty()

            if (rewardPrompts.isNotEmpty()) {
                val selectedPrompt = rewardPrompts.firstOrNull { it.isChecked }

                if (selectedPrompt != null) {
                    viewBinding.tvRewardsSubtitle.text = selectedPrompt.promptText
                    viewBinding.tvRewardsSelected.text = selectedPrompt.promptTextSecondary
                } else {
                    viewBinding.tvRewardsSelected.text = localized(R.string.pzv5_none)
                    viewBinding.tvRewardsSubtitle.text = localized(R.string.pzv5_select_reward_subtitle)
                }
            }
        }

        receive(viewModel.ppePrompts) { ppePrompts ->
            viewBinding.cvPpeRewards.isVisible = ppePrompts.isNotEmpty()
            viewBinding.flPpeDivider.isVisible = ppePrompts.isNotEmpty()

            // The wallet card gets top-only rounded corners while the PPE card is visible, and
            // fully rounded corners otherwise.
            val model: ShapeAppearanceModel
            if (ppePrompts.isNotEmpty()) {
                val hasSelectedPrompt = ppePrompts.any { it.isChecked }
                // find returns the first checked prompt, the one whose text is displayed.
                val selectedPrompt = ppePrompts.find { it.isChecked }

                viewBinding.tvPpeRewardsApplied.isVisible = hasSelectedPrompt
                if (hasSelectedPrompt) {
                    viewBinding.tvPpeRewards.text = selectedPrompt?.promptText
                } else {
                    viewBinding.tvPpeRewards.text = localized(R.string.pzv5_use_card_rewards)
                }

                model = ShapeAppearanceModel.builder(
                    ContextThemeWrapper(requireContext(), R.style.CardShape_TopRounded),
                    R.style.CardShape_TopRounded,
                    0
                ).build()
            } else {
                model = ShapeAppearanceModel.builder(
                    ContextThemeWrapper(requireContext(), R.style.CardShape_AllRounded),
                    R.style.CardShape_AllRounded,
                    0
                ).build()
            }
            viewBinding.cvWallet.shapeAppearanceModel = model
        }

        // The pair holds the wallet brand name first and the prompt second, as
        // showPpeRewardsDialog expects.
        receive(viewModel.ppePromptsAvailableDialogEvent) {
            showPpeRewardsDialog(it.first, it.second)
        }

        receive(viewModel.fiscalPrompts) { prompts ->
            viewBinding.rvFiscalPrompts.isVisible = prompts.isNotEmpty()
            fiscalPromptAdapter.submitList(prompts)
        }

        receive(viewModel.openHardGeoRest, ::openHardGeoRest)

        receive(viewModel.openSoftGeoRest, ::openSoftGeoRest)

        observeNavigationEvents()
    }

    private fun observeNavigationEvents() {
        // The result key is removed from the current entry's saved state once read, so returning
        // to this screen does not apply the same selection again.
        getNavigationResult<List<RewardPrompt>>("selectedPrompts")?.observe(viewLifecycleOwner) { prompts ->
            navController.currentBackStackEntry?.savedStateHandle?.remove<List<RewardPrompt>>("selectedPrompts")
            viewModel.setSelectedPrompts(prompts)
        }
    }

    private fun showSoftKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus is requested first because the input method manager shows the keyboard only for
        // the focused view.
        view.requestFocus()
        imm.showSoftInput(view, 0)
    }

    private fun showSelectPromptsScreen(prompts: List<RewardPrompt>){
        // The list is turned into an array because the prompt selection destination takes an array
        // argument.
        navController.navigate(
            PayAtPumpFragmentDirections
                .actionGlobalPromptsSelectFragment(prompts.toTypedArray())
        )
    }

    /**
     * Empty text clears both the pump and the error. "3", if the station has it, sets pump 3. An
     * unavailable number shows the view model's error message and clears the pump, so no stale
     * pump remains selected.
     */
    private fun checkPump(selectedPump: String) {
        if (selectedPump.isEmpty()){
            viewModel.setPump(null)
            viewBinding.pumpNumberInputLayout.setErrorWithHeightAdjustment(null)
        } else {
            if (viewModel.isPumpAvailable(selectedPump)) {
                viewModel.setPump(Integer.parseInt(selectedPump))
                viewBinding.pumpNumberInputLayout.setErrorWithHeightAdjustment(null)
            } else {
                viewBinding.pumpNumberInputLayout.setErrorWithHeightAdjustment(viewModel.getPumpAvailableError(selectedPump))
                viewModel.setPump(null)
            }
        }
    }

    /**
     * The view model outlives this fragment, so it is reset here after closing.
     */
    fun backPress() {
        closeFragment()
        viewModel.reset()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    private var current = ""
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null && s.toString() != current) {
            // Removes every dollar sign, comma and period, so "$1,234.50" becomes "123450"; inside
            // the character class "$" is a literal.
            val cleanString = s.toString().replace("[$,.]".toRegex(), "")
            current = cleanString
        }
    }

    override fun afterTextChanged(s: Editable) {

    }

    /**
     * Placeholder tokens from the raw string resources are replaced with the brand and prompt
     * texts; a null prompt text becomes an empty string. Only the Yes button applies the first PPE
     * prompt.
     */
    private fun showPpeRewardsDialog(walletBrandName: String, prompt: RewardPrompt) {
        val title = localized(R.string.pzv5_ppe_confirm_dialog_title)
            .replace(getString(R.string.pzv5_ppe_confirm_dialog_title_param1), walletBrandName)

        val message = localized(R.string.pzv5_ppe_confirm_dialog_message)
            .replace(getString(R.string.pzv5_ppe_confirm_dialog_message_param1), prompt.promptTextSecondary.orEmpty())
            .replace(getString(R.string.pzv5_ppe_confirm_dialog_message_param2), walletBrandName)
            .replace(getString(R.string.pzv5_ppe_confirm_dialog_message_param3), prompt.promptText.orEmpty())

        MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(localized(R.string.pzv5_common_yes)){ dialog, _ ->
                viewModel.applyFirstPpePrompt()
                dialog.dismiss()
            }
            .setNegativeButton(localized(R.string.pzv5_common_no)){ dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun setupFiscalPromptsRecyclerView() {
        // The adapter reads and writes answers through the view model, so answers stay with the
        // view model instead of with recycled rows.
        fiscalPromptAdapter = FiscalPromptAdapter(
            onPromptValueChanged = { promptId, answer ->
                viewModel.setFiscalPromptAnswer(promptId, answer)
            },
            getPromptValue = { promptId ->
                viewModel.getFiscalPromptAnswer(promptId)
            }
        )

        viewBinding.rvFiscalPrompts.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = fiscalPromptAdapter
            // Nested scrolling is off so the list scrolls together with its parent instead of on
            // its own.
            isNestedScrollingEnabled = false
        }
    }

    private fun openHardGeoRest(any: Any) {
        // Does nothing while a geo dialog is already showing; this dialog only informs the user,
        // and Continue just closes it.
        if (geoDialog != null && geoDialog?.isShowing == true){
            return
        }
        geoDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(R.string.pzv5_to_far_alert_title))
            .setMessage(localized(R.string.pzv5_to_far_alert_message))
            .setPositiveButton(localized(R.string.pzv5_common_continue)){ dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun openSoftGeoRest(any: Any) {
        if (geoDialog != null && geoDialog?.isShowing == true){
            return
        }
        // Unlike the hard case, this dialog lets the user go ahead: Authorize closes it and then
        // starts pump authorization.
        geoDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(R.string.pzv5_far_confirm_alert_title))
            .setMessage(localized(R.string.pzv5_far_confirm_alert_message))
            .setNegativeButton(localized(R.string.pzv5_common_cancel)){ dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(localized(R.string.pzv5_far_confirm_alert_authorize)){ dialog, _ ->
                dialog.dismiss()
                viewModel.authorizePump()
            }
            .show()
    }
}
