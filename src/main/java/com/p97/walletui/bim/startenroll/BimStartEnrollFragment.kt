/*
 * Gathers personal, address and phone details, validates them, and passes cleaned values to the
 * view model's startEnrollment. The state dropdown shows the sorted keys of a map read from
 * states.json, and on submit the chosen name is looked up in that map. The birth date lives in
 * currentYear, currentMonth and currentDay, which seed both the initial text and the date picker
 * and are overwritten when a date is confirmed. Errors from the view model's errorEvent appear in
 * an info dialog.
 */
package com.p97.walletui.bim.startenroll

import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import com.google.android.material.datepicker.MaterialDatePicker
import com.p97.common.utils.FileUtils
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.getLocalizedString
import com.p97.walletui.R
import com.p97.walletui.bim.BimBaseFragment
import com.p97.walletui.databinding.FragmentBimStartEnrollBinding
import com.p97.walletui.utils.BimUtils
import com.p97.walletui.utils.validateInputLayoutEmpty
import android.os.Bundle
import java.util.Calendar
import java.util.Calendar.DATE
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.Calendar.getInstance
import java.util.TimeZone

class BimStartEnrollFragment : BimBaseFragment<FragmentBimStartEnrollBinding>() {
    override val layoutRes: Int = R.layout.fragment_bim_start_enroll

    /**
     * Keys are the names shown in the dropdown; values are what startEnroll sends. It is replaced
     * in initInputs.
     */
    private var statesMap: Map<String, String> = mutableMapOf()

