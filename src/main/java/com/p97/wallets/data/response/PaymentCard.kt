/*
 * A card type with the image URL shown for it, if there is one.
 */
package com.p97.wallets.data.response

data class PaymentCard(val cardType: String, val imageUrl: String? = null)
