/*
 * Koin factory function building a TransactionsViewModel from the scope's Application and
 * AuthSessionManager.
 */
package com.p97.mfp.di

import android.app.Application

import androidx.lifecycle.ViewModel

import com.p97.auth.common.AuthSessionManager
import com.p97.mfp.ui.more.transactions.TransactionsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of the [TransactionsViewModel]
 */
class TransactionsViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // Arguments are positional, with Application first and AuthSessionManager second;
        // parameters is never read, and a missing definition makes get throw.
        return TransactionsViewModel(
            scope.get<Application>(),
            scope.get<AuthSessionManager>(),
        )
    }
}
