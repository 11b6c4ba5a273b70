/*
 * Koin factory function building a LoyaltyCardsViewModel from the Application and
 * LoyaltyRepository resolved in the caller's scope.
 */
package com.p97.mfp.di

import android.app.Application

import androidx.lifecycle.ViewModel

import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.mfp.ui.loyaltylist.LoyaltyCardsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of the [LoyaltyCardsViewModel]
 */
class LoyaltyCardsViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // Arguments are passed by position, so reordering the constructor's parameters means
        // reordering these gets.
        return LoyaltyCardsViewModel(
            scope.get<Application>(),
            scope.get<LoyaltyRepository>(),
        )
    }
}
