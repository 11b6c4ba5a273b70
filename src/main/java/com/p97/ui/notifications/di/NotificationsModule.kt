/*
 * Registers a Koin module whose view-model factory builds NotificationsViewModel from three
 * dependencies that the container resolves with get().
 */
package com.p97.ui.notifications.di

import com.p97.ui.notifications.NotificationsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

fun notificationsModule(): Module = module {
    viewModel {
        NotificationsViewModel(
            get(),
            get(),
            get(),
        )
    }
}
