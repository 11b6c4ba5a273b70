/*
 * Holds one configurable user-profile field and moves it between Android components through
 * Parcel. The field carries its current value, display and validation settings, and dropdown
 * choices. writeToParcel writes every constructor property in declaration order, and
 * Creator.createFromParcel reads them back in that same order as positional constructor arguments,
 * so the two must change together.
 */
package com.p97.userprofile.data.responses

import android.os.Parcel
import android.os.Parcelable

data class UserInputItem(
    var value: String = "",
    var id: Int = 0,
    var tenantId: String = "",
    var nameKey: String = "",
    var displayName: String = "",
    var inputType: InputType = InputType.Text,
    var dataOrigin: String = "",
    var isActive: Boolean = false,
    var isRequired: Boolean = false,
    var weight: Int = 0,
    var masked: Boolean = false,
    var validationRegex: String = "",
    var isSystem: Boolean = false,
    var isSearchable: Boolean = false,
    var isUserUpdatable: Boolean = false,
    // The email field is read-only unless stated otherwise
    val readOnly: Boolean = nameKey == "email",
    var dropDownValues: MutableMap<String, String> = HashMap()
) : Parcelable {

    /**
     * InputType is parcelled by constant name, so a parcel carrying a renamed or removed name
     * makes valueOf throw IllegalArgumentException.
     */
    enum class InputType {
        Text, Numeric, Dropdown, Date, Textarea, TextOnly, RadioSelect, MultiSelect, GeodataDropdown
    }

    /**
     * Ignores the receiver and copies every property of item except value, which is replaced.
     * readOnly is passed to the constructor because apply cannot set a val; left to its default,
     * it would be computed from the still-empty nameKey and come out false. dropDownValues is
     * assigned by reference, so the copy and item share one map.
     */
    fun clone(item: UserInputItem, value: String): UserInputItem {
        return UserInputItem(readOnly = item.readOnly).apply {
            this.value = value
            this.id = item.id
            this.tenantId = item.tenantId
            this.nameKey = item.nameKey
            this.displayName = item.displayName
            this.inputType = item.inputType
            this.dataOrigin = item.dataOrigin
            this.isActive = item.isActive
            this.isRequired = item.isRequired
            this.weight = item.weight
            this.masked = item.masked
            this.validationRegex = item.validationRegex
            this.isSystem = item.isSystem
            this.isSearchable = item.isSearchable
            this.isUserUpdatable = item.isUserUpdatable
            this.dropDownValues = item.dropDownValues
        }
    }

    /**
     * Uses id alone while the generated equals compares every constructor property, so equal items
     * always hash alike.
     */
    override fun hashCode(): Int {
        return id
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeInt(id)
        parcel.writeString(tenantId)
        parcel.writeString(nameKey)
        parcel.writeString(displayName)
        parcel.writeString(inputType.name)
        parcel.writeString(dataOrigin)
        // Booleans go out as 1 or 0 and are read back as != 0.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(if (isRequired) 1 else 0)
        parcel.writeInt(weight)
        parcel.writeInt(if (masked) 1 else 0)
        parcel.writeString(validationRegex)
        parcel.writeInt(if (isSystem) 1 else 0)
        parcel.writeInt(if (isSearchable) 1 else 0)
        parcel.writeInt(if (isUserUpdatable) 1 else 0)
        parcel.writeInt(if (readOnly) 1 else 0)
        // The map is written as its size followed by key and text pairs: a one-entry map writes 1,
        // then the key, then the text.
        parcel.writeInt(dropDownValues.size)
        for ((key, displayText) in dropDownValues) {
            parcel.writeString(key)
            parcel.writeString(displayText)
        }
    }

    class Creator : Parcelable.Creator<UserInputItem> {
        override fun createFromParcel(parcel: Parcel): UserInputItem {
            return UserInputItem(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                InputType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt().let { count ->
                    LinkedHashMap<String, String>(count).apply {
                        // Pairs are read back into a LinkedHashMap in written order. A null string
                        // here becomes an empty string, while the readString()!! calls above throw
                        // on null.
                        repeat(count) {
                            put(parcel.readString() ?: "", parcel.readString() ?: "")
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<UserInputItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInputItem> = Creator()
    }
}
