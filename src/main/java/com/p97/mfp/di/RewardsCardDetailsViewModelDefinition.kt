/*
 * Koin factory function creating a RewardsCardDetailsViewModel from the Application and
 * LoyaltyRepository found in the scope.
 */
package com.p97.mfp.di

import android.app.Application

import androidx.lifecycle.ViewModel

import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.mfp.ui.loyaltylist.rewardcarddetails.RewardsCardDetailsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of the [RewardsCardDetailsViewModel]
 */
class RewardsCardDetailsViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // The parameters argument is never read, so only values held in the scope reach the
        // constructor, in Application-then-repository order.
        return RewardsCardDetailsViewModel(
            scope.get<Application>(),
            scope.get<LoyaltyRepository>(),
        )
    }
}
