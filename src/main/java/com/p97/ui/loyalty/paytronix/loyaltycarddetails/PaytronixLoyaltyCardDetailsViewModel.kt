/*
 * Fetches a linked card's profile, fetches the account holder's profile info, and deletes the
 * card, each through LoyaltyRepository on a background coroutine. Results go out as one-shot
 * events and failures as the shared error event. The card id and program id come from the passed
 * LoyaltyCard, and the injected LoyaltyConfig program id fills in when the card has none. A
 * successful delete also clears the Paytronix linked flag kept by LoyaltyDataManager before the
 * screen is told.
 */
package com.p97.ui.loyalty.paytronix.loyaltycarddetails

import android.app.Application
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.LoyaltyDataManager
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.LoyaltyLoginRequest
import com.p97.loyalty.data.network.request.PaytronixLoyaltyProfileRequest
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyLoginResponse
import com.p97.loyalty.data.network.response.PaytronixLoyaltyProfileResponse
import com.p97.ui.base.viewmodel.MvvmViewModel
import org.koin.core.component.inject

/**
 * A linked Paytronix card: its balance (loadLoyaltyProfile), the account holder and barcode
 * (loadLoyaltyProfileInfo), and unlinking it.
 */
class PaytronixLoyaltyCardDetailsViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {

    /**
     * Resolved lazily through Koin on first access, so it is read only when a request needs the
     * program id.
     */
    private val config: LoyaltyConfig by inject()

    val onCardInfoEvent = SingleLiveEvent<PaytronixLoyaltyProfileResponse>()
    val onProfileSuccessEvent = SingleLiveEvent<LoyaltyLoginResponse>()
    val onCardDeletedEvent = SingleLiveEvent<Unit>()

    fun loadLoyaltyProfile(loyaltyCard: LoyaltyCard) = launchInBackground {
        send(loading, true)
        // A missing card id becomes an empty string rather than null, so the request is still
        // sent. A missing program id falls back to the configured one.
        val result = loyaltyRepository.getLoyaltyProfile(
            PaytronixLoyaltyProfileRequest(loyaltyCard.loyaltyCardId.orEmpty(), loyaltyCard.loyaltyProgramId ?: config.loyaltyProgramId)
        )
        send(loading, false)
        val profile = result.data
        if (result.status == Status.SUCCESS && profile != null) {
            send(onCardInfoEvent, profile)
        } else {
            send(error, result.message)
        }
    }

    /**
     * Unlike the other two calls, this one sets no loading flag and sends nothing on failure, so a
     * failed call produces no event at all.
     */
    fun loadLoyaltyProfileInfo() = launchInBackground {
        val result = loyaltyRepository.getLoyaltyProfileInfo(LoyaltyLoginRequest(config.loyaltyProgramId))
        val profile = result.data
        if (result.status == Status.SUCCESS && profile != null) {
            send(onProfileSuccessEvent, profile)
        }
    }

    fun onRemoveCardClicked(loyaltyCard: LoyaltyCard) = launchInBackground {
        send(loading, true)
        val result = loyaltyRepository.deletePDICard(
            loyaltyCard.loyaltyCardId.orEmpty(),
            loyaltyCard.loyaltyProgramId ?: config.loyaltyProgramId
        )
        send(loading, false)
        if (result.status == Status.SUCCESS && result.data != null) {
            // The flag is stored before the event is sent, so whatever the screen does on deletion
            // already sees the card as unlinked.
            LoyaltyDataManager(getApplication()).setIsPaytronixLinked(false)
            send(onCardDeletedEvent, Unit)
        } else {
            send(error, result.message)
        }
    }
}
