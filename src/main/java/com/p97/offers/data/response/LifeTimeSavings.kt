/*
 * Wraps one total amount, defaulting to 0.0, and makes it Parcelable so it can be passed through
 * Android Bundles and Intents.
 */
package com.p97.offers.data.response

import android.os.Parcel
import android.os.Parcelable

data class LifeTimeSavings(
	val total : Double = 0.0
) : Parcelable{
	/**
	 * Reads back the single double written by writeToParcel, so the write and read order must stay
	 * in step.
	 */
	constructor(parcel : Parcel) : this(
			parcel.readDouble()) {}

	override fun writeToParcel(parcel : Parcel, flags : Int) {
		parcel.writeDouble(total)
	}

	override fun describeContents() : Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<LifeTimeSavings> {
		override fun createFromParcel(parcel : Parcel) : LifeTimeSavings {
			return LifeTimeSavings(parcel)
		}

		override fun newArray(size : Int) : Array<LifeTimeSavings?> {
			return arrayOfNulls(size)
		}
	}
}
