/*
 * Holds one subscription benefit and writes it to a Parcel, so ActiveSubscriptionDetails can embed
 * its benefits in its own parcel.
 */
package com.p97.subscriptions.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Benefit(val id: Int, val title: String, val description: String?) : Parcelable {
  
  /**
   * Fields are written as id, title, then description, and Creator reads them back in that same
   * order; title must not be null when read.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(id)
    dest.writeString(title)
    dest.writeString(description)
  }
  
  override fun describeContents(): Int {
    return 0
  }
  
  class Creator : Parcelable.Creator<Benefit> {
    override fun createFromParcel(parcel: Parcel): Benefit {
      return Benefit(
          id = parcel.readInt(),
          title = parcel.readString()!!,
          description = parcel.readString()
      )
    }
    
    override fun newArray(size: Int): Array<Benefit?> {
      return arrayOfNulls(size)
    }
  }
  
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Benefit> = Creator()
  }
}
