/*
 * Carries one prompt as three nullable strings that Android can pass between components in a
 * Parcel.
 */
package com.p97.transactions.data.response

import android.os.Parcel
import android.os.Parcelable

data class Prompt(
    val code: String? = null,
    val type: String? = null,
    val answer: String? = null
): Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes code, type, then answer, the order createFromParcel reads them back; reordering
        // either side swaps values.
        dest.writeString(code)
        dest.writeString(type)
        dest.writeString(answer)
    }

    class Creator : Parcelable.Creator<Prompt> {
        override fun createFromParcel(parcel: Parcel): Prompt {
            return Prompt(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Prompt?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes a static CREATOR field, which Android requires to rebuild Prompt
         * instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Prompt> = Creator()
    }
}
