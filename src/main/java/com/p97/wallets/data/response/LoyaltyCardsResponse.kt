/*
 * Response listing the user's loyalty cards, defaulting to an empty list.
 */
package com.p97.wallets.data.response

import com.p97.wallets.data.request.LoyaltyCard

data class LoyaltyCardsResponse(val loyaltyCards: List<LoyaltyCard> = emptyList())
