/*
 * Carries a nullable list of car wash items through Moshi, via its generated adapter, and through
 * a parcel.
 */
package com.p97.stations.data.network.response.gasstation

import android.os.Parcel
import android.os.Parcelable
import com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class CarWashService(
    val carWashItems: List<CarWashItem>? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * writeTypedList writes a null list as a length of -1, which createTypedArrayList reads back
     * as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeTypedList(carWashItems)

    companion object CREATOR : Parcelable.Creator<CarWashService> {
        // parcelableCreator supplies CarWashItem's creator for each element.
        override fun createFromParcel(parcel: Parcel) = CarWashService(parcel.createTypedArrayList(parcelableCreator<CarWashItem>()))

        override fun newArray(size: Int) = arrayOfNulls<CarWashService?>(size)
    }
}
