/*
 * Stand-in for the Samsung Pay SDK's custom payment sheet controls (served by no registry). They
 * hold what the app puts in them; no sheet is ever shown.
 */
package com.samsung.android.sdk.samsungpay.v2.payment.sheet

import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo

enum class SheetItemType { BILLING_ADDRESS, SHIPPING_ADDRESS, AMOUNT_ITEM, AMOUNT_TOTAL }

abstract class SheetControl(val controlId: String)

fun interface SheetUpdatedListener {
    fun onResult(controlId: String, sheet: CustomSheet)
}

class CustomSheet {
    private val controls = LinkedHashMap<String, SheetControl>()

    fun addControl(control: SheetControl) {
        controls[control.controlId] = control
    }

    fun updateControl(control: SheetControl) = addControl(control)

    fun getSheetControl(controlId: String): SheetControl? = controls[controlId]
}

class AmountBoxControl(controlId: String, val currencyCode: String) : SheetControl(controlId) {
    private val titles = LinkedHashMap<String, String>()
    var total: Double = 0.0
        private set

    /**
     * The price and extra price are dropped and only the title is kept, unlike the Samsung Pay
     * SDK, whose amount control keeps each item's price.
     */
    fun addItem(id: String, title: String, price: Double, extraPrice: String) {
        titles[id] = title
    }

    fun updateTitle(id: String, title: String) {
        titles[id] = title
    }

    fun setAmountTotal(price: Double, format: String) {
        total = price
    }

    companion object {
        const val FORMAT_TOTAL_PRICE_ONLY = "FORMAT_TOTAL_PRICE_ONLY"
    }
}

class AddressControl(controlId: String, val sheetItemType: SheetItemType) : SheetControl(controlId) {
    var address: CustomSheetPaymentInfo.Address? = null
    private var title: String? = null
    private var listener: SheetUpdatedListener? = null

    fun setAddressTitle(title: String) {
        this.title = title
    }

    /**
     * The listener is stored but never called, since no sheet is shown, unlike the Samsung Pay
     * SDK, which calls it when the user changes the address.
     */
    fun setSheetUpdatedListener(listener: SheetUpdatedListener) {
        this.listener = listener
    }
}
