/*
 * Koin factory function that builds an AddRewardsCardViewModel from dependencies resolved in the
 * calling scope.
 */
package com.p97.mfp.di

import android.app.Application

import androidx.lifecycle.ViewModel

import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.mfp.ui.loyaltylist.addloyaltycardtype.AddRewardsCardViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of the [AddRewardsCardViewModel]
 */
class AddRewardsCardViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // Arguments are positional, so their order must match the constructor, and the passed
        // parameters are never read.
        return AddRewardsCardViewModel(
            scope.get<Application>(),
            scope.get<LoyaltyRepository>(),
        )
    }
}
