/*
 * Holds a registration reply made of a success flag, an optional reference number and an optional
 * nested payload of contacts, and parcels it by hand. The nested payload uses the creator that
 * Parcelize generates. The outer class writes an int marker before the payload so that a null
 * payload can be told apart on read. The constructor reads the fields back in exactly the order
 * writeToParcel writes them.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

data class SynchronyRegisterResponseV5(

    val result: Boolean = false,
    val referenceNumber: String? = null,
    val stepWiseResponsePayload: StepWiseResponsePayload? = null

) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes: flag, reference string, then payload marker.
     * Any nonzero int reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt().let {
            // A marker of 0 means no payload follows. With 1, the Parcelize creator reads the
            // payload's fields immediately after the marker.
            if (it == 0) null else parcelableCreator<StepWiseResponsePayload>().createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (result) 1 else 0)
        parcel.writeString(referenceNumber)
        if (stepWiseResponsePayload == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            stepWiseResponsePayload.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SynchronyRegisterResponseV5> {
        override fun createFromParcel(parcel: Parcel): SynchronyRegisterResponseV5 {
            return SynchronyRegisterResponseV5(parcel)
        }

        override fun newArray(size: Int): Array<SynchronyRegisterResponseV5?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Parcelize generates this class's parcel code. By default, phoneSelections is derived from
     * contacts when only contacts is given.
     */
    @Parcelize
    data class StepWiseResponsePayload(
        val contacts: Array<String> = arrayOf(),
        val phoneSelections: List<PhoneSelection> = contacts.convertToPhoneSelections()
    ) : Parcelable {
        /**
         * Equality compares the contents of the contacts array, not its identity, and leaves
         * phoneSelections out. Two payloads with equal contacts are equal even if their
         * phoneSelections differ. hashCode below follows the same rule.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as StepWiseResponsePayload

            if (!contacts.contentEquals(other.contacts)) return false

            return true
        }

        override fun hashCode(): Int {
            return contacts.contentHashCode()
        }
    }
}
