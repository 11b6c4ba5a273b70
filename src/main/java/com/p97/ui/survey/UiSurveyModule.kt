/*
 * Registers SurveyViewModel with Koin, which resolves its three constructor arguments by type.
 */
package com.p97.ui.survey

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

fun uiSurveyModule() = module {
    viewModel { SurveyViewModel(get(), get(), get()) }
}
