/*
 * Holds one order as returned in a network response and lets Android pass it between components as
 * a Parcelable. writeToParcel flattens the fields in declaration order, putting a 0/1 flag before
 * each nullable non-string value and a length before each list's elements. The Parcel constructor
 * reads them back in the identical sequence. The CREATOR companion routes platform unparceling to
 * that constructor. orderStatus and userArrived are var, so an order's status and arrival flag can
 * change after it is built.
 */
package com.p97.qsr.network.response

import android.os.Parcel
import android.os.Parcelable

data class Order(
    val createdOn: Long,
    val currencyCode: String?,
    val customerName: String?,
    val customerNote: String?,
    val loyaltyInfo: List<LoyaltyInfo>?,
    val orderId: String,
    val transactionId : String?,
    var orderStatus: OrderStatus?,
    val paidDateTime: Long?,
    val pickUpDateTime: Long,
    val saleItems: List<SaleItem>?,
    val storeId: String?,
    val storeInfo: StoreInfo?,
    val estimatedTax: Double?,
    val subTotal: Double?,
    val totalAmount: Double,
    var userArrived: Boolean?,
    val userPaymentSourceId: String?,
    val totalDiscount: Double?,
    val walletInfo: WalletInfo?
) : Parcelable {
    // Each nullable value is preceded by an int flag: 0 for null, 1 for present.
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { LoyaltyInfo.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else OrderStatus.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { SaleItem.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        if (parcel.readInt() == 0) null else StoreInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else WalletInfo.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * The sequence of writes here must match the constructor's reads one for one; inserting or
     * reordering a field in only one of the two places shifts every later read and corrupts the
     * rebuilt object.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(createdOn)
        dest.writeString(currencyCode)
        dest.writeString(customerName)
        dest.writeString(customerNote)
        if (loyaltyInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count lets the reader size the List; an empty list writes 1 then 0 and comes
            // back as an empty list, not null.
            dest.writeInt(loyaltyInfo.size)
            for (info in loyaltyInfo) {
                info.writeToParcel(dest, flags)
            }
        }
        // Written without a flag because orderId is non-null; the reader applies !! to this
        // string.
        dest.writeString(orderId)
        dest.writeString(transactionId)
        // Copied to a local because a var property cannot be smart-cast to non-null.
        val orderStatus = this.orderStatus
        if (orderStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Stored by constant name and restored with valueOf, so renaming an OrderStatus
            // constant breaks reading parcels written under the old name.
            dest.writeString(orderStatus.name)
        }
        if (paidDateTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(paidDateTime)
        }
        dest.writeLong(pickUpDateTime)
        if (saleItems == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(saleItems.size)
            for (item in saleItems) {
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeString(storeId)
        if (storeInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            storeInfo.writeToParcel(dest, flags)
        }
        if (estimatedTax == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(estimatedTax)
        }
        if (subTotal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(subTotal)
        }
        dest.writeDouble(totalAmount)
        val userArrived = this.userArrived
        if (userArrived == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The reader turns any nonzero int into true.
            dest.writeInt(if (userArrived) 1 else 0)
        }
        dest.writeString(userPaymentSourceId)
        if (totalDiscount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(totalDiscount)
        }
        if (walletInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            walletInfo.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        // 0 means the parcel carries no file descriptors.
        return 0
    }

    /**
     * Named CREATOR so the platform finds it as the static Parcelable factory.
     */
    companion object CREATOR : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            return Order(parcel)
        }

        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }
}
