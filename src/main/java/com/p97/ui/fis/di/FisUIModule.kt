/*
 * Builds a Koin module for the FIS screens from a config supplied by the caller. The config is
 * registered once as a single instance, and each of the twelve screen view models is registered
 * with viewModelOf. viewModelOf builds a view model from its constructor and takes every
 * constructor parameter from the Koin graph.
 */
package com.p97.ui.fis.di

import com.p97.ui.fis.FisUiConfig
import com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep1ViewModel
import com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep2ViewModel
import com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep3ViewModel
import com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep4ViewModel
import com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep5ViewModel
import com.p97.ui.fis.account.forgot.userid.FisForgotUserIdViewModel
import com.p97.ui.fis.account.signin.FisSignInViewModel
import com.p97.ui.fis.account.signup.FisSignUpStep1ViewModel
import com.p97.ui.fis.account.signup.FisSignUpStep2ViewModel
import com.p97.ui.fis.card.add.AddExistingFisCardViewModel
import com.p97.ui.fis.card.details.FisCardDetailsViewModel
import com.p97.ui.fis.expired.FisExpiredLoginViewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

fun fisUIModule(fisUIConfig: FisUiConfig) = module {
    // Koin does not build the config; it hands out the caller's object, so every view model that
    // asks for a FisUiConfig gets this same instance.
    single { fisUIConfig }
    // Each constructor parameter is resolved with get(), so any dependency a view model needs must
    // be declared in a loaded module, or creating that view model fails at runtime.
    viewModelOf(::FisSignInViewModel)
    viewModelOf(::FisSignUpStep1ViewModel)
    viewModelOf(::FisSignUpStep2ViewModel)
    viewModelOf(::FisExpiredLoginViewModel)
    viewModelOf(::AddExistingFisCardViewModel)
    viewModelOf(::FisCardDetailsViewModel)
    viewModelOf(::FisForgotPasswordStep1ViewModel)
    viewModelOf(::FisForgotPasswordStep2ViewModel)
    viewModelOf(::FisForgotPasswordStep3ViewModel)
    viewModelOf(::FisForgotPasswordStep4ViewModel)
    viewModelOf(::FisForgotPasswordStep5ViewModel)
    viewModelOf(::FisForgotUserIdViewModel)
}
