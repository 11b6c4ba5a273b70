/*
 * Wraps a station's weekly opening strings, copies them into the inherited OperationTime fields
 * and turns them into display data. Each day's HH:mm:ss strings are parsed to Date values and
 * gathered once into a map. That map is keyed by Calendar day constants, ordered by the default
 * locale's first weekday and cached in businessDays. Today's label, today's close time and the
 * per-day HourOfOperation rows all read that map through one formatting rule. Parceling writes
 * only the wrapped OperationTime, so a restored instance rebuilds the map.
 */
package com.p97.stations.data.repository

import android.os.Parcel
import android.os.Parcelable
import com.p97.common.utils.Log
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.stations.R
import com.p97.stations.data.network.response.gasstation.OperationTime
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.temporal.WeekFields
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

class OperationTimeConverter(private val operationTime: OperationTime?) : OperationTime(), Parcelable {

    /**
     * Filled by getOperatingHoursMap on first use; not parceled.
     */
    private var businessDays: LinkedHashMap<Int, BusinessHours>? = null
    /**
     * Display format such as 6:00 AM; Locale.US fixes the AM/PM markers.
     */
    private val simpleHourFormat = SimpleDateFormat("h:mm aa", Locale.US)

    init {

        // A null operationTime leaves every day null, which displays as closed.
        super.sundayOpen = operationTime?.sundayOpen
        super.mondayOpen = operationTime?.mondayOpen
        super.tuesdayOpen = operationTime?.tuesdayOpen
        super.wednesdayOpen = operationTime?.wednesdayOpen
        super.thursdayOpen = operationTime?.thursdayOpen
        super.fridayOpen = operationTime?.fridayOpen
        super.saturdayOpen = operationTime?.saturdayOpen

        super.sundayClose = operationTime?.sundayClose
        super.mondayClose = operationTime?.mondayClose
        super.tuesdayClose = operationTime?.tuesdayClose
        super.wednesdayClose = operationTime?.wednesdayClose
        super.thursdayClose = operationTime?.thursdayClose
        super.fridayClose = operationTime?.fridayClose
        super.saturdayClose = operationTime?.saturdayClose
    }

    /**
     * A missing or unparsable day gives the closed label.
     */
    fun getTodayHours(): String {
         return getFormattedHours(getOperatingHoursMap()[getCurrentDayOfWeek()])
    }

    /**
     * The assertions require today to have a parsed close time. The Date carries only a time of
     * day on the parser's base day, not today's date.
     */
    fun getTodayCloseTime(): Long {
        val currentTime = getOperatingHoursMap()[getCurrentDayOfWeek()]
        return currentTime!!.closeTime!!.time
    }

    private fun getCurrentDayOfWeek(): Int {
        // Calendar.SUNDAY (1) to Calendar.SATURDAY (7), matching the map keys and Day.intIndex.
        val calendar = Calendar.getInstance(Locale.US)
        return calendar.get(Calendar.DAY_OF_WEEK)
    }

    /**
     * Parse failures are logged and become null like empty input, so bad data shows as closed
     * instead of throwing.
     */
    private fun getTime(time: String?): Date? {
        return if (time.isNullOrEmpty()) {
            null
        } else try {
            SIMPLE_DATE_FORMAT_PARSE.parse(time)
        } catch (e: ParseException) {
            Log.error("Date Parsing Failed")
            null
        }
    }

    /**
     * currentDay is a Calendar day constant compared with Day.intIndex to flag one row; rows keep
     * the map's locale-dependent order.
     */
    fun getHoursOfOperation(currentDay: Int, hourFormat: SimpleDateFormat = simpleHourFormat): Array<HourOfOperation?> {

        val operatingHoursMap = getOperatingHoursMap()
        val hours = arrayOfNulls<HourOfOperation>(operatingHoursMap.size)
        var index = 0

        for (integerBusinessDaysEntry in operatingHoursMap.entries) {

            val businessDay = integerBusinessDaysEntry.value
            val hourOfOperation = HourOfOperation()

            hourOfOperation.dayName = businessDay.day.localizedNameResource.localized()
            hourOfOperation.hourString = getFormattedHours(businessDay, hourFormat)
            hourOfOperation.isCurrentDay = businessDay.day.intIndex == currentDay

            hours[index++] = hourOfOperation
        }

        return hours
    }

