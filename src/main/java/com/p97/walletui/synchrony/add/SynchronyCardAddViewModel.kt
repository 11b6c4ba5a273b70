/*
 * Validates the card number, CVV and expiry entered for a Synchrony card and reports field errors
 * through observable LiveData. When the fields have the right shape, it runs a chain of remote
 * calls. submitCardData is the entry point and calls registerSynchrony, which fetches the
 * supported BIN ranges, then a public key, then registers the card, stopping with an error at the
 * first failure. On success it fills synchronyCard, phoneNumbers and sessionId and then fires
 * openNextStepEvent, so observers should read those fields only after that event.
 */
package com.p97.walletui.synchrony.add

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.PhoneSelection
import com.p97.walletui.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SynchronyCardAddViewModel(
    application: Application,
    private val walletModuleRepository: WalletsRepository
) : MvvmViewModel(application) {
    /**
     * Number of characters required once spaces are removed from the entered card number.
     */
    private val cardNumberLength = 16
    private val _cardNumberInputError = MutableLiveData<Any>()
    val cardNumberInputError: LiveData<Any> get() = _cardNumberInputError

    private val _cardCvvInputError = MutableLiveData<Any>()
    val cardCvvInputError: LiveData<Any> get() = _cardCvvInputError

    val expDateInputError = SingleLiveEvent<String>()

    /**
     * Stays null until a registration succeeds, and is assigned only on that path.
     */
    var synchronyCard: SynchronyCard? = null
    private val cvvLength = 3

    /**
     * Starts as a random UUID and is overwritten with the registration reference number, or with
     * an empty string if the response has none.
     */
    var sessionId = UUID.randomUUID().toString()

    val openNextStepEvent = SingleLiveEvent<Unit>()

    var phoneNumbers: List<PhoneSelection> = emptyList()

    /**
     * Clearing posts an empty string rather than null.
     */
    fun clearCardNumberInputError() {
        _cardNumberInputError.value = ""
    }

    fun clearCardCvvInputError() {
        _cardCvvInputError.value = ""
    }

    fun clearExpDateInputError() {
        expDateInputError.value = ""
    }

    /**
     * Registration and error reporting are independent: a well-formed form starts registration,
     * and each field's checks still run afterwards. For example, "4111 1111 1111 1111" strips to
     * 16 characters, so with a 3-character CVV and a non-blank expiry it registers.
     */
    fun submitCardData(cardNumber: String, cvv: String, expire: String, zipCode: String?) {
        val number = cardNumber.replace(" ", "")
        if (number.length == cardNumberLength && cvv.length == cvvLength && expire.isNotBlank()) {
            registerSynchrony(number, cvv, getConvertedDate(expire), zipCode)
        }

        // cardNumber
        if (number.length != cardNumberLength && cardNumber.isNotBlank()) {
            send(_cardNumberInputError, R.string.pzv5_synchrony_invalid_card_number.localized())
        }

        if (cardNumber.isBlank()) {
            send(_cardNumberInputError, R.string.required_field_is_empty.localized())
        }

        // cvv
        if (cvv.isBlank()) {
            send(_cardCvvInputError, R.string.required_field_is_empty.localized())
        }

        // One or two characters give the invalid-CVV message; an empty CVV has already received
        // the required-field message above.
        if (cvv.length in 1 until cvvLength) {
            send(_cardCvvInputError, R.string.pzv5_synchrony_invalid_card_cvv.localized())
        }

        // expire
        if (expire.isBlank()) {
            send(expDateInputError, R.string.required_field_is_empty.localized())
        }
    }

    /**
     * Reparses an MMyy value as MMyyyy, so "0527" becomes "052027". Unparseable input yields
     * "--/--", and that value is still passed to registration.
     */
    private fun getConvertedDate(expDate: String): String {
        return try {
            val sdf = SimpleDateFormat("MMyyyy", Locale.US)
            sdf.format(
                SimpleDateFormat(
                    "MMyy",
                    Locale.US
                ).parse(expDate) ?: Date()
            )
        } catch (e: ParseException) {
            "--/--"
        } ?: "--/--"
    }

    private fun registerSynchrony(
        cardNumber: String,
        cvv: String,
        expire: String,
        zipCode: String?
    ): Job =
        viewModelScope.launch {
            // Each branch below switches loading off before it reports its outcome.
            send(loading, true)
            val acceptTokenResource = walletModuleRepository.getSupportedBinRanges()
            if (acceptTokenResource.isNotNullAndSuccess()) {
                val acceptTokenBinRanges = acceptTokenResource.data?.cardSupports

                if (acceptTokenBinRanges.isNullOrEmpty()) {
                    send(loading, false)
                    send(error, "BinRanges are empty")
                    return@launch
                }

                var binRangeContained = false
                var supportCardSequenceNumber = false
                acceptTokenBinRanges.forEach {
                    // The prefix match ignores case; when several ranges match, the flag from the
                    // last matching range is kept.
                    if (cardNumber.startsWith(it.binRange, true)) {
                        binRangeContained = true
                        supportCardSequenceNumber = it.supportCardSequenceNumber
                    }
                }

                if (!binRangeContained) {
                    send(loading, false)
                    send(error, R.string.pzv5_synchrony_invalid_card_number.localized())
                    return@launch
                }

                val publicKeyResource = walletModuleRepository.synchronyGetPublicKey()
                if (publicKeyResource.isNotNullAndSuccess()) {
                    val publicKey = publicKeyResource.data?.publicKey
                    val registerResource = walletModuleRepository.synchronyRegister(
                        publicKey.orEmpty(),
                        cardNumber = cardNumber,
                        cvv = cvv,
                        expire = expire,
                        zipCode = zipCode.orEmpty()
                    )

                    if (registerResource.isNotNullAndSuccess()) {
                        val registerData = registerResource.data!!
                        // A successful response with no contacts is still reported as a generic
                        // error, and the card is not stored.
                        if (registerData.stepWiseResponsePayload?.contacts.isNullOrEmpty()) {
                            send(loading, false)
                            send(error, R.string.error_something_went_wrong.localized())
                            return@launch
                        }

                        // The stored card keeps the converted MMyyyy expiry, not the raw input.
                        synchronyCard = SynchronyCard(
                            cardNumber,
                            cvv,
                            expire,
                            zipCode
                        )

                        phoneNumbers = registerData.stepWiseResponsePayload?.phoneSelections ?: emptyList()
                        sessionId = registerResource.data?.referenceNumber ?: ""

                        send(loading, false)
                        send(openNextStepEvent)
                    } else {
                        send(loading, false)
                        send(error, registerResource.message)
                    }
                } else {
                    send(loading, false)
                    send(error, publicKeyResource.message)
                }
            } else {
                send(loading, false)
                send(error, acceptTokenResource.message)
            }
        }
}
