/*
 * Ranks providers by the Valero index map, with one brand-based override for p97token.
 */
package com.p97.wallets.domain.sorting

import com.p97.wallets.data.response.Wallet

class ValeroWalletSortingStrategy(
    private val baseIndex: Map<String, Int> = FundingIndexes.valero
) : IWalletSortingStrategy {

    companion object {
        private const val VALERO_CREDIT_CARD = "Valero Credit Card"
        private const val VALERO_CREDIT_CARD_ORDER_INDEX = 400
    }

    override fun getPriority(fundingProviderName: String, wallet: Wallet?): Int {
        return when {
            // Ties p97token with valero_prop_card at 400 only for a non-null wallet of that brand.
            // A null wallet falls through to the map, which gives 405.
            fundingProviderName == "p97token" &&
                    wallet?.brandName == VALERO_CREDIT_CARD ->
                VALERO_CREDIT_CARD_ORDER_INDEX

            else -> baseIndex[fundingProviderName] ?: Int.MAX_VALUE
        }
    }
}
