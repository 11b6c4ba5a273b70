package com.p97.wallets.data

import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.wallets.data.request.RegisterFleetCardRequest
import com.p97.wallets.data.request.TnsRegisterRequest
import com.p97.wallets.data.request.V5WalletRegisterRequest
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.TnsRegisterResponse

class WalletsRepository : BaseRepository() {

    private suspend fun addCardWorldPay(requestBody: V5WalletRegisterRequest): Resource<TnsRegisterResponse> {
        val response = callWithErrorHandling {
            getApiServices().postWoldpayRegister(requestBody)
        }
        // A failed registration is returned as it is, with no wallet lookup or preference change.
        if (response.status != Status.SUCCESS)
            return response

        //check if wallets exist
        val walletsResponse = getWallets(notReloadIfExist = true)
        // A preferred wallet is set only when the wallet list is missing or has no supported
        // wallets, so an existing preference is kept.
        if (walletsResponse.data == null || !walletsResponse.data.hasSupportedWallets()) {
            response.data?.let {
                // Without a payment source id nothing is marked preferred, and the successful
                // response is still returned.
                if (it.userPaymentSourceId != null) {
                    setPreferredWallet(it.userPaymentSourceId, "tns_cof")
                }
            }
        }

        return response
    }

    private suspend fun addFleetCard(requestBody: RegisterFleetCardRequest): Resource<TnsRegisterResponse> {
        val response = callWithErrorHandling {
            getApiServices().registerFleetCard(requestBody)
        }
        if (response.status != Status.SUCCESS)
            return response

        //check if wallets exist
        val walletsResponse = getWallets(notReloadIfExist = true)
        if (walletsResponse.data == null || !walletsResponse.data.hasSupportedWallets()) {
            response.data?.let {
                if (it.userPaymentSourceId != null) {
                    // Fleet cards are marked "p97Fleet", while the card and WorldPay paths both
                    // use "tns_cof".
                    setPreferredWallet(it.userPaymentSourceId, "p97Fleet")
                }
            }
        }

        return response
    }

    private suspend fun addCard(requestBody: TnsRegisterRequest): Resource<TnsRegisterResponse> {
        val response = callWithErrorHandling {
            getApiServices().postTnsRegister(requestBody)
        }
        if (response.status != Status.SUCCESS)
            return response

        //check if wallets exist
        val walletsResponse = getWallets(notReloadIfExist = true)
        if (walletsResponse.data == null || !walletsResponse.data.hasSupportedWallets()) {
            response.data?.let {
                if (it.userPaymentSourceId != null) {
                    setPreferredWallet(it.userPaymentSourceId, "tns_cof")
                }
            }
        }

        return response
    }

}
