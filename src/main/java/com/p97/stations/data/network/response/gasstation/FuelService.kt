/*
 * Holds a station's fuel product list, read through Moshi, and lets Android pass it in a Parcel,
 * where the array is the only thing written and read back.
 */
package com.p97.stations.data.network.response.gasstation

import android.os.Parcel
import android.os.Parcelable
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class FuelService(
    val fuelProducts: Array<FuelProduct>? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeTypedArray(fuelProducts, flags)

    companion object CREATOR : Parcelable.Creator<FuelService> {
        // parcelableCreator finds FuelProduct's creator, so createTypedArray can rebuild the array
        // in the form writeTypedArray wrote it.
        override fun createFromParcel(parcel: Parcel) = FuelService(parcel.createTypedArray(parcelableCreator<FuelProduct>()))

        override fun newArray(size: Int) = arrayOfNulls<FuelService?>(size)
    }
}
