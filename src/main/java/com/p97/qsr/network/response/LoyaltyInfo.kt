/*
 * Parcelable loyalty record with four strings and a list of reward strings; writeToParcel and the
 * creator must use the same field order and the same string-list calls.
 */
package com.p97.qsr.network.response

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyInfo(
  val pan: String,
  val panType: String,
  val programId: String,
  val programName: String,
  val rewards: List<String>,
): Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<LoyaltyInfo> = object : Parcelable.Creator<LoyaltyInfo> {
      override fun createFromParcel(source: Parcel): LoyaltyInfo {
        // The `!!` calls throw a NullPointerException if a string read comes back null;
        // createStringArrayList reads the list that writeStringList wrote, so the list must stay
        // last on both sides.
        return LoyaltyInfo(
          source.readString()!!,
          source.readString()!!,
          source.readString()!!,
          source.readString()!!,
          source.createStringArrayList()!!
        )
      }

      override fun newArray(size: Int): Array<LoyaltyInfo?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(pan)
    dest.writeString(panType)
    dest.writeString(programId)
    dest.writeString(programName)
    dest.writeStringList(rewards)
  }
}
