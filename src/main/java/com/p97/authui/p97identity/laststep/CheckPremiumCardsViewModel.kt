/*
 * On creation, loads the loyalty program's payment cards for the phone number last stored in the
 * session and publishes the outcome as one boolean event. The loading state is true from the start
 * of the request until its result arrives.
 */
package com.p97.authui.p97identity.laststep

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.p97.auth.common.IUserSessionStorage
import com.p97.common.data.Status
import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * After sign-up: tells whether premium cards are already linked to the new user's phone.
 */
class CheckPremiumCardsViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository,
    private val loyaltyConfig: LoyaltyConfig
) : MvvmViewModel(application), KoinComponent {

    private val userSessionStorage: IUserSessionStorage by inject()

    val hasCardsEvent = createEvent<Boolean>()

    init {
        viewModelScope.launch {
            send(loading, true)
            val phone = userSessionStorage.lastPhoneNumber.orEmpty()
            val result = loyaltyRepository.getPaymentCards(loyaltyConfig.loyaltyProgramId, phone)
            send(loading, false)
            // The event is true only for a successful result with at least one consumer card; a
            // failure, or a null or empty card list, gives false.
            send(hasCardsEvent, result.status == Status.SUCCESS && !result.data?.consumerCards.isNullOrEmpty())
        }
    }
}
