package com.p97.wallets.data

import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.wallets.R
import com.p97.wallets.data.request.UpdateNicknameRequest
import com.p97.wallets.data.response.CoFPaymentCard
import com.p97.wallets.data.response.SupportedCoFCardsResponse
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse

class WalletsRepository : BaseRepository() {

    companion object {
        const val WALLETS_CACHE_KEY = "wallets_cache_key"
    }

    suspend fun deleteCard(
        paymentSourceId: Int
    ): Resource<EmptyRequestResult> {
        val result = callWithErrorHandling {
            getApiServices().deleteFunding(paymentSourceId)
        }
        when (result.status) {
            Status.SUCCESS -> {
                // This runs only after a successful delete. A failure is returned unchanged.
                clearPreferredWallet(paymentSourceId)
                cleanCacheEntry(WALLETS_CACHE_KEY)
                getWallets()
            }

            else -> { }
        }
        return result
    }

    suspend fun getSupportedCoFCardTypes() : Resource<SupportedCoFCardsResponse> {
        val result = callWithErrorHandling { getApiServices().supportedCoFCards() }

        when (result.status) {
            Status.SUCCESS -> {
                // Strip the "/.../" regex delimiters sent by the server
                (result.data as? SupportedCoFCardsResponse)?.cardTypes?.map {
                    it.pattern = it.pattern.replace(Regex("/([^/]*)/"), "$1")
                    // A trailing "g" flag is dropped too, so "/(\\d{1,4})/g" becomes "(\\d{1,4})".
                    it.format = it.format.replace(Regex("/([^/]*)/g?"), "$1")
                    it.pattern += ".*$"
                    it
                }

                return Resource.success(result.data)
            }

            else -> {}
        }

        return result
    }

    /**
     * A single built-in card type is used: 16 digits, no Luhn check, 3-digit CVV.
     */
    fun getSupportedFleetCardTypes() : Resource<SupportedCoFCardsResponse> {
        val result = Resource(
            Status.SUCCESS,
            SupportedCoFCardsResponse(
                listOf(
                    CoFPaymentCard(
                        pattern = "/^/",
                        format = "/(\\d{1,4})/g",
                        lengths = arrayOf(16),
                        luhn = false,
                        cvvLength = 3
                    )
                )
            ),
            ""
        )

        when (result.status) {
            Status.SUCCESS -> {
                // Strip the "/.../" regex delimiters from the patterns
                (result.data as? SupportedCoFCardsResponse)?.cardTypes?.map {
                    // The fleet pattern "/^/" becomes "^", then "^.*$", which matches any input.
                    it.pattern = it.pattern.replace(Regex("/([^/]*)/"), "$1")
                    it.format = it.format.replace(Regex("/([^/]*)/g?"), "$1")
                    it.pattern += ".*$"
                    it
                }

                return Resource.success(result.data)
            }

            else -> {}
        }

        return result
    }

    private suspend fun requestWallets(): Resource<SupportedFundingsWithTenantExtensionsResponse> {
        val results = callWithErrorHandling {
            getApiServices().getWallets()
        }
        // On failure the result is returned before the readiness check and data population run.
        if (results.status != Status.SUCCESS) {
            return results
        }
        results.apply {
            data?.wallets?.let {
                isReadyToPay(it)
            }
        }
        return populateCardsWithNeededData(results)
    }

    suspend fun updateCardNameRequest(paymentSourceId: String, name: String): Resource<EmptyRequestResult> {
        return try {
            // An empty name clears the nickname rather than sending an empty one.
            val call = if (name.isNotEmpty()) {
                getApiServices().updateNickname(
                    paymentSourceId, UpdateNicknameRequest(
                        nickname = name
                    )
                )
            } else {
                getApiServices().clearNickname(paymentSourceId)
            }
            val errorBody = getApiErrorString(call)
            // A null error string means the call succeeded.
            if (errorBody == null) {
                Resource.success(
                    data = call
                )
            } else {
                Resource.error(data = null, message = errorBody)
            }
        } catch (exception: Exception) {
            // Any thrown exception becomes the localized network-trouble error.
            Resource.error(localized(R.string.network_trouble_label), null)
        }
    }

}
