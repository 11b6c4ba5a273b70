/*
 * Creates PayBottomSheetViewModel for Koin from two scope lookups, the android.app.Application and
 * LocationRepository. Both are passed in constructor order on each invocation.
 */
package com.p97.mfp.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.p97.location.data.LocationRepository
import com.p97.mfp.ui.home.paydialog.PayBottomSheetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PayBottomSheetViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = PayBottomSheetViewModel(
        scope.get<Application>(),
        scope.get<LocationRepository>()
    )
}
