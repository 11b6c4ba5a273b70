/*
 * Holds one offer as Moshi decodes it from JSON, with the keys "tenantID" and "DisplayAreas"
 * mapped onto camel-case properties, and lets it cross Android Parcel boundaries. writeToParcel
 * writes every property in declaration order, and CREATOR rebuilds the object through the private
 * constructor, which reads them back in that same sequence. Adding, removing or reordering a
 * property therefore means changing both sides together, or every later value is read from the
 * wrong position. Nested rewards, links, zones, the punch card and languages are written by their
 * own writeToParcel and read back through their own CREATOR objects. Sorting uses order first and
 * offerId second.
 */
package com.p97.offers.v6.data.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * offerId is the only property without a default, so JSON without it cannot produce an instance,
 * and the parcel reader treats a null there as an error.
 */
data class OfferV6(
    val offerId: String,
    @Json(name = "tenantID") val tenantId: String? = null,
    val offerType: String? = null,
    val targetUsersType: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val imagePosition: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val order: Int? = null,
    val ruleFilters: List<String>? = null,
    val productRewards: List<ProductReward>? = null,
    val links: List<LinkV6>? = null,
    val isFeaturedOffer: Boolean? = null,
    val isActive: Boolean? = null,
    val ctaType: String? = null,
    val couponExpirationDateTime: String? = null,
    val interstitialZones: List<InterstitialZone>? = null,
    val isRestricted: Boolean? = null,
    val categories: List<String>? = null,
    val isDisplay: Boolean? = null,
    val isFavorite: Boolean? = null,
    val isStackable: Boolean? = null,
    val externalReferenceId: String? = null,
    val display: String? = null,
    val barcode: String? = null,
    val barcodeType: String? = null,
    val punchCard: PunchCard? = null,
    val isAppHomeDisplay: Boolean? = null,
    val defaultLanguage: String? = null,
    val multiLanguages: List<MultiLanguage>? = null,
    val campaignName: String? = null,
    @Json(name = "DisplayAreas") val displayAreas: List<String>? = null
) : Parcelable, Comparable<OfferV6> {
    /**
     * Compares by order, then by offerId when orders tie. A null order sorts before any number, so
     * offers ordered null, 1 and 3 come out in that sequence, and two offers with order 2 fall
     * back to comparing their ids as strings.
     */
    override fun compareTo(other: OfferV6): Int = compareValuesBy(this, other, OfferV6::order, OfferV6::offerId)

    // Nullable values are preceded by a 0/1 presence flag; lists of parcelables by their size
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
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
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.createStringArrayList(),
        parcel.readInt().takeIf { it != 0 }?.let { List(parcel.readInt()) { ProductReward.CREATOR.createFromParcel(parcel) } },
        parcel.readInt().takeIf { it != 0 }?.let { List(parcel.readInt()) { LinkV6.CREATOR.createFromParcel(parcel) } },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { List(parcel.readInt()) { InterstitialZone.CREATOR.createFromParcel(parcel) } },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.createStringArrayList(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { PunchCard.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { List(parcel.readInt()) { MultiLanguage.CREATOR.createFromParcel(parcel) } },
        parcel.readString(),
        parcel.createStringArrayList()
    )

    /**
     * flags is passed unchanged to each nested parcelable so they are written under the same
     * conditions as this object.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerId)
        parcel.writeString(tenantId)
        parcel.writeString(offerType)
        parcel.writeString(targetUsersType)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeString(imagePosition)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        // A null order writes only the flag 0, and the reader then skips the second read. A value
        // of 7 writes 1 followed by 7.
        `order`?.also {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // The string lists carry no separate flag. The parcel's own encoding already keeps a null
        // list distinct from an empty one, and createStringArrayList on the reading side restores
        // that difference.
        parcel.writeStringList(ruleFilters)
        // The list size is written before the elements so the reader knows how many times to call
        // ProductReward.CREATOR. An empty list writes 1 and 0 and comes back empty rather than
        // null.
        productRewards?.also {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { reward -> reward.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        links?.also {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { link -> link.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        // Booleans take two ints when present. true writes 1, 1, false writes 1, 0, and null
        // writes only 0, so the three states stay distinct after a round trip.
        isFeaturedOffer?.also {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        isActive?.also {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(ctaType)
        parcel.writeString(couponExpirationDateTime)
        interstitialZones?.also {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { zone -> zone.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        isRestricted?.also {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeStringList(categories)
        isDisplay?.also {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        isFavorite?.also {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        isStackable?.also {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(externalReferenceId)
        parcel.writeString(display)
        parcel.writeString(barcode)
        parcel.writeString(barcodeType)
        // The punch card has a flag but no size. Its own writeToParcel decides how many values
        // follow, and PunchCard.CREATOR must consume exactly that many.
        punchCard?.also {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        isAppHomeDisplay?.also {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(defaultLanguage)
        multiLanguages?.also {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { language -> language.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        parcel.writeString(campaignName)
        // This must remain the final write, matching the last createStringArrayList in the
        // constructor.
        parcel.writeStringList(displayAreas)
    }

    /**
     * Returns 0 because no property holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<OfferV6> {
            override fun createFromParcel(parcel: Parcel): OfferV6 = OfferV6(parcel)
            override fun newArray(size: Int): Array<OfferV6?> = arrayOfNulls(size)
        }
    }
}
