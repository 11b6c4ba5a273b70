/*
 * Holds one zone's display and link fields, which Moshi maps from capitalized JSON keys, and lets
 * Android pass them through a Parcel. writeToParcel writes the fields in constructor order, and
 * CREATOR.createFromParcel reads them back positionally in that same order. The two sides must
 * change together. Strings go through writeString and readString, which carry null themselves. The
 * two nullable Ints need the flag-then-value scheme instead.
 */
package com.p97.offers.v6.data.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Every property is nullable, so an instance can hold any subset of fields as null.
 */
data class InterstitialZone(

    @Json(name = "ID")
    val id: String?,

    @Json(name = "ZoneInfoId")
    val zoneInfoId: String?,

    @Json(name = "ZoneName")
    val zoneName: String?,

    @Json(name = "MaxOffersDisplayCount")
    val maxOffersDisplayCount: Int?,

    @Json(name = "ImageUrl")
    val imageUrl: String?,

    @Json(name = "CardDisplayType")
    val cardDisplayType: String?,

    @Json(name = "Headline")
    val headline: String?,

    @Json(name = "Description")
    val description: String?,

    @Json(name = "ContentPosition")
    val contentPosition: String?,

    @Json(name = "LinkType")
    val linkType: String?,

    @Json(name = "LinkType2")
    val linkType2: String?,

    @Json(name = "CtaText")
    val ctaText: String?,

    @Json(name = "CtaText2")
    val ctaText2: String?,

    @Json(name = "Url")
    val url: String?,

    @Json(name = "Url2")
    val url2: String?,

    @Json(name = "BimLinkType")
    val bimLinkType: String?,

    @Json(name = "ExpirationDate")
    val expirationDate: String?,

    @Json(name = "ButtonColor")
    val buttonColor: String?,

    @Json(name = "DisplayOrder")
    val displayOrder: Int?,

    ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InterstitialZone> {

            // A read out of step with writeToParcel shifts every later value. For example, a
            // missing string read would make displayOrder's flag be read from buttonColor's slot.
            override fun createFromParcel(parcel: Parcel): InterstitialZone {
                // Nullable ints are written as a presence flag followed by the value
                return InterstitialZone(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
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
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            // Only allocates the array; the framework fills the slots afterwards.
            override fun newArray(size: Int): Array<InterstitialZone?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero means no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(zoneInfoId)
        dest.writeString(zoneName)
        // For example, 5 is written as 1 then 5, and null as a lone 0. On read, a 0 flag yields
        // null without consuming a second int.
        if (maxOffersDisplayCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxOffersDisplayCount)
        }
        dest.writeString(imageUrl)
        dest.writeString(cardDisplayType)
        dest.writeString(headline)
        dest.writeString(description)
        dest.writeString(contentPosition)
        dest.writeString(linkType)
        dest.writeString(linkType2)
        dest.writeString(ctaText)
        dest.writeString(ctaText2)
        dest.writeString(url)
        dest.writeString(url2)
        dest.writeString(bimLinkType)
        dest.writeString(expirationDate)
        dest.writeString(buttonColor)
        // This uses the same presence-flag scheme as maxOffersDisplayCount and is the last value,
        // matching the final read in createFromParcel.
        if (displayOrder == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(displayOrder)
        }
    }
}
