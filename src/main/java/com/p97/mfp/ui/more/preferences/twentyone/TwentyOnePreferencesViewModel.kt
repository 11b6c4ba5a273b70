/*
 * Loads and changes two opt-in flags, alcohol offers and tobacco offers, for a loyalty card
 * holder. On creation it reads the stored card holder's card number and encrypted PIN, asks the
 * loyalty repository for the profile and publishes the flags through preferences. Each toggle
 * sends both flags to the repository, keeping the untouched flag at its last confirmed value, and
 * adopts the new value only after the call succeeds. The card number and PIN captured during
 * loading are reused by every update, so updates depend on that load having found a PIN.
 */
package com.p97.mfp.ui.more.preferences.twentyone

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.common.Event
import com.p97.common.data.Status
import com.p97.common.utils.PinEncryption
import com.p97.loyalty.data.network.data.KRSDataManager
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.pdi.LoyaltyInfoRequest
import com.p97.loyalty.data.network.request.pdi.SecurityData
import com.p97.loyalty.data.network.request.pdi.UpdateLoyaltyProfileRequest
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.Job

class TwentyOnePreferencesViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository,
    private val krsDataManager: KRSDataManager
) : MvvmViewModel(application) {

    private val loyaltyProgramId = "YOUR_LOYALTY_PROGRAM_ID"
    /**
     * Set only while loading, and only when the holder info carries a PIN; otherwise they stay
     * null.
     */
    private var loyaltyCardNumber: String? = null
    private var loyaltyPinCode: String? = null

    /**
     * Last confirmed flags. They start false and are the source of every value posted to
     * preferences.
     */
    private var isAlcoholOffersShow: Boolean = false
    private var isTobaccoOffersShow: Boolean = false

    private val _preferences = MutableLiveData<TwentyOnePermissionsPreferences>()
    val preferences: LiveData<TwentyOnePermissionsPreferences>
        get() = _preferences

    val updatePreferencesErrorEvent = createEvent()
    val navigateBackEvent = MutableLiveData<Event<Any>>()

    init {
        loadUserPreferences()
    }

    private fun loadUserPreferences(): Job = launchInBackground {
        send(loading, true)

        val krsCardHolderInfo = krsDataManager.getKrsHolderInfo()
        // Security data is built only when a PIN is stored. With no PIN the load skips the network
        // call and publishes the default false flags.
        val securityData = krsCardHolderInfo?.pinCode?.let {
            loyaltyPinCode = it
            loyaltyCardNumber = krsCardHolderInfo.cardNumber

            SecurityData(
                pinNumber = PinEncryption().decryptPin(it),
                loyaltyCardNumber = loyaltyCardNumber
            )
        }

        if (securityData != null) {
            val loyaltyInfoRequest = LoyaltyInfoRequest(
                loyaltyProgramId = loyaltyProgramId,
                securityData = securityData
            )

            val loyaltyInfoResources = loyaltyRepository.getPDILoyaltyInfo(loyaltyInfoRequest)

            if (loyaltyInfoResources.status == Status.SUCCESS) {
                loyaltyInfoResources.data?.let { loyaltyInfo ->
                    isAlcoholOffersShow = loyaltyInfo.permissions?.alcoholOffers.toBoolean()
                    isTobaccoOffersShow = loyaltyInfo.permissions?.tobaccoOffers.toBoolean()
                }
            }
        }

        // Posted whether or not the load succeeded, so observers always get a value.
        _preferences.postValue(
            TwentyOnePermissionsPreferences(
                isAlcoholOffersShow,
                isTobaccoOffersShow
            )
        )

        send(loading, false)
    }

    private suspend fun updatePreferences(userPreferences: TwentyOnePermissionsPreferences) : Boolean {
        send(loading, true)

        // With no stored PIN no request is sent, status stays null and the method returns false.
        val status = loyaltyPinCode?.let {
            loyaltyRepository.updateLoyaltyInfo(
                UpdateLoyaltyProfileRequest(
                    loyaltyProgramId = loyaltyProgramId,
                    securityData = SecurityData(
                        pinNumber = PinEncryption().decryptPin(it),
                        alcoholOffers = userPreferences.alcoholOffers.toString(),
                        tobaccoOffers = userPreferences.tobaccoOffers.toString(),
                        ageConsent = "true",
                        loyaltyCardNumber = loyaltyCardNumber
                    )
                )
            )
        }?.status

        send(loading, false)

        return status == Status.SUCCESS
    }

    /**
     * For example, with tobacco true, turning alcohol on sends alcohol true and tobacco true. On
     * failure alcohol keeps its old value and the error event fires.
     */
    fun updateAlcoholPreference(isEnabled: Boolean): Job = launchInBackground {
        val success = updatePreferences(
            userPreferences = TwentyOnePermissionsPreferences(
                alcoholOffers = isEnabled,
                tobaccoOffers = isTobaccoOffersShow
            )
        )
        if (success) {
            isAlcoholOffersShow = isEnabled
        } else {
            send(updatePreferencesErrorEvent)
        }

        // Reposting the confirmed flags after a failure lets observers see the stored state again
        // rather than the rejected choice.
        _preferences.postValue(
            TwentyOnePermissionsPreferences(
                isAlcoholOffersShow,
                isTobaccoOffersShow
            )
        )
    }

    fun updateTobaccoPreference(isEnabled: Boolean): Job = launchInBackground {
        val success = updatePreferences(
            userPreferences = TwentyOnePermissionsPreferences(
                alcoholOffers = isAlcoholOffersShow,
                tobaccoOffers = isEnabled
            )
        )

        if (success) {
            isTobaccoOffersShow = isEnabled
        } else {
            send(updatePreferencesErrorEvent)
        }

        _preferences.postValue(
            TwentyOnePermissionsPreferences(
                isAlcoholOffersShow,
                isTobaccoOffersShow
            )
        )
    }

    /**
     * Posts a new Event on each call, so every press produces its own value for observers.
     */
    fun backPressed() {
        navigateBackEvent.postValue(Event(Any()))
    }
}
