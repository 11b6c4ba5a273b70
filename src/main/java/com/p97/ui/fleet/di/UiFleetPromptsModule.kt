/*
 * Registers FleetPromptsViewModel with Koin, which resolves each constructor parameter when
 * building it.
 */
package com.p97.ui.fleet.di

import com.p97.ui.fleet.prompts.FleetPromptsViewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

fun uiFleetPromptsModule() = module {
    viewModelOf(::FleetPromptsViewModel)
}
