/*
 * Validates the six fields of the first card-registration step and runs a caller-supplied action
 * only when every field passes. Each validator returns an error string that is empty when the
 * input is valid. validateField posts that string to the field's event so the view can show or
 * clear it, and counts the empty ones in fieldsValidated. validateAllFields then compares the
 * count with NUMBER_OF_VALIDATED_FIELDS.
 */
package com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.p97.common.SingleLiveEvent
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.loyalty.paytronix.loyaltylinking.PaytronixFieldValidator.Companion.getBirthDateError
import com.p97.ui.loyalty.paytronix.loyaltylinking.PaytronixFieldValidator.Companion.getEmailError
import com.p97.ui.loyalty.paytronix.loyaltylinking.PaytronixFieldValidator.Companion.getNameError
import com.p97.ui.loyalty.paytronix.loyaltylinking.PaytronixFieldValidator.Companion.getPhoneError
import com.p97.ui.loyalty.paytronix.loyaltylinking.PaytronixFieldValidator.Companion.getZipCodeError

internal class PaytronixRegisterCardStep1ViewModel(
  application: Application
) : MvvmViewModel(application) {

  val firstNameError = SingleLiveEvent<String>()

  val lastNameError = SingleLiveEvent<String>()

  val emailError = SingleLiveEvent<String>()

  val birthError = SingleLiveEvent<String>()

  val phoneError = SingleLiveEvent<String>()

  val zipcodeError = SingleLiveEvent<String>()

  /**
   * Counter shared by validateAllFields and validateField, meaningful only right after a
   * validateAllFields call.
   */
  var fieldsValidated: Int = 0

  fun validateAllFields(
    firstName: String,
    lastName: String,
    email: String,
    dateOfBirth: String,
    phone: String,
    zipCode: String,
    block: () -> Unit
  ) {
    // Without this reset the count would carry over between submits; for example, 4 valid fields
    // followed by 2 valid fields would reach 6.
    fieldsValidated = 0

    validateField(getNameError(firstName), firstNameError)

    validateField(getNameError(lastName), lastNameError)

    validateField(getEmailError(email), emailError)

    validateField(getBirthDateError(dateOfBirth), birthError)

    validateField(getPhoneError(phone), phoneError)

    validateField(getZipCodeError(zipCode), zipcodeError)

    // All six validators run before this check, so every error is posted at once. With only the
    // email invalid the count is 5 and block is skipped.
    if (fieldsValidated == NUMBER_OF_VALIDATED_FIELDS) {
      block()
    }
  }

  private fun validateField(
    field: String,
    livedata: MutableLiveData<String>
  ) {
    // Posting an empty string too clears a message left from an earlier submit.
    livedata.value = field
    if (field.isEmpty()) {
      fieldsValidated++
    }
  }

  companion object {
    private const val NUMBER_OF_VALIDATED_FIELDS = 6
  }
}
