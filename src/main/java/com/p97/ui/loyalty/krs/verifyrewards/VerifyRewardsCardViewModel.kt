/*
 * Runs a screen that registers a loyalty rewards card from a last name and a four-digit PIN.
 * onCreated starts two coroutines: one emits the profile's last name and the other emits the first
 * loyalty card's id. submitLastNameAndPin puts errors into LiveData and, when the input is valid,
 * calls registerCard. registerCard verifies the PIN, stores the card holder with an encrypted PIN,
 * reloads the cards and emits one of two events chosen by a navigation argument. The loading flag
 * is set to true before each repository call and to false after it.
 */
package com.p97.ui.loyalty.krs.verifyrewards

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.common.utils.PinEncryption
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.LoyaltyDataManager
import com.p97.loyalty.businessobjects.KrsCardHolderInfo
import com.p97.loyalty.businessobjects.RewardCardInfo
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.VerifyPinCodeRequestData
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.VerifyActivationOrPinCodeResponse
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.getValue
import kotlinx.coroutines.launch

class VerifyRewardsCardViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository,
    private val profileRepository: ProfileRepository,


    ) : MvvmViewModel(application) {


    /**
     * The two loads run as separate coroutines, so their results can arrive in either order.
     */
    override fun onCreated() {

        loadUserProfile()
        loadLoyaltyCard()
    }

    private val _lastNameInputError: MutableLiveData<Any> = MutableLiveData()
    val lastNameInputError: LiveData<Any>
        get() = _lastNameInputError


    fun clearLastNameInputError() {
        // An empty string, not null, marks the field as having no error.
        _lastNameInputError.value = ""
    }


    /**
     * This is the repository's own LiveData object, so values posted here reach any other observer
     * of that field.
     */
    val rewardCardInfo: MutableLiveData<RewardCardInfo> = loyaltyRepository.rewardCardInfo
    private val _pinInputError: MutableLiveData<Any> = MutableLiveData()

    // Message
    private val _showMessageEvent: SingleLiveEvent<String> = SingleLiveEvent<String>()
    val showMessageEvent: LiveData<String> = _showMessageEvent

    val openCardDetailsAfterVerifyEvent = SingleLiveEvent<LoyaltyCard>()
    val doNotOpenCardDetailsAfterVerifyEvent = SingleLiveEvent<LoyaltyCard>()


    /**
     * Read once on first use. It throws IllegalStateException when the navigation arguments are
     * null.
     */
    private val openCardDetailsAfterVerify: Boolean by lazy {
        NavArgsLazy(VerifyRewardsCardFragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.openCardDetailsAfterVerify
    }

    val lastName : SingleLiveEvent<String> = SingleLiveEvent()
    val loyaltyCardLoaded = SingleLiveEvent<String>()

    /**
     * Every failing check reports its error in the same call. For example, pin "12" with an empty
     * last name shows both errors and sends no request. Only an empty PIN and a PIN of the wrong
     * length are checked; the content of the PIN is not.
     */
    fun submitLastNameAndPin(
        pin: String,
        lastName: String,
        cardNumber: String
    ) {

        if (pin.isEmpty()) {
            send(
                _pinInputError,
                getLocalizedString("pzv5_common_field_is_empty")
            )
        } else if (pin.length != 4) {
            send(_pinInputError, getLocalizedString("pzv5_loyalty_invalid_pin"))
        }

        if (lastName.isEmpty()) {
            send(_lastNameInputError, getLocalizedString("pzv5_common_field_is_empty"))
        }

        if (lastName.isNotEmpty() && pin.isNotEmpty() && pin.length == 4) {
            val cardInfo = RewardCardInfo(cardNumber, lastName)
            // postValue is asynchronous, so observers may see this value after registerCard has
            // started.
            rewardCardInfo.postValue(cardInfo)
            registerCard(pin, cardInfo)
        }
    }

    val pinInputError: LiveData<Any>
        get() = _pinInputError

    fun clearPinInputError() {
        _pinInputError.value = ""
    }

    private fun registerCard(pin: String, cardInfo: RewardCardInfo) = viewModelScope.launch {
        // The PIN is written onto the same object that was just posted to rewardCardInfo.
        cardInfo.pin = pin
        send(loading, true)

        val verifyCardRequestData =
            VerifyPinCodeRequestData(cardInfo.cardNumber, cardInfo.pin, cardInfo.userName)

        val result = loyaltyRepository.verifyPinCode(verifyCardRequestData)

        send(loading, false)

        if (result.status == Status.SUCCESS && result.data != null) {
            val response: VerifyActivationOrPinCodeResponse? = result.data
            // A null isVerified counts as failed verification and shows the invalid PIN or last
            // name message.
            if (response != null && response.isVerified == true) {
                val pinCode = verifyCardRequestData.pinCode
                var hashedPinCode: String? = null
                if (pinCode != null) {
                    hashedPinCode = PinEncryption().encryptPin(pinCode)
                }
                val krsCard = KrsCardHolderInfo(
                    verifyCardRequestData.lastName,
                    verifyCardRequestData.cardNumber, hashedPinCode
                )
                // The registration is saved before the cards are fetched, so it stays stored even
                // if that fetch fails.
                LoyaltyDataManager(getApplication()).setKrsRegistered(krsCard)
                send(loading, true)
                val cardsResult = loyaltyRepository.getLoyaltyCards()
                send(loading, false)

                if (cardsResult.status == Status.SUCCESS && cardsResult.data != null) {
                    val card = cardsResult.data.loyaltyCards
                        .getOrNull(0)
                    // An empty card list emits neither event and no error.
                    if (card != null) {
                        if (openCardDetailsAfterVerify)
                            send(openCardDetailsAfterVerifyEvent, card)
                        else send(doNotOpenCardDetailsAfterVerifyEvent, card)
                    }
                } else {
                    send(error, cardsResult.message)
                }
            } else {
                // Setting value directly requires the main thread, and viewModelScope runs on
                // Dispatchers.Main by default.
                _showMessageEvent.value = getLocalizedString("pzv5_loyalty_invalid_pin_or_last_name")
            }
        } else {
            _showMessageEvent.value = result.message
        }
    }

    fun loadUserProfile() = viewModelScope.launch {
        send(loading, true)
        val resource = profileRepository.getProfile()
        send(loading, false)
        // The value keyed "last_name" in the profile's input items is sent.
        send(lastName, getValue(resource.data, "last_name"))
    }

    fun loadLoyaltyCard() = viewModelScope.launch {
        send(loading, true)
        val cardsResult = loyaltyRepository.getLoyaltyCards()
        send(loading, false)
        if (cardsResult.isNotNullAndSuccess()) {
            val card = cardsResult.data?.loyaltyCards?.getOrNull(0)
            // A card without an id emits nothing.
            card?.loyaltyCardId?.let {
                send(loyaltyCardLoaded, it)

            }
        }
    }


    /**
     * Each 'x' and '#' uses up one card digit, while other mask characters are copied without
     * using one. For example, card "1234567890" with mask "xxxx-xx##" gives "xxxx-xx78". The card
     * number must be long enough for every '#' position, or indexing throws
     * StringIndexOutOfBoundsException.
     */
    fun maskCardNumber(cardNumber: String, mask: String): String {
        // format the number: '#' takes the next card digit, 'x' stays as is but skips a digit
        var index = 0
        val maskedNumber = StringBuilder()
        for (i in mask.indices) {
            val c = mask[i]
            when (c) {

                '#' -> {
                    maskedNumber.append(cardNumber[index])
                    index++
                }
                'x' -> {
                    maskedNumber.append(c)
                    index++
                }
                else -> {
                    maskedNumber.append(c)
                }
            }
        }
        // return the masked number
        return maskedNumber.toString()
    }

}
