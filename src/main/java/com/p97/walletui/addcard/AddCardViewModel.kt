/*
 * Drives the add-card screen: it loads the supported card types and submits new card details, and
 * it reports results through LiveData and one-shot events. Both jobs run in launchInBackground and
 * switch the loading flag on before their work and off after it. cardType is read lazily from the
 * navigation arguments; it picks the fleet or card-on-file catalogue and is sent with each new
 * card. Adding a card checks passcode status first, because an unset passcode diverts to the
 * passcode flow instead of submitting the card.
 */
package com.p97.walletui.addcard

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavArgsLazy
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.passcode.data.network.response.PasscodeStatusResponse
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.CardData
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.SupportedCoFCardsResponse
import com.p97.wallets.data.response.TnsRegisterResponse
import com.p97.wallets.domain.usecase.GetUserWalletsUseCase
import kotlinx.coroutines.Job

class AddCardViewModel(
    private val application: Application,
    private val passcodeRepository: PasscodeRepository,
    private val walletModuleRepository: WalletsRepository,
    private val getUserWalletsUseCase: GetUserWalletsUseCase,
) : MvvmViewModel(application) {
    val openCardDetailsEvent = SingleLiveEvent<Int>()
    val startPasscodeFlowEvent = SingleLiveEvent<Unit>()
    val supportedCardTypes = MutableLiveData<SupportedCoFCardsResponse>()
    val addFailedEvent = SingleLiveEvent<Unit>()
    /**
     * This is evaluated on first access, so args must be non-null by the time either job reads it;
     * otherwise an IllegalStateException is thrown.
     */
    val cardType: String? by lazy {
        // Navigation arguments are read from the view model's argument bundle
        NavArgsLazy(AddCardFragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.cardType
    }

    fun loadSupportedCardTypes(): Job = launchInBackground {
        send(loading, true)
        // Only the exact value "p97Fleet" selects fleet card types. Any other value, including
        // null, falls back to card-on-file types.
        val supportedCardTypesResource = when(cardType) {
            "p97Fleet" -> walletModuleRepository.getSupportedFleetCardTypes()
            else -> walletModuleRepository.getSupportedCoFCardTypes()
        }
        if (supportedCardTypesResource.isNotNullAndSuccess()) {
            send(supportedCardTypes, supportedCardTypesResource.data!!)
        } else {
            showError(supportedCardTypesResource.message, null)
        }
        send(loading, false)
    }

    fun addCard(cardNumber: String, expDate: String, cvv: String, zipCode: String): Job =
        launchInBackground {
            send(loading, true)
            val statusResource = passcodeRepository.updatePassStatus()
            if (!statusResource.isNotNullAndSuccess()) {
                send(addFailedEvent)
                showError(statusResource.message, null)
                send(loading, false)
                return@launchInBackground
            }
            // An UNSET passcode ends the job after firing startPasscodeFlowEvent, so no card data
            // is sent.
            if (statusResource.data == PasscodeStatusResponse.Status.UNSET) {
                send(startPasscodeFlowEvent)
                send(loading, false)
                return@launchInBackground
            }

            val cardData = CardData(cardNumber, expDate, cvv, zipCode)
            // A null cardType is sent as an empty string.
            val resource = walletModuleRepository.startAddCardFlow(cardData, cardType.orEmpty())
            val response: TnsRegisterResponse? = when (resource.status) {
                Status.SUCCESS -> resource.data
                else -> null
            }
            if (response != null) {
                // Runs the wallets use case with false before posting the new userPaymentSourceId
                // to openCardDetailsEvent.
                getUserWalletsUseCase(false)
                openCardDetailsEvent.postValue(response.userPaymentSourceId)
            } else {
                showError(resource.message, null)
            }
            send(loading, false)
        }
}
