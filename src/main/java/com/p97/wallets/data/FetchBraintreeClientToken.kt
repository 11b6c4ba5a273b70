/*
 * Repository extension that asks apiServices for a Braintree client token and hands back the
 * wrapped result unchanged.
 */
package com.p97.wallets.data

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.wallets.data.response.ClientTokenResponse

internal suspend fun WalletsRepository.fetchBraintreeClientToken():
        BaseRequestResult<ClientTokenResponse> {
        return apiServices.loadBraintreeClientToken()
}
