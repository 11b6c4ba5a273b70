package com.p97.stations

import com.p97.i18n.utils.getLocalizedString
import com.p97.stations.data.network.response.gasstation.OperationTime
import com.p97.stations.data.repository.OperationTimeConverter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The opening hours a station's details show (J10): a week in the locale's order with today marked,
 * open 24 hours, closed days and ordinary hours.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class OperationTimeConverterTest {

    @Test
    fun weekShowsEachDaysHoursWithTodayMarked() {
        val hours = OperationTime(
            sundayOpen = "00:00:00", sundayClose = "00:00:00",
            mondayOpen = "06:00:00", mondayClose = "22:30:00",
            tuesdayOpen = "06:00:00", tuesdayClose = "not a time",
        )
        val week = OperationTimeConverter(hours)
            .getHoursOfOperation(Calendar.MONDAY, SimpleDateFormat("h:mm aa", Locale.US))

        // a US week starts on Sunday
        assertEquals(7, week.size)
        assertEquals(getLocalizedString(R.string.pzv5_common_day_of_week_sunday_full), week[0]!!.dayName)
        assertEquals(listOf(false, true, false, false, false, false, false), week.map { it!!.isCurrentDay })
        assertEquals(getLocalizedString(R.string.pzv5_station_opened_24h_label), week[0]!!.hourString)
        assertEquals("6:00 AM - 10:30 PM", week[1]!!.hourString)
        // an unreadable time and a day without hours both show as closed
        assertEquals(getLocalizedString(R.string.pzv5_station_closed_label), week[2]!!.hourString)
        assertEquals(getLocalizedString(R.string.pzv5_station_closed_label), week[3]!!.hourString)
    }
}
