package com.p97.uireferral.di

import com.p97.uireferral.referfriend.ReferFriendViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

fun referralUiModule() = module {
    viewModel {
        // Both constructor arguments are resolved from Koin definitions by type.
        ReferFriendViewModel(get(), get())
    }
}
