package com.p97.mfp.di

import android.app.Application

import androidx.lifecycle.ViewModel

import com.p97.auth.common.AuthSessionManager
import com.p97.i18n.ILocalizationRepository
import com.p97.mfp.ui.more.about.MoreAboutViewModel
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import com.p97.survey.data.repository.SurveyRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of the [MoreAboutViewModel]
 */
class MoreAboutViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * The five dependencies are resolved by type. Their types all differ, so a wrong order fails
     * to compile, but a missing definition fails only at runtime.
     */
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): ViewModel {
        return MoreAboutViewModel(
            viewModel.get<Application>(),
            viewModel.get<UserPreferencesRepository>(),
            viewModel.get<ILocalizationRepository>(),
            viewModel.get<SurveyRepository>(),
            viewModel.get<AuthSessionManager>(),
        )
    }
}
