/*
 * Registers a fleet card in one or more steps, driven by the card number typed in the UI.
 * addCard() starts registration with a digits-only card number. If the backend returns prompts,
 * the reference number is stored and openPrompts is emitted. The screen then calls
 * onShowFleetPrompts, whose answers go to registerCard, which may return yet more prompts and
 * repeat the cycle. When no prompts come back, the wallet list is refreshed and openCardDetails is
 * emitted with the new payment source id, while the loading and error events report progress and
 * failure.
 */
package com.p97.walletui.addfleetcard

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.core.navigation.IFleetPromptsNavigator
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.request.CapstoneFleetPromptData
import com.p97.wallets.data.response.CapstoneFleetCardPrompt
import com.p97.wallets.domain.usecase.GetUserWalletsUseCase
import kotlinx.coroutines.Job

internal class AddFleetCardViewModel constructor(
    application: Application,
    private val walletsRepository: WalletsRepository,
    private val fleetPromptsNavigator: IFleetPromptsNavigator,
    private val getUserWalletsUseCase: GetUserWalletsUseCase
) : MvvmViewModel(application) {

    /**
     * Reference number from the start step, sent again with each set of prompt answers; it stays
     * null until addCard receives prompts.
     */
    private var referenceNumber: String? = null

    private val cardNumberInput = MutableLiveData<String>()

    private val _openPrompts = SingleLiveEvent<List<CapstoneFleetCardPrompt>>()
    val openPrompts: LiveData<List<CapstoneFleetCardPrompt>> = _openPrompts

    private val _openCardDetails = SingleLiveEvent<Int>()
    val openCardDetails: LiveData<Int> = _openCardDetails

    fun onCardNumberChanged(cardNumber: String) {
        cardNumberInput.value = cardNumber
    }

    /**
     * Keeps only the digits, so "1234-5678 90" becomes "1234567890". It returns null only when
     * onCardNumberChanged was never called; empty or all-separator input yields an empty string,
     * which is still sent.
     */
    private val sanitizedCardNumber: String?
        get() {
            val cardNumber = cardNumberInput.value ?: return null
            val sb = StringBuilder()
            for (i in 0 until cardNumber.length) {
                val c = cardNumber[i]
                if (Character.isDigit(c)) {
                    sb.append(c)
                }
            }
            return sb.toString()
        }

    fun onShowFleetPrompts(prompts: List<CapstoneFleetCardPrompt>) {
        // An empty answer list ends the flow without contacting the backend.
        fleetPromptsNavigator.navigateToFleetPrompts(prompts) { answers ->
            if (answers.isNotEmpty()) {
                registerCard(answers)
            }
        }
    }

    fun addCard(): Job {
        // Set by either success branch. If neither runs (failed status, null data, or no prompts
        // and no payment source id), the error event fires with the resource message or an empty
        // string.
        var handled = false
        return launchInBackground {
            // Returns before loading is raised, so no spinner appears when no number was ever
            // entered.
            val cardNumber = sanitizedCardNumber ?: return@launchInBackground
            loading send true

            val startResource = walletsRepository.startRegisterCapstoneFleetCard(cardNumber)

            val startResult = if (startResource.status == Status.SUCCESS) {
                startResource.data
            } else {
                null
            }

            if (startResult != null) {
                val prompts = startResult.responsePayload?.prompts
                if (prompts != null && prompts.isNotEmpty()) {
                    handled = true
                    // Stored before the prompts are emitted so that answers submitted later pair
                    // with this reference.
                    referenceNumber = startResult.referenceNumber
                    _openPrompts send prompts
                } else {
                    // Fleet card with no Prompts
                    getUserWalletsUseCase(false)
                    // The wallet refresh above completes before card details are opened for the
                    // new source.
                    startResult.userPaymentSourceId?.let { userPaymentSourceId ->
                        handled = true
                        _openCardDetails send userPaymentSourceId
                    }
                }
            }
            if (!handled) {
                error send startResource?.message.orEmpty()
            }
            loading send false

        }
    }

    private fun registerCard(fleetCardPromptsData: List<CapstoneFleetPromptData>): Job {
        return launchInBackground {
            loading send true
            // Loading is already raised here, unlike in addCard, so it must be cleared before
            // returning.
            val cardNumber = sanitizedCardNumber ?: let {
                loading send false
                return@launchInBackground
            }
            val resource =
                walletsRepository.registerCapstoneFleetCard(
                    cardNumber = cardNumber,
                    referenceNumber = referenceNumber,
                    prompts = fleetCardPromptsData
                )
            // On failure or null data the error event fires, and loading is cleared.
            if (resource.status == Status.SUCCESS) {
                resource.data?.let { startRegisterCapstoneFleetCardResponse ->
                    val prompts =
                        startRegisterCapstoneFleetCardResponse.responsePayload?.prompts
                    // A further round of prompts reopens the prompt screen, whose answers come
                    // back through onShowFleetPrompts into registerCard with the same stored
                    // reference number.
                    if (prompts != null && prompts.isNotEmpty()) {
                        // Further prompts returned
                        startRegisterCapstoneFleetCardResponse.responsePayload?.prompts?.let { listResource ->
                            _openPrompts send listResource
                        }
                    } else {
                        // No prompts returned
                        getUserWalletsUseCase(false)
                        startRegisterCapstoneFleetCardResponse.userPaymentSourceId?.let { userPaymentSourceId ->
                            _openCardDetails send userPaymentSourceId
                        }
                    }

                }
            }
            if (resource.status != Status.SUCCESS || resource.data == null) {
                error send resource.message.orEmpty()
            }
            loading send false
        }
    }
}
