/*
 * Represents a user's subscription, with its status, dates, display data and tier summary, and
 * makes it Parcelable. Both enums are written by name and restored with valueOf. The tier is
 * written inline through TierShortOverview.writeToParcel and read back at the same position
 * through TierShortOverview.CREATOR, with no length or marker in between, so the layouts of both
 * classes together define the stream.
 */
package com.p97.subscriptions.domain.model

import android.os.Parcel
import android.os.Parcelable

data class UserSubscription(
    val subscriberId: String,
    val status: SubscriberStatus,
    val activationDate: String,
    val expiryDate: String?,
    val imageUrl: String?,
    val title: String,
    val subscriptionType: SubscriptionType,
    val tier: TierShortOverview
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(subscriberId)
        dest.writeString(status.name)
        dest.writeString(activationDate)
        // expiryDate and imageUrl may be null; writeString and readString carry null without a
        // flag.
        dest.writeString(expiryDate)
        dest.writeString(imageUrl)
        dest.writeString(title)
        dest.writeString(subscriptionType.name)
        // The tier is written last and inline, so createFromParcel must also read it last.
        tier.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserSubscription> {
        override fun createFromParcel(parcel: Parcel): UserSubscription {
            // The !! calls throw if a required string is null, and valueOf throws if a stored name
            // matches no enum constant.
            return UserSubscription(
                parcel.readString()!!,
                SubscriberStatus.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                SubscriptionType.valueOf(parcel.readString()!!),
                TierShortOverview.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserSubscription?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserSubscription> = Creator()
    }
}
