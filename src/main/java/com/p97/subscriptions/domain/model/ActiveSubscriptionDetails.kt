/*
 * Holds the details of one active subscription and flattens them into an Android Parcel so they
 * can be passed between components. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order, so the two must always be
 * changed together. Each nullable number is preceded by a 0/1 presence flag, and the benefits are
 * preceded by their count and written by Benefit's own parcel code. Enums are written as their
 * names and restored with valueOf.
 */
package com.p97.subscriptions.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ActiveSubscriptionDetails(
    val subscriberId: String,
    val status: SubscriberStatus,
    val expiryDate: String?,
    val userPaymentSourceId: String?,
    val subscriptionType: SubscriptionType,
    val tierDurationUnit: DurationUnit,
    val tierDurationUnitNumber: Int?,
    val consumptionLimit: Int?,
    val consumptionsLeft: Double?,
    val tierBenefits: List<Benefit>,
    val tierDetailsHeadline: String,
    val tierDetailsPrice: Double,
    val tierDetailsDescription: String,
    val tierDetailsFaqUrl: String?,
    val tierDetailsTosUrl: String?,
    val enableCancellationReason: Boolean,
    val taxMethod: TaxMethod
) : Parcelable {
  
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(subscriberId)
    dest.writeString(status.name)
    dest.writeString(expiryDate)
    dest.writeString(userPaymentSourceId)
    dest.writeString(subscriptionType.name)
    dest.writeString(tierDurationUnit.name)
    // A flag of 0 means null and no value follows, while 1 means a value follows; the reader
    // checks this flag before reading, so 12 is written as 1 then 12.
    if (tierDurationUnitNumber == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(tierDurationUnitNumber)
    }
    if (consumptionLimit == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(consumptionLimit)
    }
    if (consumptionsLeft == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeDouble(consumptionsLeft)
    }
    // The count goes first so the reader can build a list of that size before reading the items;
    // an empty list writes only 0.
    dest.writeInt(tierBenefits.size)
    tierBenefits.forEach { it.writeToParcel(dest, flags) }
    dest.writeString(tierDetailsHeadline)
    dest.writeDouble(tierDetailsPrice)
    dest.writeString(tierDetailsDescription)
    dest.writeString(tierDetailsFaqUrl)
    dest.writeString(tierDetailsTosUrl)
    // The boolean is written as an int, and the reader treats any nonzero value as true.
    dest.writeInt(if (enableCancellationReason) 1 else 0)
    dest.writeString(taxMethod.name)
  }
  
  override fun describeContents(): Int {
    return 0
  }
  
  class Creator : Parcelable.Creator<ActiveSubscriptionDetails> {
    override fun createFromParcel(parcel: Parcel): ActiveSubscriptionDetails {
      // A non-null string field read back as null fails at !! with a NullPointerException, and an
      // enum name with no matching constant makes valueOf throw IllegalArgumentException.
      return ActiveSubscriptionDetails(
          subscriberId = parcel.readString()!!,
          status = SubscriberStatus.valueOf(parcel.readString()!!),
          expiryDate = parcel.readString(),
          userPaymentSourceId = parcel.readString(),
          subscriptionType = SubscriptionType.valueOf(parcel.readString()!!),
          tierDurationUnit = DurationUnit.valueOf(parcel.readString()!!),
          tierDurationUnitNumber = if (parcel.readInt() == 0) null else parcel.readInt(),
          consumptionLimit = if (parcel.readInt() == 0) null else parcel.readInt(),
          consumptionsLeft = if (parcel.readInt() == 0) null else parcel.readDouble(),
          tierBenefits = List(parcel.readInt()) { Benefit.CREATOR.createFromParcel(parcel) },
          tierDetailsHeadline = parcel.readString()!!,
          tierDetailsPrice = parcel.readDouble(),
          tierDetailsDescription = parcel.readString()!!,
          tierDetailsFaqUrl = parcel.readString(),
          tierDetailsTosUrl = parcel.readString(),
          enableCancellationReason = parcel.readInt() != 0,
          taxMethod = TaxMethod.valueOf(parcel.readString()!!)
      )
    }
    
    override fun newArray(size: Int): Array<ActiveSubscriptionDetails?> {
      return arrayOfNulls(size)
    }
  }
  
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ActiveSubscriptionDetails> = Creator()
  }
}
