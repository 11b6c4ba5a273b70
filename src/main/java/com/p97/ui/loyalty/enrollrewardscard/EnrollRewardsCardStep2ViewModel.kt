/*
 * Drives the birthday step of rewards-card enrollment. It keeps the chosen date of birth and
 * mirrors it as a month-day-year string and as the next-button state. The date starts at yesterday
 * minus 18 years in UTC and changes through setDateOfBirth. submitData checks that a date is
 * present and at least 18 years old. It then writes the formatted date into the request read from
 * the navigation arguments and fires nextStepEvent.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavArgsLazy
import com.p97.common.SingleLiveEvent
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.loyalty.R
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

class EnrollRewardsCardStep2ViewModel(application: Application) :
        MvvmViewModel(application) {

    /**
     * Resolved on first use, inside submitData, so the arguments must be available by then. If
     * args is null, an IllegalStateException is thrown.
     */
    private val krsRequest : KrsEnrollRequest by lazy {
        NavArgsLazy(EnrollRewardsCardStep2FragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.krsData
    }

    /**
     * A triple of year, zero-based month and day of month, in the form Calendar uses.
     */
    val dateOfBirth: MutableLiveData<Triple<Int, Int, Int>> = MutableLiveData()
    val formattedDate: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        // MediatorLiveData listens to its sources only while it has an active observer, so this
        // formatting and error clearing run only while formattedDate is observed.
        addSource(dateOfBirth) { newDate ->
            clearBirthdayInputError()
            value = newDate?.let{formatDate(it)}?: ""
        }
    }

    val birthdayInputError: MutableLiveData<Any?> = MutableLiveData()
    val nextButtonEnabled: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // This also runs only while nextButtonEnabled is observed. The button state is true
        // whenever a date is set.
        addSource(dateOfBirth) {
            clearBirthdayInputError()
            validateInputs()
        }
    }

    val nextStepEvent = SingleLiveEvent<KrsEnrollRequest>()

    init {
        val today = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // Going back one day and then 18 years makes the preset date one day older than exactly 18
        // years.
        today.add(Calendar.DAY_OF_MONTH, -1) // Yesterday
        val yearsOld = 18
        val year   = today.get(Calendar.YEAR) - yearsOld
        val month  = today.get(Calendar.MONTH)
        val day    = today.get(Calendar.DAY_OF_MONTH)
        dateOfBirth.value = Triple(year, month, day)
    }

    fun submitData() {
        var isInputValid = true
        val dateOfBirthValue: Triple<Int, Int, Int>? = dateOfBirth.value
        // A missing date sends the empty-birthday message and skips the age check.
        if (dateOfBirthValue == null) {
            isInputValid = false
            send(birthdayInputError, localized(R.string.pzv5_loyalty_birthday_is_empty))
        }

        if (isInputValid) {
            // Reached only when dateOfBirthValue was non-null.
            val localizedDate = formatDate(dateOfBirthValue!!)
            if (!isUserAdult(dateOfBirthValue.first, dateOfBirthValue.second, dateOfBirthValue.third)) {
                isInputValid = false
                send(birthdayInputError, localized(R.string.pzv5_loyalty_birthday_is_adult))
            }
            if (isInputValid) {
                // Stores the date under the "birthdate" key of the request's value, then passes
                // the same request object on to step 3.
                krsRequest.value["birthdate"] = localizedDate
                send(nextStepEvent, krsRequest)
            }
        }
    }

    private fun isUserAdult(birthYear: Int, birthMonth: Int, birthDay: Int) : Boolean {
        val birthDate: Calendar = GregorianCalendar(birthYear, birthMonth, birthDay)
        val threshold: Calendar = GregorianCalendar()
        // The threshold is the current time minus 18 years in the default time zone, while
        // birthDate is at local midnight. So a person who turns 18 today counts as adult, and one
        // who turns 18 tomorrow does not.
        threshold.add(Calendar.YEAR, -18)
        return !threshold.before(birthDate)
    }

    fun setDateOfBirth(year: Int, month: Int, day: Int) {
        dateOfBirth.value = Triple<Int, Int, Int>(year, month, day)
    }

    private fun formatDate(tripleDate: Triple<Int, Int, Int>): String {
        val year = tripleDate.first
        val month = tripleDate.second + 1 // month is 0 indexed
        val day = tripleDate.third
        // Pads month and day to two digits but leaves the year as it is. For example, Triple(y, 0,
        // 5) becomes "01-05-y".
        return (if (month < 10) "0$month" else month.toString()) + "-" +
                (if (day < 10) "0$day" else day.toString()) + "-" +
                year
    }

    /**
     * Returns "" when no date is set.
     */
    private fun formatDate(): String {
        return dateOfBirth.value?.let { formatDate(it) } ?: ""
    }

    private fun clearBirthdayInputError() {
        // An empty string, not null, marks the error as cleared.
        birthdayInputError.value = ""
    }

    private fun validateInputs() {
        val valid = dateOfBirth.value != null
        send(nextButtonEnabled, valid)
    }
}
