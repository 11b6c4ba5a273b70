package com.p97.ui.qsr.placeorder

import com.p97.ui.base.utils.hasAnyWallet
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse

object PlaceOrderRequestUtils {
    /** Whether the user has a wallet to pay the order with. */
    fun hasAnyWallet(fundings: SupportedFundingsWithTenantExtensionsResponse?): Boolean = fundings.hasAnyWallet()
}
