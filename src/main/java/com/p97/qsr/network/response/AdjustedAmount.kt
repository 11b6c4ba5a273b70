/*
 * Parcelable holder for an amount and unit price, both doubles; the creator rebuilds it from a
 * Parcel in the same order writeToParcel writes the fields.
 */
package com.p97.qsr.network.response

import android.os.Parcel
import android.os.Parcelable

data class AdjustedAmount(
  val amount: Double,
  val unitPrice: Double,
): Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AdjustedAmount> = object : Parcelable.Creator<AdjustedAmount> {
      override fun createFromParcel(source: Parcel): AdjustedAmount {
        // The reads follow the write order, so the first double is amount and the second
        // unitPrice; swapping either side silently mixes the values.
        return AdjustedAmount(
          source.readDouble(),
          source.readDouble()
        )
      }

      override fun newArray(size: Int): Array<AdjustedAmount?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeDouble(amount)
    dest.writeDouble(unitPrice)
  }
}
