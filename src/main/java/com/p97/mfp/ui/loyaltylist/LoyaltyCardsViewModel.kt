package com.p97.mfp.ui.loyaltylist

import android.app.Application
import com.p97.loyalty.data.network.data.LoyaltyRepository

/**
 * The app's rewards tab's list of loyalty cards: the library's loyalty cards list (the user's
 * cards and the card types that can be added), under the app's name for it.
 */
class LoyaltyCardsViewModel(
    application: Application,
    loyaltyRepository: LoyaltyRepository
) : com.p97.ui.loyalty.loyaltylist.LoyaltyCardsViewModel(application, loyaltyRepository)
