/*
 * Parcelable pair of nullable image and thumbnail URI strings, written and read back as two
 * strings in the same order.
 */
package com.p97.qsr.network.response

import android.os.Parcel
import android.os.Parcelable

data class ImageUriTemplates(
  val imageUri: String?,
  val thumbnailUri: String?,
): Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ImageUriTemplates> = object : Parcelable.Creator<ImageUriTemplates> {
      override fun createFromParcel(source: Parcel): ImageUriTemplates {
        // readString returns null where null was written, which matches the nullable fields; the
        // first string read is imageUri and the second is thumbnailUri.
        return ImageUriTemplates(
          source.readString(),
          source.readString(),
        )
      }

      override fun newArray(size: Int): Array<ImageUriTemplates?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(imageUri)
    dest.writeString(thumbnailUri)
  }
}
