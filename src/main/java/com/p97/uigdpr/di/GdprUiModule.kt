/*
 * Registers Koin view-model factories for the code-input and completion screens, each resolving
 * its constructor arguments from the container through get().
 */
package com.p97.uigdpr.di

import com.p97.uigdpr.GdprCompleteViewModel
import com.p97.uigdpr.inputcode.InputCodeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val gdprUiModule = module {
    viewModel {
        InputCodeViewModel(
            app = get()
        )
    }
    viewModel {
        GdprCompleteViewModel(
            app = get(),
            gdprRepository = get(),
            passcodeRepository = get(),
            logoutManager = get()
        )
    }
}