    /**
     * Zero-based like Calendar.MONTH, so 1 is added wherever it is displayed.
     */
    private var currentMonth = Calendar.getInstance().get(Calendar.MONTH)
    private var currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    /**
     * The default birth date is today's month and day, eighteen years back.
     */
    private var currentYear = Calendar.getInstance().get(Calendar.YEAR) - 18

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initInputs()

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            viewModel.finishBimFlow()
        }
        viewBinding.buttonContinue.setOnClickListener {
            if (validateFields()) {
                startEnroll()
            }
        }

        viewModel.errorEvent.receive {
            showInfoDialog(it)
        }
    }

    private fun initInputs() {
        statesMap = BimUtils.readPairsFromJson(FileUtils.readFileFromAssets("states.json", requireContext()))
        val states = ArrayAdapter(requireContext(), R.layout.listitem_dropdown_simple, getStateArray(statesMap))
        viewBinding.inputState.setAdapter(states)
        viewBinding.inputBirthDate.setOnClickListener { onBirthdayClicked() }
        // For example, month index 2 and day 5 show as "03-05-" followed by that year, zero-padded
        // like the picker's text.
        viewBinding.inputBirthDate.setText(
            String.format(
                "%s-%s-%s",
                (currentMonth + 1).toString().padStart(2, '0'),
                currentDay.toString().padStart(2, '0'),
                currentYear
            )
        )

        // Typing in either phone field clears the error, which validateFields sets only on the
        // home phone layout.
        viewBinding.inputHomePhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewBinding.inputLayoutHomePhone.error = null
            }
        })
        viewBinding.inputMobilePhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewBinding.inputLayoutHomePhone.error = null
            }
        })
        // Passing false sets the text without filtering the dropdown. The text has to match a key
        // in statesMap, or startEnroll sends a null state.
        viewBinding.inputState.setText("Alabama", false)
    }

    private fun validateFields(): Boolean {
        var valid = true

        // Fall back to the mobile number when no home number was entered
        if (viewBinding.inputHomePhone.length() == 0) {
            viewBinding.inputHomePhone.setText(viewBinding.inputMobilePhone.text)
        }
        // Because of the copy above, this branch is taken only when the mobile field is empty too.
        if (viewBinding.inputHomePhone.text.isNullOrEmpty() && viewBinding.inputMobilePhone.text.isNullOrEmpty()) {
            viewBinding.inputLayoutHomePhone.error =
                getLocalizedString(R.string.pzv5_bim_error_at_least_one_phone_number)
            viewBinding.inputHomePhone.requestFocus()
            valid = false
        } else {
            viewBinding.inputLayoutHomePhone.error = null
        }
        // The zip code must be exactly five digits, so "1234a" and "123456" both fail. An empty
        // field passes isDigitsOnly but fails the length check.
        if (!TextUtils.isDigitsOnly(viewBinding.inputZipCode.text.toString()) ||
            viewBinding.inputZipCode.text.toString().length != 5
        ) {
            viewBinding.inputLayoutZipCode.error = getLocalizedString(R.string.pzv5_bim_enter_zipcode)
            valid = false
        } else {
            viewBinding.inputLayoutZipCode.error = null
        }

        val inputs = listOf(
            viewBinding.inputLayoutFirstName,
            viewBinding.inputLayoutLastName,
            viewBinding.inputLayoutAddress,
            viewBinding.inputLayoutCity,
        )

        // forEach does not stop at the first failure, so every empty field shows its own error.
        // Middle name and the second address line are not checked.
        inputs.forEach { input ->
            if (!validateInputLayoutEmpty(input)) {
                valid = false
            }
        }
        return valid
    }

    private fun startEnroll() {
        // This is null when the typed text is not a key in statesMap, and it is passed on as is.
        val state = statesMap[viewBinding.inputState.text.toString()]
        // Both phone numbers lose dashes, parentheses and spaces, so "(123) 456-7890" is sent as
        // "1234567890".
        viewModel.startEnrollment(
            viewBinding.inputFirstName.text.toString(),
            viewBinding.inputMiddleName.text.toString(),
            viewBinding.inputLastName.text.toString(),
            viewBinding.inputBirthDate.text.toString(),
            viewBinding.inputZipCode.text.toString(),
            viewBinding.inputAddress.text.toString(),
            viewBinding.inputAddress2.text.toString(),
            viewBinding.inputCity.text.toString(),
            state,
            viewBinding.inputHomePhone.text.toString()
                .replace("-", "")
                .replace("(", "")
                .replace(")", "")
                .replace(" ", ""),
            viewBinding.inputMobilePhone.text.toString()
                .replace("-", "")
                .replace("(", "")
                .replace(")", "")
                .replace(" ", "")
        )
    }

    private fun onBirthdayClicked() {
        KeyboardUtils.hideSoftKeyboard(activity)
        // The calendar uses UTC because MaterialDatePicker works with UTC-midnight millis. Reading
        // the result in the local zone could shift the day.
        val calendar = getInstance(TimeZone.getTimeZone("UTC"))
        // This is Calendar.set(year, month, date). The time-of-day fields keep the values from
        // getInstance.
        calendar[currentYear, currentMonth] = currentDay

        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setSelection(calendar.timeInMillis)
            .build()
        datePicker.addOnPositiveButtonClickListener {
            val selectedDate = getInstance(TimeZone.getTimeZone("UTC"))
            selectedDate.timeInMillis = it

            // Storing the picked date means the next time the picker opens, it starts from it.
            currentYear = selectedDate[YEAR]
            currentMonth = selectedDate[MONTH]
            currentDay = selectedDate[DATE]
            val month = currentMonth + 1
            val monthText = if (month < 10) "0$month" else "$month"
            val day = currentDay
            val dayText = if (day < 10) "0$day" else "$day"
            // Same month-day-year, zero-padded format as the initial text, e.g. month index 0 and
            // day 7 give "01-07-" followed by the year.
            viewBinding.inputBirthDate.setText(String.format("%s-%s-%s", monthText, dayText, currentYear))
            viewBinding.inputBirthDate.error = null
            // After a date is picked, focus moves on to the home phone field only when that field
            // is still empty.
            if (viewBinding.inputHomePhone.text.isNullOrEmpty()) {
                viewBinding.inputHomePhone.requestFocus()
                KeyboardUtils.showSoftKeyboard(requireActivity())
            }
        }

        datePicker.show(parentFragmentManager, "MATERIAL_DATE_PICKER")
    }

    /**
     * Returns the map's keys sorted in natural string order for the dropdown; the values are not
     * used here.
     */
    private fun getStateArray(mStateMap: Map<String, String>): Array<String> {
        val list: MutableList<String> = mutableListOf()
        val keys = ArrayList(mStateMap.keys)
        keys.sort()
        list.addAll(keys)
        return list.toTypedArray()
    }

    override val TAG: String
        get() = Companion.TAG

    companion object {
        val TAG: String = BimStartEnrollFragment::class.java.simpleName
    }
}
