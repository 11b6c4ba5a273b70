/*
 * Koin factory function that creates an InboxViewModel needing only the Application from the
 * scope.
 */
package com.p97.mfp.di

import android.app.Application

import androidx.lifecycle.ViewModel

import com.p97.mfp.ui.more.uamessagecenter.InboxViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of the [InboxViewModel]
 */
class InboxViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // Nothing from parameters reaches the constructor, and a missing Application definition
        // makes get throw.
        return InboxViewModel(
            scope.get<Application>(),
        )
    }
}
