/*
 * Shows the premium card transaction history and lets the user choose the date range it covers.
 * The view model supplies both the paged transactions and the view state, and the screen reports
 * back and range-picker clicks. The picker opens on the view model's current range, limited to
 * roughly the last three months by an inclusive validator, and its confirmed selection goes to
 * updateDatesRange.
 */
package com.p97.walletui.wallets.bsm.premiumcard.transactions

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.util.Pair
import androidx.navigation.fragment.findNavController
import com.google.accompanist.themeadapter.material.MdcTheme
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.p97.common.utils.atEndOfDay
import com.p97.common.utils.atStartOfDay
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar
import java.util.Date

class PremiumCardTransactionsFragment : ComposeBaseFragment() {

    /**
     * Resolved through Koin; the composed screen and the date picker both work on this one
     * instance, so they share the same range state.
     */
    private val viewModel by viewModel<PremiumCardTransactionsViewModel>()

    @Composable
    override fun SetComposeContent() {
        val viewState by viewModel.viewState.collectAsState()
        MdcTheme {
            PremiumCardTransactionsScreen(
                transactionsFlow = viewModel.transactionPager,
                viewState = viewState,
                onBackButtonClick = ::goBack,
                onSelectDatesRangeClick = ::showDateRangePicker,
            )
        }
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    private fun showDateRangePicker() {
        // The current range is a pair of start and end millisecond timestamps, read once when the
        // picker opens.
        val datesRange = viewModel.datesRangeFlow
        val oldStartTimestamp = datesRange.value.first
        val oldEndTimestamp = datesRange.value.second
        MaterialDatePicker.Builder
            .dateRangePicker()
            .setCalendarConstraints(calculateCalendarBounds())
            .setInputMode(MaterialDatePicker.INPUT_MODE_TEXT)
            .apply {
                // The stored range is shifted before preselecting; in a UTC+2 zone each timestamp
                // grows by 7,200,000 ms, in UTC-5 it shrinks by 18,000,000 ms.
                setSelection(
                    Pair(
                        oldStartTimestamp.dateFromUTC(),
                        oldEndTimestamp.dateFromUTC(),
                    )
                )
            }.build()
            .also { datePicker ->
                datePicker.show(
                    childFragmentManager,
                    PremiumCardTransactionsFragment::class.simpleName
                )
                // Runs only when the user confirms; the picker's start and end are passed on as
                // the picker returns them, without the shift applied above.
                datePicker.addOnPositiveButtonClickListener {
                    viewModel.updateDatesRange(it.first, it.second)
                }
            }
    }

    // Selectable range: from three months ago up to the end of today
    private fun calculateCalendarBounds(): CalendarConstraints {
        val constraintsBuilderRange = CalendarConstraints.Builder()
        val calendarMin = Calendar.getInstance().apply {
            // Calendar.add clamps the day, so three months before May 31 lands on the last day of
            // February.
            add(Calendar.MONTH, -3)
        }
        val calendarMax = Calendar.getInstance()
        val minDate = calendarMin.timeInMillis.atStartOfDay()
        val maxDate = calendarMax.timeInMillis.atEndOfDay()

        return constraintsBuilderRange
            .setStart(minDate.dateFromUTC())
            .setEnd(maxDate.dateFromUTC())
            .setValidator(BsmDateValidator(minDate.dateFromUTC(), maxDate.dateFromUTC()))
            .build()
    }

    // Shifts the timestamp by the current local time zone offset
    private fun Long.dateFromUTC(): Long {
        // The offset is taken for the current instant, so dates on the other side of a
        // daylight-saving change are shifted by today's offset.
        return this + Calendar.getInstance().timeZone.getOffset(Date().time)
    }

    /**
     * Accepts dates between the two bounds, inclusive at both ends; it is Parcelable because the
     * picker's constraints are parcelled when its state is saved.
     */
    class BsmDateValidator : CalendarConstraints.DateValidator {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Start is written before end, matching the read order in the parcel constructor.
            parcel.writeLong(startDate)
            parcel.writeLong(endDate)
        }

        override fun describeContents() = 0

        private val startDate: Long
        private val endDate: Long

        constructor(startDate: Long, endDate: Long) {
            this.startDate = startDate
            this.endDate = endDate
        }

        constructor(parcel: Parcel) {
            startDate = parcel.readLong()
            endDate = parcel.readLong()
        }

        override fun isValid(date: Long): Boolean {
            return startDate <= date && date <= endDate
        }

        companion object CREATOR : Parcelable.Creator<BsmDateValidator> {
            override fun createFromParcel(parcel: Parcel) =
                BsmDateValidator(parcel)

            override fun newArray(size: Int) =
                arrayOfNulls<BsmDateValidator>(size)
        }
    }
}
