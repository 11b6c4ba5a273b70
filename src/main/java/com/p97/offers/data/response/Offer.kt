/*
 * Models one offer's text, links, progress and on-screen state, and flattens it to an Android
 * Parcel and back. writeToParcel and Creator.createFromParcel must agree field by field. Each
 * nullable link, Int and display type is preceded by a 0/1 presence flag, booleans travel as 1/0
 * ints, and the display type travels by its enum name. compareTo sorts by order, then by
 * isInProgress. equals and hashCode use a separate set of fields that leaves out order,
 * isAppHomeDisplay, isExternal and isTwentyOneOffer.
 */
package com.p97.offers.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * Many flags are var, so an instance's state can change after it is built. The default order of
 * 999 places an offer without an explicit order after any offer with a smaller order value.
 */
data class Offer(
        val offerId: String,
        val title: String?,
        val subtitle: String?,
        val description: String?,
        val imageUrl: String?,
        val link1: Link? = null,
        val link2: Link? = null,
        var isCouponRedeemed: Boolean = false,
        var isRewardUsed: Boolean = false,
        var isFeatured: Boolean = true,
        var isDisplay: Boolean = true,
        val maxRewardProgress: Int? = null,
        val rewardProgress: Int? = null,
        val filterCategories: List<String>,
        var isFavorite: Boolean = false,
        val offerDisplayType: OfferDisplayType? = null,
        var isExtended: Boolean = false,
        var isInProgress: Boolean = false,
        var order: Int = 999,
        var isAppHomeDisplay: Boolean = false,
        val isExternal: Boolean = false,
        val isTwentyOneOffer: Boolean = false
) : Parcelable, Comparable<Offer> {

    /**
     * Any new constructor field must be written here and read at the same position in
     * createFromParcel. A mismatch shifts every later read onto the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(offerId)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(description)
        dest.writeString(imageUrl)
        // A 0 alone stands for null. A 1 is followed by the link's own serialized fields, which
        // Link.CREATOR reads back in the same slot.
        if (link1 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            link1.writeToParcel(dest, flags)
        }
        if (link2 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            link2.writeToParcel(dest, flags)
        }
        // Booleans are stored as ints, and the reader treats any nonzero value as true.
        dest.writeInt(if (isCouponRedeemed) 1 else 0)
        dest.writeInt(if (isRewardUsed) 1 else 0)
        dest.writeInt(if (isFeatured) 1 else 0)
        dest.writeInt(if (isDisplay) 1 else 0)
        // The flag keeps null apart from 0. A progress of 0 is written as 1 then 0, and a null
        // progress as a single 0.
        if (maxRewardProgress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxRewardProgress)
        }
        if (rewardProgress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rewardProgress)
        }
        // The list is written without a flag because it is non-null. The reader's !! relies on a
        // list always being present here.
        dest.writeStringList(filterCategories)
        dest.writeInt(if (isFavorite) 1 else 0)
        if (offerDisplayType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Only the constant's name is stored. On read, valueOf throws IllegalArgumentException
            // for a name that is not a constant, so renaming a constant changes what can be read.
            dest.writeString(offerDisplayType.name)
        }
        dest.writeInt(if (isExtended) 1 else 0)
        dest.writeInt(if (isInProgress) 1 else 0)
        // Non-null, so it is written bare with no presence flag.
        dest.writeInt(order)
        dest.writeInt(if (isAppHomeDisplay) 1 else 0)
        dest.writeInt(if (isExternal) 1 else 0)
        dest.writeInt(if (isTwentyOneOffer) 1 else 0)
    }

    /**
     * 0 means the flattened form holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Passes values as positional constructor arguments, so their order must match both the
     * constructor's parameter order and the write order.
     */
    class Creator : Parcelable.Creator<Offer> {
        override fun createFromParcel(parcel: Parcel): Offer {
            // Reads the fields in the same order writeToParcel wrote them
            return Offer(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Link.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Link.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.createStringArrayList()!!,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else OfferDisplayType.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<Offer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Offer> = Creator()
    }

    /**
     * Compares order first. For example, order 1 sorts before order 2. On a tie, false sorts
     * before true, so with both at 999 the offer that is not in progress comes first.
     */
    override fun compareTo(other: Offer): Int = compareValuesBy(this, other, { it.order }, { it.isInProgress })

    enum class PromoLinkType {
        web,
        webview,
        wallet,
        bim,
        bimEnrollment,
        none,
        kouponMedia,
        clip,
        referafriend,
        synchrony,
        synchronyPreferred,
        valeroPropCard,
        zipline,
        visaCheckout,
        p97token,
        tns,
        prepaidClosedLoop,
        mobivity,
        appsurvey
    }

    /**
     * These constant names are part of the parcel layout because writeToParcel stores the name.
     */
    enum class OfferDisplayType {
        reward,
        deal,
        coupon,
        promotion
    }


    /**
     * Offers that differ only in order, isAppHomeDisplay, isExternal or isTwentyOneOffer count as
     * equal. An offer can therefore compare unequal by order yet be equal here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Offer

        if (offerId != other.offerId) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (description != other.description) return false
        if (imageUrl != other.imageUrl) return false
        if (link1 != other.link1) return false
        if (link2 != other.link2) return false
        if (isCouponRedeemed != other.isCouponRedeemed) return false
        if (isRewardUsed != other.isRewardUsed) return false
        if (isDisplay != other.isDisplay) return false
        if (maxRewardProgress != other.maxRewardProgress) return false
        if (rewardProgress != other.rewardProgress) return false
        if (filterCategories != other.filterCategories) return false
        if (isFavorite != other.isFavorite) return false
        if (offerDisplayType != other.offerDisplayType) return false
        if (isExtended != other.isExtended) return false
        if (isInProgress != other.isInProgress) return false
        if (isFeatured != other.isFeatured) return false

        return true
    }

    /**
     * Hashes the same fields that equals compares, so equal offers hash alike. Mutating a var such
     * as isFavorite changes the hash, so a stored key or set member would no longer be found. Int?
     * values are added directly, with null counted as 0.
     */
    override fun hashCode(): Int {
        var result = offerId.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (link1?.hashCode() ?: 0)
        result = 31 * result + (link2?.hashCode() ?: 0)
        result = 31 * result + isCouponRedeemed.hashCode()
        result = 31 * result + isRewardUsed.hashCode()
        result = 31 * result + isDisplay.hashCode()
        result = 31 * result + (maxRewardProgress ?: 0)
        result = 31 * result + (rewardProgress ?: 0)
        result = 31 * result + filterCategories.hashCode()
        result = 31 * result + isFavorite.hashCode()
        result = 31 * result + (offerDisplayType?.hashCode() ?: 0)
        result = 31 * result + isExtended.hashCode()
        result = 31 * result + isInProgress.hashCode()
        result = 31 * result + isFeatured.hashCode()
        return result
    }

    /**
     * Prints all fields, including those that equals ignores.
     */
    override fun toString(): String {
        return "Offer(offerId=$offerId, title=$title, subtitle=$subtitle, description=$description, imageUrl=$imageUrl, link1=$link1, link2=$link2, isCouponRedeemed=$isCouponRedeemed, isRewardUsed=$isRewardUsed, isFeatured=$isFeatured, isDisplay=$isDisplay, maxRewardProgress=$maxRewardProgress, rewardProgress=$rewardProgress, filterCategories=$filterCategories, isFavorite=$isFavorite, offerDisplayType=$offerDisplayType, isExtended=$isExtended, isInProgress=$isInProgress, order=$order, isAppHomeDisplay=$isAppHomeDisplay, isExternal=$isExternal, isTwentyOneOffer=$isTwentyOneOffer)"
    }
}
