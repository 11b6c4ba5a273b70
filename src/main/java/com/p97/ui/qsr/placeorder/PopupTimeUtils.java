/*
 * Builds the 15-minute pickup slots offered for an order, starting after the next quarter hour and
 * stopping at midnight. generatePickupTime makes 97 candidate times, skips the first and labels
 * each remaining time as a start time or a "start - end" range. It wraps the labels, dates and a
 * default choice in PickupTime. PickupTime holds the chosen slot, which callers may change, and
 * formats it again when asked.
 */
package com.p97.ui.qsr.placeorder;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PopupTimeUtils {
	/**
	 * Short time style of the default locale, shared by the generator and PickupTime.
	 */
	private final static DateFormat dateFormat = DateFormat.getTimeInstance(DateFormat.SHORT);

	public static PickupTime generatePopupTime() {
		return generatePickupTime(false);
	}

	/**
	 * onlyStartTime must be non-null because it is unboxed at the branch below.
	 */
	public static PickupTime generatePickupTime(Boolean onlyStartTime) {
		// A time interval 15 minutes for choosing time
		int interval = 15;

		List<Date> dates = new ArrayList<>();
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);

		int minuteDiff = cal.get(Calendar.MINUTE);
		cal.get(Calendar.HOUR_OF_DAY);
		// Round time up to the next quarter hour
		if(minuteDiff > 45){
			minuteDiff=60;
		} else if(minuteDiff > 30){
			minuteDiff=45;
		} else if(minuteDiff > 15){
			minuteDiff=30;
		} else {
			minuteDiff=15;
		}
		// Set minute to one of (:00, :15, :30, :45)
		cal.set(Calendar.MINUTE, minuteDiff);
		long startTime = cal.getTime().getTime();
		long intervalMillis = 1000 * 60 * interval; // milliseconds

		// 97 times from index 0 to 96 span 24 hours; index 0 is never offered because the next
		// loop starts at 1.
		for (int index = 0; index <= 96; index++) {
			dates.add(new Date(startTime + index * intervalMillis));
		}
		List<String> time = new ArrayList<>();
		List<Date> ls_dates = new ArrayList<>();
		Calendar endCal = Calendar.getInstance();
		Calendar startCal = Calendar.getInstance();
		List<Date> dateList = new ArrayList<Date>();
		// Slots stop at midnight, so only times of the current day are offered when any remain
		for (int i = 1; i < dates.size(); i++) {
			Date startDate = dates.get(i);
			startCal.setTimeInMillis(startDate.getTime());
			if (startCal.get(Calendar.HOUR_OF_DAY) == 0 && startCal.get(Calendar.MINUTE) == 0 && !dateList.isEmpty()) {
				break;
			}
			endCal.setTimeInMillis(startDate.getTime() + (interval * 60 * 1000));
			if (onlyStartTime) {
				time.add(dateFormat.format(startCal.getTime()));
			} else {
				time.add(dateFormat.format(startCal.getTime()) + " - " + dateFormat.format(endCal.getTime()));
			}

			dateList.add(startDate);
		}

		String[] timesString = new String[time.size()];
		time.toArray(timesString);
		Date[] times = new Date[dateList.size()];
		dateList.toArray(times);
		// The first slot is the default pickup time
		return new PickupTime(timesString, times, times[0]);
	}

	public static class PickupTime {
		// Pickup times generated for a single day
		private final String[] pickupTimeStrings;
		private final Date[] pickupTimeDates;
		// defaults to the first generated slot
		private Date pickupTime;

		public PickupTime(String[] pickupTimeStrings, Date[] pickupTimeDates, Date pickupTime) {
			this.pickupTimeStrings = pickupTimeStrings;
			this.pickupTimeDates = pickupTimeDates;
			this.pickupTime = pickupTime;
		}

		public String[] getPickupTimeStrings() {
			return pickupTimeStrings;
		}

		public Date[] getPickupTimeDates() {
			return pickupTimeDates;
		}

		public Date getPickupTime() {
			return pickupTime;
		}

		public void setPickupTime(Date pickupTime) {
			this.pickupTime = pickupTime;
		}

		public String getPickupTimeString() {
			Calendar calStart = Calendar.getInstance();
			// 900000 ms is 15 minutes, the same width as the generated slots.
			calStart.setTimeInMillis(pickupTime.getTime() + 900000);
			return DateFormat.getTimeInstance(DateFormat.SHORT).format(pickupTime) + " - " + dateFormat.format(calStart.getTime());
		}

		public String getPickupStartTimeString() {
			return DateFormat.getTimeInstance(DateFormat.SHORT).format(pickupTime);
		}
	}
}
