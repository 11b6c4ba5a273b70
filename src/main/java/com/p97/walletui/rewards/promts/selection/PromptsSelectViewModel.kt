/*
 * Loads loyalty reward prompts for the current fueling context, lets the user check some, and
 * stores the chosen set in the payments repository. refreshPrompts builds its request from
 * station, wallet, pump, car wash, user and tenant data, publishes the returned prompts and
 * re-checks ones already chosen. setPrompts or continueWithoutPrompts then copy the checked
 * prompts into paymentsRepository and fire onRewardsSelected and rewardsSelected. setPrompts
 * reuses the transactionId saved by refreshPrompts, so a refresh should complete first.
 */
package com.p97.walletui.rewards.promts.selection

import android.app.Application

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy

import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.home.data.repository.HomeBaseRepository
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.LoyaltyPromptRequest
import com.p97.loyalty.data.network.request.LoyaltyPromptSelectionRequest
import com.p97.loyalty.data.network.request.RewardSelection
import com.p97.loyalty.data.network.response.RewardPrompt
import com.p97.payments.PaymentsRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.WalletsConfig

import kotlinx.coroutines.launch

class PromptsSelectViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository,
    private val paymentsRepository: PaymentsRepository,
    private val homeRepository: HomeBaseRepository,
    val walletsConfig: WalletsConfig
) : MvvmViewModel(application) {

    val onRewardsSelected = createEvent<Unit>()
    private val rewardsSelected = loyaltyRepository.rewardsSelected

    /**
     * Set from the last successful prompt response and sent back as loyaltyTransactionId, with
     * null sent as "".
     */
    var transactionId: String? = ""

    val rewardPrompts = loyaltyRepository.rewardPrompts

    /**
     * Read from the fragment args on first access only, then cached; throws IllegalStateException
     * if args is null at that moment.
     */
    private val isOutside: Boolean by lazy {
        NavArgsLazy(PromptsSelectFragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.isOutside
    }

    fun refreshPrompts() = viewModelScope.launch {
        send(loading, true)

        // Each missing value falls back to "" (or -1 for the payment source), so the request is
        // always sent.
        val request = LoyaltyPromptRequest(
            storeId = paymentsRepository.station.value?.storeId ?: "",
            userPaymentSourceId = paymentsRepository.wallet.value?.userPaymentSourceId ?: -1,
            outsideTransaction = isOutside,
            fuelPositionId = paymentsRepository.currentPumpNumber.value?.toString() ?: "",
            carwashSelection = paymentsRepository.carWashItem.value?.standardProductCode ?: "",
            userId = homeRepository.homeInfoEvent.value?.data?.userProfile?.userId ?: "",
            appTenantId = walletsConfig.tenantId,
            loyaltyProgramId = loyaltyRepository.loyaltyProgramId.value.orEmpty()
        )

        val response = loyaltyRepository.getLoyaltyPrompts(request)
        if (response.isNotNullAndSuccess()) {
            send(rewardPrompts, response.data!!.rewardPrompts!!)
            transactionId = response.data!!.loyaltyTransactionId
            updateSelectedPrompts(response.data!!.rewardPrompts!!)
        } else {
            // Clears the list on failure so prompts from an earlier load are not left on screen;
            // the error prefers errorKey over message.
            send(rewardPrompts, emptyList())
            send(error, response.errorKey ?: response.message)
        }

        send(loading, false)
    }

    /**
     * Marks loaded prompts as checked when they were previously selected.
     */
    fun updateSelectedPrompts(loadedPrompts: List<RewardPrompt>) {
        // Matches by rewardId and only ever sets isChecked to true. With earlier selections {A}
        // and loaded prompts {A, B}, A becomes checked and B keeps its state.
        paymentsRepository.prompts.value?.forEach { selectedPrompt ->
            loadedPrompts
                .find { it.rewardId == selectedPrompt.rewardId }
                ?.isChecked = true
        }
    }

    fun setPrompts(clearRewards: Boolean = false) = viewModelScope.launch {
        send(loading, true)

        val selections: MutableList<RewardSelection> = mutableListOf()

        // Copies the on-screen prompts first so allPrompts carries the latest checkbox state.
        paymentsRepository.setAllPrompts(rewardPrompts.value)

        // One selection per prompt: "Y" if checked, else "N"; clearRewards forces "N" for every
        // prompt.
        paymentsRepository.allPrompts?.forEach { prompt ->
            selections.add(
                RewardSelection(
                    rewardId = prompt.rewardId,
                    isApplyReward = if (clearRewards) "N" else if (prompt.isChecked) "Y" else "N"
                )
            )
        }

        paymentsRepository.setPromptRequest(
            LoyaltyPromptSelectionRequest(
                userId = homeRepository.homeInfoEvent.value?.data?.userProfile?.userId ?: "",
                storeId = paymentsRepository.station.value?.storeId ?: "",
                appTenantId = walletsConfig.tenantId,
                loyaltyTransactionId = transactionId ?: "",
                rewardResponses = selections
            )
        )

        // When clearing, all prompts are unchecked, the all-"N" request is sent at once, and the
        // stored request is dropped. The filter below then yields an empty list.
        if (clearRewards) {
            paymentsRepository.allPrompts?.forEach { prompt -> prompt.isChecked = false }
            paymentsRepository.promptRequest?.let { request ->
                loyaltyRepository.selectLoyaltyPrompts(request)
            }
            paymentsRepository.setPromptRequest(null)
        }

        val promptList = paymentsRepository.allPrompts?.filter { it.isChecked }

        paymentsRepository.postPrompts(promptList)

        send(onRewardsSelected)
        send(rewardsSelected)
        send(loading, false)
    }

    /**
     * Resets local state only; unlike setPrompts(true), nothing is sent to the loyalty service.
     */
    fun continueWithoutPrompts() {
        paymentsRepository.allPrompts?.forEach { prompt -> prompt.isChecked = false }
        paymentsRepository.setPromptRequest(null)
        paymentsRepository.postPrompts(emptyList())

        send(rewardPrompts, emptyList())
        send(onRewardsSelected)
        send(rewardsSelected)
    }

    fun updateApplyButtonState() {
        // Enabled when at least one prompt is checked. If rewardPrompts is null, null != true
        // gives true, so the button is also enabled.
        isApplyButtonEnabled.value = rewardPrompts.value?.none { it.isChecked } != true
    }

    @get:JvmName("getIsApplyButtonEnabled")
    val isApplyButtonEnabled = SingleLiveEvent<Boolean>()

}
