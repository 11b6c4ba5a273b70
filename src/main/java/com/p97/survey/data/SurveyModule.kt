/*
 * Registers a Koin module for survey data, with both entries as singletons: the API interface is
 * created from a Retrofit instance resolved from the graph, and the repository receives the
 * Application.
 */
package com.p97.survey.data

import android.app.Application
import com.p97.survey.data.network.SurveyApiServices
import com.p97.survey.data.repository.SurveyRepository
import org.koin.dsl.module
import retrofit2.Retrofit

fun surveyModule() = module {
    single<SurveyApiServices> { provideSurveyApi(get()) }
    single { SurveyRepository(get<Application>()) }
}

private fun provideSurveyApi(retrofit: Retrofit): SurveyApiServices =
    retrofit.create(SurveyApiServices::class.java)
