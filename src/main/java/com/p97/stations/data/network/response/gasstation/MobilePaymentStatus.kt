/*
 * Holds a station's payment and ordering flags and derives three availability checks from them. It
 * writes all seven flags to a Parcel as 0 or 1 ints, and CREATOR reads them back in the same
 * order.
 */
package com.p97.stations.data.network.response.gasstation

import android.os.Parcel
import android.os.Parcelable

data class MobilePaymentStatus(
    val allowInsidePayment: Boolean = false,
    val allowOutsidePayment: Boolean = false,
    val allowScan: Boolean = false,
    val allowOrderAhead: Boolean = false,
    val paymentsOffline: Boolean = false,
    val allowPostPay: Boolean = false,
    val showStoreStatusIcon: Boolean = false,
) : Parcelable {

    /**
     * This five-flag constructor passes false for allowPostPay and leaves showStoreStatusIcon at
     * its default of false.
     */
    constructor(
        allowInsidePayment: Boolean = false,
        allowOutsidePayment: Boolean = false,
        allowScan: Boolean = false,
        allowOrderAhead: Boolean = false,
        paymentsOffline: Boolean = false
    ) : this(allowInsidePayment, allowOutsidePayment, allowScan, allowOrderAhead, paymentsOffline, false)

    /**
     * paymentsOffline vetoes every derived check: with allowInsidePayment and paymentsOffline both
     * true this is false, while with paymentsOffline false either inside or outside payment is
     * enough.
     */
    val isMobilePaymentAvailable: Boolean get() = paymentsOffline.not() && ((allowInsidePayment || allowOutsidePayment))

    val isOrderAvailable: Boolean get() = paymentsOffline.not() && (allowOrderAhead)

    val isScanAndGoAvailable: Boolean get() = paymentsOffline.not() && (allowScan)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt((if (allowInsidePayment) 1 else 0))
        writeInt((if (allowOutsidePayment) 1 else 0))
        writeInt((if (allowScan) 1 else 0))
        writeInt((if (allowOrderAhead) 1 else 0))
        writeInt((if (paymentsOffline) 1 else 0))
        writeInt((if (allowPostPay) 1 else 0))
        // Any write added or moved here must be matched in createFromParcel, which reads by
        // position.
        writeInt((if (showStoreStatusIcon) 1 else 0))
    }

    companion object CREATOR : Parcelable.Creator<MobilePaymentStatus> {
        /**
         * The seven positional reads go to the primary constructor, and any nonzero int is taken
         * as true.
         */
        override fun createFromParcel(parcel: Parcel) = MobilePaymentStatus(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<MobilePaymentStatus?>(size)
    }
}
