/*
 * Registers a Koin module whose ViewModel factory builds ReferFriendViewModel, resolving the
 * application, repositories and session storage from the container.
 */
package com.p97.ui.referral.di

import com.p97.ui.referral.ReferFriendViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

fun referralUiModule() = module {
    viewModel {
        ReferFriendViewModel(
            application = get(),
            referralRepository = get(),
            locationRepository = get(),
            homeRepository = get(),
            userSessionStorage = get())
    }

}
