/*
 * Koin module that builds LanguageViewModel, resolving its Application through get().
 */
package com.p97.ui.languages

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val langsViewModelModule = module {
    viewModel { LanguageViewModel(get()) }
}
