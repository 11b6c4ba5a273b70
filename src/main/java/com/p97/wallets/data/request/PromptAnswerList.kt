/*
 * Carries a driver number, vehicle number and odometer answer between Android components by
 * flattening each into a single Parcel. writeToParcel delegates to each field's own writer, and
 * CREATOR rebuilds the object from those same pieces.
 */
package com.p97.wallets.data.request

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PromptAnswerList(
    val driverNumber: DriverNumber,
    val vehicleNumber: VehicleNumber,
    val odometer: Odometer
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        driverNumber.writeToParcel(parcel, flags)
        vehicleNumber.writeToParcel(parcel, flags)
        odometer.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromptAnswerList> {
        override fun createFromParcel(parcel: Parcel): PromptAnswerList {
            // Reads in the write order (driver, vehicle, odometer), because a Parcel has no field
            // names and reordering either side would misread it.
            return PromptAnswerList(
                DriverNumber.CREATOR.createFromParcel(parcel),
                parcelableCreator<VehicleNumber>().createFromParcel(parcel),
                Odometer.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PromptAnswerList?> {
            return arrayOfNulls(size)
        }
    }

}
