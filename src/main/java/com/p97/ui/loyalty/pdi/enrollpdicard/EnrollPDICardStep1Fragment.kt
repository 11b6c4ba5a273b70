/*
 * Collects personal details for the first enrollment step, then asks the view model to validate
 * and submit them. The birth date is preset to today's month and day thirteen years back, and it
 * is changed through a date picker; each change updates both the shown text and the view model's
 * dateOfBirth triple. Typing in the zip or phone field clears that field's error in the view
 * model. Events received from the view model trigger navigation to step two with the built
 * request, show toast errors, or prefill the name fields.
 */
package com.p97.ui.loyalty.pdi.enrollpdicard

import android.app.DatePickerDialog
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.DatePicker
import androidx.navigation.fragment.findNavController
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.navigateSafe
import com.p97.common.utils.shortToast
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentEnrollPdiCardStep1Binding
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnrollPDICardStep1Fragment : MvvmFragment<EnrollPDICardStep1ViewModel, FragmentEnrollPdiCardStep1Binding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_enroll_pdi_card_step1

    override val viewModel: EnrollPDICardStep1ViewModel by viewModel()

    /**
     * These fields hold the picker's starting date. The month is zero-based as Calendar returns
     * it, so index 0 is January.
     */
    private var currentYear = 0
    private var currentMonth = 0
    private var currentDay = 0

    init {
        currentMonth = Calendar.getInstance().get(Calendar.MONTH)
        currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        // Preset birthday is 13 years before today
        currentYear = Calendar.getInstance().get(Calendar.YEAR) - 13
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }

        viewBinding.edittextZip.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                viewModel.clearZipcodeInputError()
            }
        })

        viewBinding.btnNext.setOnClickListener {
            // All five values are passed as the raw text of their inputs. The birthday string is
            // passed as displayed, in whichever of the two formats it currently has.
            viewModel.submitPersonalInfo(
                viewBinding.edittextZip.text.toString(),
                viewBinding.inputFirstName.text.toString(),
                viewBinding.inputLastName.text.toString(),
                viewBinding.edittextMobilePhone.text.toString(),
                viewBinding.edittextInputBirthday.text.toString()
            )
        }

        // The zero-based month is shifted by one for display, so index 2 shows as 3. This preset
        // text is unpadded and dash-separated, while a date chosen in the picker is shown as
        // year/month/day with zero padding.
        viewBinding.edittextInputBirthday.setText(String.format("%s-%s-%s", currentMonth + 1, currentDay, currentYear))
        // Mirrors the preset so the view model holds a birth date even if the picker is never
        // opened. The month stays zero-based, as in the picker callback.
        viewModel.dateOfBirth = Triple(currentYear, currentMonth, currentDay)

        viewBinding.edittextInputBirthday.setOnClickListener {
            onBirthdayClicked()
        }

        // The super calls keep the platform's phone formatting running. formatPhoneNumber runs
        // before super.afterTextChanged, so the view model sees the text before the platform
        // watcher reformats it.
        viewBinding.edittextMobilePhone.addTextChangedListener(object : PhoneNumberFormattingTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                viewModel.clearPhoneInputError()
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.formatPhoneNumber(s)
                super.afterTextChanged(s)
            }
        })

        // The request built by the view model becomes the navigation argument for step two.
        receive(viewModel.openNextStepEvent) { request ->
            val directions = EnrollPDICardStep1FragmentDirections.actionEnrollPDICardStep1FragmentToEnrollPDICardStep2Fragment(request)
            findNavController().navigateSafe(directions)
        }

        receive(viewModel.error) { error ->
            requireActivity().shortToast(error)
        }

        // The view model can push names into the inputs, for example to prefill them.
        receive(viewModel.firstName) { firstName ->
            viewBinding.inputFirstName.setText(firstName)
        }

        receive(viewModel.lastName) { lastName ->
            viewBinding.inputLastName.setText(lastName)
        }
    }

    /**
     * The picker opens on the last chosen date, or the preset date, because the callback writes
     * the choice back into the current fields.
     */
    private fun onBirthdayClicked() {
        KeyboardUtils.hideSoftKeyboard(activity)
        DatePickerDialog(requireContext(), { _: DatePicker?, year: Int, month: Int, day: Int ->
            viewModel.dateOfBirth = Triple(year, month, day)
            currentYear = year
            currentMonth = month
            currentDay = day

            val showMonth = month + 1
            // Pads to two digits: month index 8 becomes "09", and day 12 stays "12".
            val finalMonth = if (showMonth < 10) "0$showMonth" else showMonth.toString()
            val finalDay = if (day < 10) "0$day" else day.toString()
            viewBinding.edittextInputBirthday.setText(String.format("%s/%s/%s", year, finalMonth, finalDay))
            // Clears any error shown on the birthday field once a date is picked.
            viewBinding.edittextInputBirthday.error = null
        }, currentYear, currentMonth, currentDay).show()
    }
}
