/*
 * Backs a loyalty card details screen by fetching the user's loyalty cards, picking the card from
 * one fixed program, then loading that card's profile to show a formatted balance. The chosen card
 * is shared through the repository's loyaltyCard LiveData. Outcomes reach the UI through LiveData
 * and one-shot SingleLiveEvent streams, and the shared loading flag is raised and cleared around
 * each network call. Deletion reads the card id from the last loaded profile, so it only targets a
 * real card after a successful load.
 */
package com.p97.ui.loyalty.pdi.carddetails

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status.SUCCESS
import com.p97.i18n.utils.localized
import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.LoyaltyDataManager
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.LoyaltyProfileRequest
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyProfileResponse
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.loyalty.R
import kotlinx.coroutines.Job
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.math.roundToInt

class PDICardDetailsViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository,
) : MvvmViewModel(application), KoinComponent {

    /**
     * Injected lazily through Koin; only its loyaltyProgramId is read, when deleting.
     */
    private val config: LoyaltyConfig by inject()

    /**
     * Holds the last loaded profile, or null after a generic profile failure; deleteLoyaltyCard
     * takes its card id from here.
     */
    val loyaltyCardResponse = MutableLiveData<LoyaltyProfileResponse?>()

    private val _loyaltyBalanceLiveData = MutableLiveData<String>()
    val loyaltyBalanceLiveData: LiveData<String> = _loyaltyBalanceLiveData

    private val _loyaltyCardInfoErrorEvent = SingleLiveEvent<String>()
    val loyaltyCardInfoErrorEvent: LiveData<String> = _loyaltyCardInfoErrorEvent

    private val _loyaltyCardDeletedEvent = SingleLiveEvent<Boolean>()
    val loyaltyCardDeletedEvent: LiveData<Boolean> = _loyaltyCardDeletedEvent

    private val _loyaltyNeedValidationLiveData = MutableLiveData(false)
    val loyaltyNeedValidationLiveData: LiveData<Boolean> = _loyaltyNeedValidationLiveData

    private val _loyaltyExpireEvent = SingleLiveEvent<Unit>()
    val loyaltyExpireEvent: LiveData<Unit> = _loyaltyExpireEvent

    private val _emailVerificationError = MutableLiveData<String>()
    val emailVerificationError: LiveData<String> = _emailVerificationError

    val openRefreshEvent = SingleLiveEvent<String>()
    val initEmptyState = SingleLiveEvent<Boolean>()
    val addCardEvent = SingleLiveEvent<Unit>()
    val errorCardsEvent = SingleLiveEvent<Boolean>()

    /**
     * When a matching card is found, loading is left on here because loadLoyalty clears it when it
     * finishes.
     */
    fun loadLoyaltyCards() = launchInBackground {
        send(loading, true)
        loyaltyRepository.getLoyaltyCards().also { result ->

            if (result.status == SUCCESS && result.data != null) {
                send(errorCardsEvent, false)

                // Matches the program name exactly and uses only the first match; any other cards
                // are ignored.
                result.data?.loyaltyCards
                    ?.find { it.loyaltyProgramName == "Club CITGO" }
                    ?.let { loyaltyCard ->
                        send(initEmptyState, false)
                        // Builds a fresh card from the listed fields only, rather than passing the
                        // found instance on.
                        LoyaltyCard(
                            loyaltyProgramName = loyaltyCard.loyaltyProgramName,
                            loyaltyCardId = loyaltyCard.loyaltyCardId,
                            loyaltyProgramType = loyaltyCard.loyaltyProgramType,
                            barCode = loyaltyCard.barCode,
                            loyaltyProgramId = loyaltyCard.loyaltyProgramId,
                            mainDisplayText = loyaltyCard.mainDisplayText,
                            secondaryDisplayText = loyaltyCard.secondaryDisplayText,
                            isActive = loyaltyCard.isActive
                        ).apply {
                            // postValue is used because LiveData accepts it off the main thread.
                            loyaltyRepository.loyaltyCard.postValue(this)
                        }.also { card ->
                            //3 Load balance and stuff
                            loadLoyalty(card)
                        }
                    } ?: run {
                    // No matching card: show the empty state and clear loading here, since
                    // loadLoyalty is not reached.
                    send(initEmptyState, true)
                    send(loading, false)
                }
            } else {
                // A failed call or a missing body shows both the empty state and the card error.
                send(initEmptyState, true)
                send(errorCardsEvent, true)
                send(loading, false)
            }
        }
    }

    private suspend fun loadLoyalty(loyaltyCard: LoyaltyCard) {
        send(loading, true)
        // A missing card id becomes an empty string instead of stopping the request.
        val loyaltyCardId = loyaltyCard.loyaltyCardId.orEmpty()
        val request = LoyaltyProfileRequest(
            loyaltyCardId = loyaltyCardId,
            securityData = LoyaltyProfileRequest.SecurityData(),
            loyaltyProgramId = loyaltyCard.loyaltyProgramId
        )

        val result = loyaltyRepository.loyaltyProfile(request)
        if (result.status == SUCCESS && result.data != null) {
            //1 Parse balance
            send(_loyaltyBalanceLiveData, getFormattedBalance(result))
            //2 Send model
            send(loyaltyCardResponse, result.data!!)

        } else {
            // The two known keys go to their own streams and leave loyaltyCardResponse unchanged;
            // any other failure clears it and reports the key, or the message when there is no
            // key.
            when (result.errorKey) {
                "excentus_login_credentials_required" -> {
                    send(_loyaltyExpireEvent, Unit)
                }

                "excentus_email_verification_required" -> {
                    send(_emailVerificationError, result.errorKey ?: result.message)
                }

                else -> {
                    send(loyaltyCardResponse, null)
                    send(
                        _loyaltyCardInfoErrorEvent,
                        result.errorKey ?: result.message
                    )
                }
            }
        }
        // Runs after every branch, so loading is cleared on success and on failure.
        send(loading, false)
    }

    fun openRefreshDialog() {
        // Reuses the last card error text, or an empty string if none was sent.
        send(openRefreshEvent, loyaltyCardInfoErrorEvent.value ?: "")
    }

    private fun getFormattedBalance(result: Resource<LoyaltyProfileResponse>): String {
        // Missing data counts as a zero balance, which gives 0 cents.
        val balance = result.data?.cpgDiscountAmount ?: 0.0
        // For example, 0.456 gives 46 cents and so "46" plus the cents text. 1.5 gives 150, which
        // is over 99, so the raw Double "1.5" is shown with the dollars text. 0.995 rounds up to
        // 100 and falls in the dollars branch as "0.995".
        val balanceCents = (100 * balance).roundToInt()
        return if (balanceCents > 99) result.data?.cpgDiscountAmount.toString() + localized(R.string.pzv5_pdi_balance_discount_in_dollars) else balanceCents.toString() + localized(
            R.string.pzv5_pdi_balance_discount_in_cents
        )
    }

    fun addCard() {
        addCardEvent.value = Unit
    }

    /**
     * With no profile loaded, an empty card id is sent.
     */
    fun deleteLoyaltyCard() = launchInBackground {
        send(loading, true)
        loyaltyRepository.deletePDICard(
            loyaltyCardResponse.value?.loyaltyCardId.orEmpty(),
            config.loyaltyProgramId.orEmpty()
        ).also {
            // Loading is cleared before the result is checked, so it is turned off on both
            // outcomes.
            send(loading, false)
            val data = it.data
            if (it.status == SUCCESS && data != null) {
                send(_loyaltyCardDeletedEvent, true)
                // Only after a successful delete is null passed to setKrsRegistered.
                LoyaltyDataManager(getApplication()).setKrsRegistered(null)
            } else {
                // On failure the deleted event is not fired; the message goes to the base error
                // stream.
                send(error, it.message)
            }
        }
    }


}
