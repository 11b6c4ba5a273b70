/*
 * Redeems a promo code against the user's first loyalty card and reports the result through
 * LiveData. submitCode checks the input and then starts a background job. That job turns loading
 * on, fetches the cards, builds the redeem request and calls the repository. Failures go either to
 * a separate qualification event or to the general error message. clearCodeInputError resets the
 * field error that submitCode sets.
 */
package com.p97.ui.promocode

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.common.Event
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.RedeemPromoCodeRequest
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.Job

class RedeemPromoCodeViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository,
    private val config: LoyaltyConfig
) : MvvmViewModel(application) {

    /**
     * Typed Any to match the inputError binding adapter, which accepts either a String or an Int
     * resource id.
     */
    private val _codeInputError = MutableLiveData<Any>()
    val codeInputError: LiveData<Any> get() = _codeInputError

    private val _showErrorMessage = SingleLiveEvent<String>()
    val showErrorMessage: LiveData<String> get() = _showErrorMessage

    private val _redeemSuccessEvent = MutableLiveData<Event<Any>>()
    val redeemSuccessEvent: LiveData<Event<Any>> get() = _redeemSuccessEvent

    private val _promotionQualificationsErrorEvent = SingleLiveEvent<String>()
    val promotionQualificationsErrorEvent: LiveData<String> get() = _promotionQualificationsErrorEvent

    fun submitCode(code: String) {
        // Only a zero-length code is rejected, so a whitespace-only code such as " " still reaches
        // the server.
        if (code.isEmpty()) {
            send(_codeInputError, localized(R.string.pzv5_common_field_is_empty))
        } else {
            redeemPromoCode(code)
        }
    }

    fun clearCodeInputError() {
        // An empty string clears the field error, because the adapter assigns it straight to
        // TextInputLayout.error.
        _codeInputError.value = ""
    }

    private fun redeemPromoCode(code: String): Job = launchInBackground {
        send(loading, true)

        val loyaltyCardsResponse = loyaltyRepository.getLoyaltyCards()
        val loyaltyCardsData = loyaltyCardsResponse.data
        val loyaltyCard = if (loyaltyCardsResponse.status == Status.SUCCESS && loyaltyCardsData != null) {
            // Only the first card is used, and an empty card list gives null, which leads to the
            // no-card branch below.
            loyaltyCardsData.loyaltyCards.firstOrNull()
        } else {
            null
        }

        // Loading is reset before the early return so the spinner does not stay on. A successful
        // lookup without cards carries no message of its own.
        if (loyaltyCard == null) {
            send(_showErrorMessage, if (loyaltyCardsResponse.status == Status.SUCCESS) localized(R.string.v4_loyalty_no_card_added) else loyaltyCardsResponse.message)
            send(loading, false)
            return@launchInBackground
        }

        // A missing program id is sent as an empty string rather than stopping the redeem.
        val programId = loyaltyCard.loyaltyProgramId ?: ""
        val cardId = loyaltyCard.loyaltyCardId
        val redeemRequest = RedeemPromoCodeRequest(
            programId,
            code,
            cardId
        )

        val response = loyaltyRepository.redeemPromoCode(redeemRequest)
        // A success status with null data is treated as a failure and routed by errorKey.
        if (response.status == Status.SUCCESS && response.data != null) {
            send(_redeemSuccessEvent, Event(Any()))
        } else {
            // Qualification failures get their own event so the screen can handle them apart from
            // other errors. Any other or null errorKey falls through to the general message.
            if (response.errorKey == PROMOTIONS_QUALIFICATION_ERROR) {
                send(_promotionQualificationsErrorEvent, response.message)
            } else {
                send(_showErrorMessage, response.message)
            }
        }

        send(loading, false)
    }

    companion object {
        /**
         * Compared against response.errorKey to choose which failure event fires.
         */
        const val PROMOTIONS_QUALIFICATION_ERROR = "promotion_qualifications_error"
    }
}
