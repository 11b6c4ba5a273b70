/*
 * Models a reward-detail response: a list of transaction details, each with optional rewards,
 * earned offers and a site address, plus a response code and a fuel-savings flag. Every class
 * writes itself to an Android Parcel field by field and rebuilds itself in a private constructor
 * that reads the same fields back in the same order. A nested list or object is written inline
 * inside its parent's stream. Any reordering on one side must be mirrored on the other, or later
 * reads pick up the wrong values. Transaction dates come from one shared formatter in the outer
 * companion.
 */
package com.p97.loyalty.data.network.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.p97.common.utils.Log
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Mutable data class whose equals, hashCode and copy cover only the three constructor properties.
 */
data class RewardDetailResponse(
        var responseCode: String? = null,
        var transactionDetail: List<TransactionDetail>? = null,
        var fuelSavingsAggregateEnabled: Boolean? = false
) : Parcelable {
    /**
     * Reads must follow writeToParcel exactly: the code string, then the list block, then the
     * boolean block.
     */
    private constructor(source: Parcel) : this(
            source.readString(),
            if (source.readInt() == 0) null else ArrayList<TransactionDetail>().apply { repeat(source.readInt()) { add(TransactionDetail.CREATOR.createFromParcel(source)) } },
            if (source.readInt() == 0) null else source.readInt() != 0
    )

    // Every nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(responseCode)
        // The property is a var, so it is copied to a local val to allow the smart cast to a
        // non-null list.
        val details = transactionDetail
        if (details == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(details.size)
            // Each detail writes its fields straight into this same parcel with no length prefix.
            // The count written above is the only boundary marker.
            details.forEach { it.writeToParcel(this, flags) }
        }
        val aggregateEnabled = fuelSavingsAggregateEnabled
        if (aggregateEnabled == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // With false this writes 1 then 0. With null it writes only 0, so a reader always
            // knows whether a second int follows.
            writeInt(if (aggregateEnabled) 1 else 0)
        }
    }

    override fun describeContents() = 0

    /**
     * One posted transaction. The nullable numbers and nested structures each use the same
     * presence-flag scheme as the outer class.
     */
    data class TransactionDetail(
            var referenceId: Long = 0,
            var transactionDateTime: String? = null,
            var postDateTime: String? = null,
            var retailerId: Int? = null,
            var retailerName: String? = null,
            var siteId: String? = null,
            var siteName: String? = null,
            var sourceType: String? = null,
            var cardNumber: String? = null,
            var transactionType: String? = null,
            var transactionAmount: Float? = null,
            var eligibleAmount: Int? = null,
            var unitType: String? = null,
            var rewards: List<Reward>? = null,
            var rewardsEarned: List<RewardsEarned>? = null,
            var siteAddress: SiteAddress? = null
    ) : Parcelable {

        /**
         * Kept out of the constructor, so it is not parcelled and is ignored by equals, hashCode
         * and copy. The JVM transient marker also keeps it out of Java serialization.
         */
        @Transient
        private var date: Date? = null

        fun setDate(date: Date?) {
            this.date = date
        }

        /**
         * Reparses postDateTime on every call and overwrites the stored date. A value given to
         * setDate therefore survives only until the next call.
         */
        fun getDate(): Date? {
            try {
                val parsedDate: Date
                // A null or malformed postDateTime makes parse throw. The catch below handles it.
                parsedDate = parseDateFormat.parse(postDateTime)
                val cal = Calendar.getInstance()
                cal.time = parsedDate
                date = cal.time
            } catch (ex: Exception) {
                Log.e(TAG,"Date parsing error", ex)
                // On failure the result is null even if setDate stored a date earlier.
                return null
            }
            return date
        }

        /**
         * Sixteen values are read in the order that writeToParcel writes them. Strings are read
         * directly because readString already restores null without a separate flag.
         */
        private constructor(source: Parcel) : this(
                source.readLong(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readFloat(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                if (source.readInt() == 0) null else ArrayList<Reward>().apply { repeat(source.readInt()) { add(parcelableCreator<Reward>().createFromParcel(source)) } },
                if (source.readInt() == 0) null else ArrayList<RewardsEarned>().apply { repeat(source.readInt()) { add(RewardsEarned.CREATOR.createFromParcel(source)) } },
                if (source.readInt() == 0) null else SiteAddress.CREATOR.createFromParcel(source)
        )

        /**
         * The order here defines the wire layout that the private constructor reads back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeLong(referenceId)
            writeString(transactionDateTime)
            writeString(postDateTime)
            val retailer = retailerId
            if (retailer == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(retailer)
            }
            writeString(retailerName)
            writeString(siteId)
            writeString(siteName)
            writeString(sourceType)
            writeString(cardNumber)
            writeString(transactionType)
            val amount = transactionAmount
            if (amount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(amount)
            }
            val eligible = eligibleAmount
            if (eligible == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(eligible)
            }
            writeString(unitType)
            val rewardList = rewards
            if (rewardList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(rewardList.size)
                rewardList.forEach { it.writeToParcel(this, flags) }
            }
            val earnedList = rewardsEarned
            if (earnedList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(earnedList.size)
                earnedList.forEach { it.writeToParcel(this, flags) }
            }
            val address = siteAddress
            if (address == null) {
                writeInt(0)
            } else {
                writeInt(1)
                address.writeToParcel(this, flags)
            }
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TransactionDetail> = object : Parcelable.Creator<TransactionDetail> {
                override fun createFromParcel(source: Parcel): TransactionDetail {
                    return TransactionDetail(source)
                }

                override fun newArray(size: Int): Array<TransactionDetail?> {
                    return arrayOfNulls(size)
                }

            }
        }
    }

    /**
     * Street-level address of the transaction site. The zip code and id are nullable ints, so each
     * is written behind a presence flag.
     */
    data class SiteAddress(
            var street1: String? = null,
            var street2: String? = null,
            var city: String? = null,
            var stateCode: String? = null,
            var zipCode: Int? = null,
            var type: String? = null,
            var id: Int? = null
    ) : Parcelable {
        /**
         * Matches writeToParcel: four strings, the flagged zip code, the type string, then the
         * flagged id.
         */
        private constructor(source: Parcel) : this(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt()
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(street1)
            writeString(street2)
            writeString(city)
            writeString(stateCode)
            val zip = zipCode
            if (zip == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(zip)
            }
            writeString(type)
            val addressId = id
            if (addressId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(addressId)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SiteAddress> = object : Parcelable.Creator<SiteAddress> {
                override fun createFromParcel(source: Parcel): SiteAddress = SiteAddress(source)
                override fun newArray(size: Int): Array<SiteAddress?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * An offer credited on a transaction. Only rewardUnit needs a presence flag; every other field
     * is a nullable string.
     */
    data class RewardsEarned(
            var offerId: String? = null,
            var irvingOfferType: String? = null,
            var offerDescription: String? = null,
            var offerType: String? = null,
            var rewardType: String? = null,
            var rewardUnit: Int? = null,
            var rewardAmount: String? = null
    ) : Parcelable {
        /**
         * Mirrors writeToParcel: five strings, the flagged rewardUnit, then rewardAmount.
         */
        private constructor(source: Parcel) : this(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString()
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(offerId)
            writeString(irvingOfferType)
            writeString(offerDescription)
            writeString(offerType)
            writeString(rewardType)
            val unit = rewardUnit
            if (unit == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(unit)
            }
            writeString(rewardAmount)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RewardsEarned> = object : Parcelable.Creator<RewardsEarned> {
                override fun createFromParcel(source: Parcel): RewardsEarned = RewardsEarned(source)
                override fun newArray(size: Int): Array<RewardsEarned?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        private const val TAG = "RewardDetailResponse"
        /**
         * Single formatter shared by every TransactionDetail. It expects strings with a date, a
         * space and a 24-hour time to the second, parsed in the US locale.
         */
        val parseDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        @JvmField
        val CREATOR: Parcelable.Creator<RewardDetailResponse> = object : Parcelable.Creator<RewardDetailResponse> {
            override fun createFromParcel(source: Parcel): RewardDetailResponse = RewardDetailResponse(source)
            override fun newArray(size: Int): Array<RewardDetailResponse?> = arrayOfNulls(size)
        }
    }
}
