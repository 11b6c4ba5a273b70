package com.p97.uireferral.di

import com.p97.ui.referral.ReferFriendViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

fun referralUiModule() = module {
    viewModel {
        // Every constructor argument is resolved from Koin definitions by type.
        ReferFriendViewModel(get(), get(), get(), get(), get())
    }
}
