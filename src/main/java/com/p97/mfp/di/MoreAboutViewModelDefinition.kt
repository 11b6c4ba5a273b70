/*
 * Koin factory function that constructs a MoreAboutViewModel from five scope-resolved
 * dependencies, including the localization and survey repositories, while ignoring the injection
 * parameters.
 */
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
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // This order must follow the constructor: Application, UserPreferencesRepository,
        // ILocalizationRepository, SurveyRepository, AuthSessionManager; a type missing from the
        // scope makes get throw.
        return MoreAboutViewModel(
            scope.get<Application>(),
            scope.get<UserPreferencesRepository>(),
            scope.get<ILocalizationRepository>(),
            scope.get<SurveyRepository>(),
            scope.get<AuthSessionManager>(),
        )
    }
}
