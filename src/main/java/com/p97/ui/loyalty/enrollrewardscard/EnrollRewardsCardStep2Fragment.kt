/*
 * Shows the second enrollment step, where the user picks a date of birth with a Material date
 * picker. The chosen year, month and day are handed to the view model. When the view model emits a
 * KrsEnrollRequest on nextStepEvent, the screen navigates to step three with it. The toolbar's
 * back button closes the screen.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.view.View
import com.google.android.material.datepicker.MaterialDatePicker
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.navigateSafe
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardStep2Binding
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar
import java.util.TimeZone

class EnrollRewardsCardStep2Fragment :
    MvvmFragment<EnrollRewardsCardStep2ViewModel, FragmentEnrollRewardsCardStep2Binding>() {

    override val viewModel: EnrollRewardsCardStep2ViewModel by viewModel()
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_enroll_rewards_card_step2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModelEvents()
    }

    //setup
    private fun setupView() {
        viewBinding.apply {
            materialtoolbar.setNavigationOnClickListener {
                closeFragment()
            }
            inputBirthDate.setOnClickListener {
                onBirthdayClicked()
            }
        }
    }

    // viewModel events
    private fun observeViewModelEvents() {
        // Every request the view model emits triggers navigation to step three, carrying that
        // request as the argument.
        receive(viewModel.nextStepEvent) {
            navigateToNextStep(it)
        }
    }

    // navigation
    private fun navigateToNextStep(request: KrsEnrollRequest) {
        navController.navigateSafe(
            EnrollRewardsCardStep2FragmentDirections
                .actionEnrollRewardsCardStep2FragmentToEnrollRewardsCardStep3Fragment(
                    request
                )
        )
    }

    /***
     * DATE PICKER
     */
    private fun onBirthdayClicked() {
        // The keyboard is hidden first so it does not stay over the picker dialog.
        KeyboardUtils.hideSoftKeyboard(activity)
        // With no stored date, the picker opens on 1 January 2000. The month is zero-based,
        // following Calendar, so 0 means January.
        val (year, month, day) = viewModel.dateOfBirth.value ?: Triple(2000, 0, 1)
        // MaterialDatePicker works with UTC-based millisecond selections. Building the calendar in
        // UTC keeps the preselected day from shifting in other time zones.
        val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            set(year, month, day)
        }

        val picker = MaterialDatePicker.Builder.datePicker()
            .setSelection(cal.timeInMillis)
            .build()

        // The selection is read back in UTC, so the same calendar day is recovered. For example,
        // picking 15 March 2001 sends (2001, 2, 15), because the month stays zero-based.
        picker.addOnPositiveButtonClickListener { timeInMillis ->
            val selectedCal =
                Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { setTimeInMillis(timeInMillis) }
            viewModel.setDateOfBirth(
                selectedCal.get(Calendar.YEAR),
                selectedCal.get(Calendar.MONTH),
                selectedCal.get(Calendar.DAY_OF_MONTH)
            )
        }

        picker.show(parentFragmentManager, "MATERIAL_DATE_PICKER")
    }

}