    private fun getOperatingHoursMap(): LinkedHashMap<Int, BusinessHours> {

        // Once built the map always has seven entries, so later calls return the cached copy.
        if (businessDays != null && !businessDays!!.isEmpty() && businessDays!!.size == MAX_DAYS) {
            return businessDays!!
        }

        val map = LinkedHashMap<Int, BusinessHours>()
        // A locale whose week starts on Sunday, such as the US, gives Sunday to Saturday; any
        // other first day, Saturday included, gives Monday to Saturday then Sunday. LinkedHashMap
        // keeps that insertion order.
        val locale = DayOfWeek.of(WeekFields.of(Locale.getDefault()).firstDayOfWeek.value)


        if (locale === DayOfWeek.SUNDAY) {
            map[Calendar.SUNDAY] = BusinessHours(Day.Sunday, getTime(sundayOpen), getTime(sundayClose))
        }

        map[Calendar.MONDAY] = BusinessHours(Day.Monday, getTime(mondayOpen), getTime(mondayClose))
        map[Calendar.TUESDAY] = BusinessHours(Day.Tuesday, getTime(tuesdayOpen), getTime(tuesdayClose))
        map[Calendar.WEDNESDAY] = BusinessHours(Day.Wednesday, getTime(wednesdayOpen), getTime(wednesdayClose))
        map[Calendar.THURSDAY] = BusinessHours(Day.Thursday, getTime(thursdayOpen), getTime(thursdayClose))
        map[Calendar.FRIDAY] = BusinessHours(Day.Friday, getTime(fridayOpen), getTime(fridayClose))
        map[Calendar.SATURDAY] = BusinessHours(Day.Saturday, getTime(saturdayOpen), getTime(saturdayClose))

        if (locale != DayOfWeek.SUNDAY) {
            map[Calendar.SUNDAY] = BusinessHours(Day.Sunday, getTime(sundayOpen), getTime(sundayClose))
        }

        businessDays = map

        return map
    }

    /**
     * A missing day or time shows closed; equal formatted times, e.g. 12:00 AM and 12:00 AM, mean
     * open 24 hours; otherwise 06:00:00 and 22:00:00 give 6:00 AM - 10:00 PM.
     */
    private fun getFormattedHours(hours: BusinessHours?, hourFormat: SimpleDateFormat = simpleHourFormat): String {
        return when {
            hours == null -> getLocalizedString(R.string.pzv5_station_closed_label)
            hours.openTime == null || hours.closeTime == null -> getLocalizedString(R.string.pzv5_station_closed_label)
            hourFormat.format(hours.openTime!!).equals(hourFormat.format(hours.closeTime!!), ignoreCase = true) -> getLocalizedString(R.string.pzv5_station_opened_24h_label)
            else -> "%1\$s - %2\$s".format(hourFormat.format(hours.openTime!!), hourFormat.format(hours.closeTime!!))
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the source is written; Creator feeds it back into the constructor, which re-copies
        // the fields.
        dest.writeParcelable(operationTime, flags)
    }

    class HourOfOperation {
        @JvmField
        var dayName: String? = null
        @JvmField
        var hourString: String? = null
        var isCurrentDay: Boolean = false
    }

    /**
     * intIndex is the Calendar day constant used as map key and for the current-day check.
     */
    enum class Day private constructor(val intIndex: Int, val localizedNameResource: Int) {
        Sunday(Calendar.SUNDAY, R.string.pzv5_common_day_of_week_sunday_full),
        Monday(Calendar.MONDAY, R.string.pzv5_common_day_of_week_monday_full),
        Tuesday(Calendar.TUESDAY, R.string.pzv5_common_day_of_week_tuesday_full),
        Wednesday(Calendar.WEDNESDAY, R.string.pzv5_common_day_of_week_wednesday_full),
        Thursday(Calendar.THURSDAY, R.string.pzv5_common_day_of_week_thursday_full),
        Friday(Calendar.FRIDAY, R.string.pzv5_common_day_of_week_friday_full),
        Saturday(Calendar.SATURDAY, R.string.pzv5_common_day_of_week_saturday_full)
    }

    /**
     * Either time is null when its source string was missing or unparsable.
     */
    class BusinessHours(var day: Day, var openTime: Date?, var closeTime: Date?) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // createFromParcel reads name, open, close in this same order; Day.valueOf needs the
            // exact enum name.
            dest.writeString(day.name)
            dest.writeSerializable(openTime)
            dest.writeSerializable(closeTime)
        }

        class Creator : Parcelable.Creator<BusinessHours> {
            override fun createFromParcel(parcel: Parcel): BusinessHours {
                return BusinessHours(Day.valueOf(parcel.readString()!!),
                        parcel.readSerializable() as Date?,
                        parcel.readSerializable() as Date?)
            }

            override fun newArray(size: Int): Array<BusinessHours?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BusinessHours> = Creator()
        }
    }

    class Creator : Parcelable.Creator<OperationTimeConverter> {
        override fun createFromParcel(parcel: Parcel): OperationTimeConverter {
            return OperationTimeConverter(parcel.readParcelable(OperationTimeConverter::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<OperationTimeConverter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OperationTimeConverter> = Creator()
        /**
         * Only sizes MAX_DAYS, the seven entries that mark the cached map complete.
         */
        private val calendarDays = intArrayOf(Calendar.SUNDAY, Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY)
        private val MAX_DAYS = calendarDays.size
        /**
         * Parses 24-hour source strings such as 22:00:00, using the default locale unlike the
         * display format.
         */
        private val SIMPLE_DATE_FORMAT_PARSE = SimpleDateFormat("HH:mm:ss")
    }
}
