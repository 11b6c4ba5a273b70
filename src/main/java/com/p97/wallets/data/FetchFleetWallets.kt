/*
 * Repository extension that fetches the supported fundings with tenant extensions for fleet
 * wallets from apiServices and passes the wrapped result straight back.
 */
package com.p97.wallets.data

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse

internal suspend fun WalletsRepository.fetchFleetWallets():
    BaseRequestResult<SupportedFundingsWithTenantExtensionsResponse> {
    return apiServices.getFleetWallets()
}
