/*
 * Bundles pay-at-pump UI settings, each with a default, so a no-argument instance has reward
 * prompts off, empty identifiers and production mode on.
 */
package com.p97.ui.payatpump.di

import org.koin.core.component.KoinComponent

data class PayAtPumpUiConfig(
    val rewardPromptsSupports: Boolean = false,
    val tenantId: String = "",
    val isProductionBuild: Boolean = true,
    val showCancelTransaction: Boolean? = false,
    val ppeRewardPromptsSupports: Boolean = false,
    val ppeLoyaltyProgramId: String = ""
) : KoinComponent
