/*
 * Describes a reward for one product with a nullable Double amount. It is written to a Parcel as
 * two strings, then the flagged amount, then a final string, and the private constructor reads the
 * fields back in that order.
 */
package com.p97.offers.v6.data.response

import android.os.Parcel
import android.os.Parcelable

data class ProductReward(
    val productId: String?,
    val productName: String?,
    val rewardAmount: Double?,
    val rewardType: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ProductReward> {
        override fun createFromParcel(parcel: Parcel): ProductReward {
            return ProductReward(parcel)
        }

        override fun newArray(size: Int): Array<ProductReward?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productId)
        dest.writeString(productName)
        // Writing only 0 for a null amount keeps the reader from reading a double that was never
        // written.
        if (rewardAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(rewardAmount)
        }
        dest.writeString(rewardType)
    }
}
