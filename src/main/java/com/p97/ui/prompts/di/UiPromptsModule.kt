/*
 * Registers the prompt selection view model with Koin, which resolves both constructor arguments
 * from the container.
 */
package com.p97.ui.prompts.di

import com.p97.ui.prompts.selection.PromptsSelectViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * DI - Prompts module
 */
fun uiPromptsModule() = module {
    viewModel { PromptsSelectViewModel(get(), get()) }
}
