/*
 * Groups the feature switches and a base URL that configure the auth UI. Every field has a
 * default, so callers override only what differs.
 */
package com.p97.authui.di

import org.koin.core.component.KoinComponent

/**
 * Because this is a data class, copy can derive a variant with one switch changed while keeping
 * all the other values.
 */
data class AuthUiConfig(
    val optInMarketingEmailPromptOn: Boolean = true,
    val optInMarketingPushPromptOn: Boolean = true,
    val optInMarketingSmsPromptOn: Boolean = true,
    val isCompleteScreen: Boolean = false,
    val skipCreatePasscodeRegistration: Boolean = false,
    val termsOnFirstScreen: Boolean = false,
    val delayedCreatePasscodePrompt: Boolean = false,
    val termsOnLoginScreen: Boolean = true,
    val permittedCountryPhoneCode: String? = null,
    val checkPremiumCards: Boolean = false,

    val baseUrl: String = ""
) : KoinComponent
