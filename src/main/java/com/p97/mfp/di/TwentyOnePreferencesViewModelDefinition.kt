/*
 * Koin definition that creates TwentyOnePreferencesViewModel from the scope's Application,
 * LoyaltyRepository and KRSDataManager.
 */
package com.p97.mfp.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.p97.loyalty.data.network.data.KRSDataManager
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.mfp.ui.more.preferences.twentyone.TwentyOnePreferencesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TwentyOnePreferencesViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * All three are resolved by type on every invocation and passed in the constructor's parameter
     * order.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = TwentyOnePreferencesViewModel(
        scope.get<Application>(),
        scope.get<LoyaltyRepository>(),
        scope.get<KRSDataManager>()
    )
}
