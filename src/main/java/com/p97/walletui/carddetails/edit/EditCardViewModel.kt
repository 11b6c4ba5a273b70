/*
 * Drives a screen for editing a stored card's expiry date, CVV and zip code. The UI passes events
 * to obtainEvent, and a single collector started in init applies them in order to the view state.
 * EditWallet checks the fields and flags the first one that fails. When all pass, it sends the
 * values through WalletsRepository. Success calls onDone and emits true on onComplete; any other
 * outcome calls onDoneError with the result message.
 */
package com.p97.walletui.carddetails.edit

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.p97.common.data.Status
import com.p97.common.utils.getInstallId
import com.p97.ui.base.compose.viewmodel.ComposeBaseViewModel
import com.p97.wallets.data.CardData
import com.p97.wallets.data.WalletsRepository
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EditCardViewModel(
    private val application: Application,
    private val walletRepository: WalletsRepository,
    savedStateHandle: SavedStateHandle
) : ComposeBaseViewModel(application) {

    /**
     * It has no replay or buffer, so an event emitted with no collector subscribed is dropped.
     * With the init collector present, emit suspends until that collector takes the event.
     */
    private val eventFlow = MutableSharedFlow<EditCardEvent>()
    private val cardArgs = EditCardArgs(savedStateHandle)

    /**
     * The card number shows twelve bullets in groups of four, followed by the last four digits
     * from the arguments.
     */
    private val _viewState = MutableStateFlow(
        EditCardViewState(
            userPaymentId = cardArgs.paymentSourceId,
            cardNumber = "\u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 " + cardArgs.lastFour
        )
    )
    val viewState: StateFlow<EditCardViewState> = _viewState.asStateFlow()

    /**
     * With no replay, the true emitted after a successful update reaches only collectors
     * subscribed at that moment.
     */
    private val _onComplete = MutableSharedFlow<Boolean>()
    internal val onComplete: SharedFlow<Boolean> = _onComplete.asSharedFlow()

    init {
        viewModelScope.launch {
            eventFlow.collect { event ->
                when (event) {
                    is EditCardEvent.CvvChanged -> {
                        // Input that has a non-digit or is longer than cvvLength is ignored, so
                        // the field keeps its old value. An empty string passes isDigitsOnly, so
                        // clearing the field is allowed. With a cvvLength of 3, typing "123" sets
                        // moveNextFocus.
                        if (TextUtils.isDigitsOnly(event.cvv) && event.cvv.length <= viewState.value.cvvLength) {
                            _viewState.update {
                                it.copy(
                                    cvv = event.cvv,
                                    moveNextFocus = event.cvv.length == viewState.value.cvvLength,
                                    isCvvFieldEmpty = false,
                                    cvvError = false,
                                )
                            }
                        }
                    }
                    EditCardEvent.EditWallet -> {
                        // If a check fails, only a flag changes and no request is made.
                        if (isFieldsValid())
                            updateCOFDetails(
                                viewState.value.userPaymentId,
                                viewState.value.expDate,
                                viewState.value.cvv,
                                viewState.value.zipCode
                            )
                    }
                    is EditCardEvent.ExpiryDateChanged -> {
                        // The expiry is typed as bare MMYY digits with no separator. Reaching
                        // DATE_LENGTH asks the UI to move focus on.
                        if (TextUtils.isDigitsOnly(event.expiryDate) && event.expiryDate.length <= DATE_LENGTH) {
                            _viewState.update {
                                it.copy(
                                    expDate = event.expiryDate,
                                    moveNextFocus = event.expiryDate.length == DATE_LENGTH,
                                    isExpDateFieldEmpty = false,
                                    expDateError = false
                                )
                            }
                        }
                    }
                    // Resetting both requests lets the next full-length entry change the state
                    // again. A StateFlow would not emit a second true set over a true that is
                    // still there.
                    EditCardEvent.FocusChanged -> {
                        _viewState.update {
                            it.copy(
                                moveNextFocus = false,
                                doneFocus = false
                            )
                        }
                    }
                    is EditCardEvent.ZipCodeChanged -> {
                        // Reaching MAX_ZIPCODE_LENGTH sets doneFocus rather than moveNextFocus,
                        // since zip is the last field.
                        if (TextUtils.isDigitsOnly(event.zipCode) && event.zipCode.length <= MAX_ZIPCODE_LENGTH) {
                            _viewState.update {
                                it.copy(
                                    zipCode = event.zipCode,
                                    doneFocus = event.zipCode.length == MAX_ZIPCODE_LENGTH,
                                    isZipCodeFieldEmpty = false,
                                )
                            }
                        }
                    }
                    is EditCardEvent.OnDismiss -> onDone()
                }
            }
        }
    }

    /**
     * Each call launches its own coroutine to emit, and the returned Job completes once the
     * collector has taken the event.
     */
    fun obtainEvent(event: EditCardEvent): Job = viewModelScope.launch { eventFlow.emit(event) }

    /**
     ** check that the expDate is present and valid,
     ** that the cvv is present and has the full length,
     ** and that the zipCode is present; flag the first failing field.
     */
    private fun isFieldsValid(): Boolean {
        // The checks run in a fixed order and stop at the first failure. Flags raised by earlier
        // failures are cleared only by the else branch or by later edits. For example, an expDate
        // of "1" is not empty but fails isCardDateValid, so expDateError is set.
        return when {
            viewState.value.expDate.isEmpty() -> {
                _viewState.update { it.copy(isExpDateFieldEmpty = true) }
                false
            }
            !isCardDateValid(viewState.value.expDate) -> {
                _viewState.update { it.copy(expDateError = true) }
                false
            }
            viewState.value.cvv.isEmpty() -> {
                _viewState.update { it.copy(isCvvFieldEmpty = true) }
                false
            }
            // A CVV of "12" when cvvLength is 3 is present but too short, so cvvError is set.
            viewState.value.cvv.length < viewState.value.cvvLength -> {
                _viewState.update { it.copy(cvvError = true) }
                false
            }
            viewState.value.zipCode.isEmpty() -> {
                _viewState.update { it.copy(isZipCodeFieldEmpty = true) }
                false
            }
            else -> {
                _viewState.update {
                    it.copy(
                        isExpDateFieldEmpty = false,
                        expDateError = false,
                        isCvvFieldEmpty = false,
                        cvvError = false,
                        isZipCodeFieldEmpty = false
                    )
                }
                true
            }
        }
    }

    /**
     ** check if the date has the length of 4 and all of its digits are valid numbers
     */
    private fun isCardDateValid(cardDate: String): Boolean {
        // The && short-circuits, so isInFuture only parses dates of full length.
        return cardDate.length == DATE_LENGTH && isInFuture(cardDate)
    }

    /**
     ** check if the date is in the future month
     */
    private fun isInFuture(cardDate: String): Boolean = try {
        // For "0527", toInt gives 527, 527 / 100 = 5 for the month and 527 % 100 = 27 for the
        // year. A month outside 1..12, such as 13, is rejected before the year is read.
        val expMonth = cardDate.toInt() / 100 // MMYY -> MM
        if (expMonth in 1..12) {
            val expYear = cardDate.toInt() % 100 // MMYY -> YY
            val currentCalendar = Calendar.getInstance()
            // Both years are compared as two digits. If the current year yields 25 and the month
            // is 6, then "0625" passes, "0525" fails and "0126" passes.
            val currentYear = currentCalendar.get(Calendar.YEAR) % 100
            // Calendar.MONTH counts from zero, so adding 1 matches the 1..12 range of expMonth.
            val currentMonth = currentCalendar.get(Calendar.MONTH) + 1

            // In the current year the month must not be earlier, so a card expiring this month
            // is still accepted.
            if (expYear != currentYear) expYear > currentYear else expMonth >= currentMonth
        } else false
    } catch (_: NumberFormatException) {
        // Text that toInt cannot parse counts as an invalid date.
        false
    }

    private fun updateCOFDetails(paymentSourceId: Int, expDate: String, cvv: String, zipCode: String) =
        viewModelScope.launch {
            // The loading state is set before the install id is read and the repository is called.
            setLoading(true)
            val installId = application.getInstallId()
            val cardData = CardData("", expDate, cvv, zipCode)
            val result = walletRepository.updateCOFDetails(paymentSourceId, installId, cardData)
            // Only SUCCESS with non-null data counts as done. SUCCESS with null data, or any other
            // status, falls through to onDoneError.
            when (result.status) {
                Status.SUCCESS -> {
                    if (result.data != null) {
                        onDone()
                        _onComplete.emit(true)
                        // This return skips the error call below.
                        return@launch
                    }
                }
                else -> {
                }
            }
            onDoneError(result.message)
        }
}

/**
 * These are public top-level string constants holding argument key names.
 */
const val paymentSourceIdArg = "userPaymentSourceId"
const val lastFourArg = "lastFour"
