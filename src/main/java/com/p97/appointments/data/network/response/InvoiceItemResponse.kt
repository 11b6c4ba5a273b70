/*
 * Describes one invoice line. invoiceId is the only parameter without a default, so the JSON must
 * supply it; an absent amount becomes 0f.
 */
package com.p97.appointments.data.network.response

import com.squareup.moshi.JsonClass

@JsonClass(
                  generateAdapter = true,
)
public data class InvoiceItemResponse(
    public val invoiceLineItemId: Long? = null,
    public val invoiceId: Long,
    public val displayOrder: Int? = null,
    public val itemCode: String? = null,
    public val itemDescription: String? = null,
    public val amount: Float = 0f,
    public val quantity: Int? = null,
    public val extendedAmount: Float? = null,
)
