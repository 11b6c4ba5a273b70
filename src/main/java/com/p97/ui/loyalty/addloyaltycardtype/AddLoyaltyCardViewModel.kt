package com.p97.ui.loyalty.addloyaltycardtype

import android.app.Application
import com.p97.common.SingleLiveEvent
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * Adds a loyalty card by number (postLoyaltyCard) and sends the stored card on loyaltyCard.
 */
class AddLoyaltyCardViewModel(
    application: Application,
    val walletModuleRepository: LoyaltyRepository
) : MvvmViewModel(application) {

    val loyaltyCard = SingleLiveEvent<LoyaltyCard>()
}
