/*
 * Builds the ordered funding options a user can pick. It loads wallets and drops unsupported and
 * platform-pay providers. It removes bim, paypal or venmo once they hold wallets, and swaps a
 * fiscal entry for one copy per supported fleet card type. The order comes from the injected
 * strategy, which is always queried with a null wallet.
 */
package com.p97.wallets.domain.usecase

import com.p97.common.data.ResultWrapper
import com.p97.common.data.Status
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.FiscalPaymentType
import com.p97.wallets.data.response.SupportedFunding
import com.p97.wallets.domain.sorting.IWalletSortingStrategy

class GetAvailableSupportedFundingsUseCase(
    private val walletsRepository: WalletsRepository,
    private val sortingStrategy: IWalletSortingStrategy
) {
    private companion object {
        /**
         * The order of this map fixes the order in which fiscal copies are appended.
         */
        private val FLEET_CARDS_MAP = mapOf(
            FiscalPaymentType.COMDATA to "fake_comdata",
            FiscalPaymentType.EFS to "fake_efs",
            FiscalPaymentType.TCHEK to "fake_tcheck",
            FiscalPaymentType.TCH to "fake_tch"
        )
    }
    suspend operator fun invoke(useCache: Boolean = false): ResultWrapper<List<SupportedFunding>> {
        val response = walletsRepository.getWallets(useCache)
        val data = response.data
        // The elvis operator binds to the whole if expression. So a failed status, null data or a
        // null wallet list all return Error with the response message.
        val wallets = if (response.status == Status.SUCCESS && data != null) {
            data.wallets
        } else {
            null
        } ?: return ResultWrapper.Error(response.message)
        // Sorts ascending by rank with compareTo, so Int.MAX_VALUE for unknown names cannot
        // overflow as subtraction would. The sort is stable, so equal ranks keep repository order.
        val mutableSupportedFundings = wallets.filter { supportedFunding ->
            return@filter supportedFunding.isSupported &&
                    !listOf(
                        "google_pay",
                        "apple_pay",
                        "samsung_pay"
                    ).contains(supportedFunding.fundingProviderName)
        }
            .sortedWith { l, r ->
                sortingStrategy.getPriority(l.fundingProviderName, null).compareTo(
                    sortingStrategy.getPriority(r.fundingProviderName, null)
                )
            }
            .toMutableList()

        // These providers are dropped once they already hold wallets
        val prevPaymentCards = listOf(
            "bim",
            "paypal",
            "venmo",
        )
        for (paymentCardName in prevPaymentCards) {
            // Only the first entry with a given name is checked and removed.
            val paymentCard = mutableSupportedFundings.firstOrNull { it.fundingProviderName == paymentCardName }
            val wallets = paymentCard?.wallets
            if (wallets?.isNotEmpty() == true) {
                mutableSupportedFundings.remove(paymentCard)
            }
        }

        val fiscal = mutableSupportedFundings.find {
            it.fundingProviderName == "fiscal"
        }
        val fleetCardList = mutableListOf<SupportedFunding>()

        // The fiscal entry is replaced by one entry per supported fleet card type
        if (fiscal != null) {
            val fiscalTypeSupports = fiscal.payload?.fiscalTypeSupports.orEmpty()
            FLEET_CARDS_MAP.forEach { (paymentType, fundingProviderName) ->
                val fakeFiscal = fiscalTypeSupports.find { it.paymentType == paymentType }
                // Copies keep the fiscal entry's payload and wallets. For example, supports for
                // EFS and TCH yield fake_efs, then fake_tch.
                if(fakeFiscal != null) {
                    fleetCardList.add(fiscal.copy(fundingProviderName = fundingProviderName))
                }
            }
            // The fiscal entry is removed even when no fleet type matched, which leaves no entry
            // for it.
            mutableSupportedFundings.remove(fiscal)
            mutableSupportedFundings.addAll(fleetCardList)
        }
        // Sorts again because the copies were appended at the end. With the default index,
        // fake_efs (427) lands before fake_tch (429).
        val sortedList = mutableSupportedFundings.sortedWith { l, r ->
            sortingStrategy.getPriority(l.fundingProviderName, null).compareTo(
                sortingStrategy.getPriority(r.fundingProviderName, null)
            )
        }
        return ResultWrapper.Success(sortedList)
    }
}
