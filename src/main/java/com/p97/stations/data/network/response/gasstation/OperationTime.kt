/*
 * Holds opening and closing time strings for each weekday and moves them across an Android Parcel
 * as fourteen nullable strings. writeToParcel emits the seven opening times from Sunday to
 * Saturday, then the seven closing times in the same day order. CREATOR reads them back by
 * position into the constructor, so the constructor parameters and the write calls must keep the
 * same order. isAllFieldsNull inspects the instance fields by reflection to tell whether any hours
 * were supplied at all.
 */
package com.p97.stations.data.network.response.gasstation

import android.os.Parcel
import android.os.Parcelable

import java.lang.reflect.Modifier

open class OperationTime(
    var sundayOpen: String? = null,
    var mondayOpen: String? = null,
    var tuesdayOpen: String? = null,
    var wednesdayOpen: String? = null,
    var thursdayOpen: String? = null,
    var fridayOpen: String? = null,
    var saturdayOpen: String? = null,
    var sundayClose: String? = null,
    var mondayClose: String? = null,
    var tuesdayClose: String? = null,
    var wednesdayClose: String? = null,
    var thursdayClose: String? = null,
    var fridayClose: String? = null,
    var saturdayClose: String? = null
) : Parcelable {

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it rebuilds the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<OperationTime> {
        override fun createFromParcel(parcel: Parcel): OperationTime {
            return OperationTime(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OperationTime?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns true only when every non-static field declared on the runtime class is null. For
     * example, an instance with all days null yields true, while one with only fridayClose set
     * yields false.
     */
    fun isAllFieldsNull(): Boolean {
        this.javaClass.declaredFields.forEach { prop ->
            prop.isAccessible = true
            try {
                // Static fields such as the CREATOR companion reference are skipped, since a
                // non-null static would otherwise make the check always return false.
                if (!Modifier.isStatic(prop.modifiers)) {
                    if (prop.get(this) != null) {
                        return false
                    }
                }
            } catch (cce: IllegalAccessException) {
            }
        }
        return true
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sundayOpen)
        dest.writeString(mondayOpen)
        dest.writeString(tuesdayOpen)
        dest.writeString(wednesdayOpen)
        dest.writeString(thursdayOpen)
        dest.writeString(fridayOpen)
        dest.writeString(saturdayOpen)
        dest.writeString(sundayClose)
        dest.writeString(mondayClose)
        dest.writeString(tuesdayClose)
        dest.writeString(wednesdayClose)
        dest.writeString(thursdayClose)
        dest.writeString(fridayClose)
        dest.writeString(saturdayClose)
    }

    override fun describeContents(): Int {
        return 0
    }
}
