/*
 * Builds a Koin dependency-injection module that registers the subscription screens' ViewModels by
 * constructor reference, so Koin creates each one and supplies its constructor arguments from the
 * graph.
 */
package com.p97.ui.subscriptions.di

import com.p97.ui.subscriptions.screen.activity.SubscriptionsActivityViewModel
import com.p97.ui.subscriptions.screen.cancelreason.SubscriptionCancelReasonViewModel
import com.p97.ui.subscriptions.screen.details.SubscriptionDetailsViewModel
import com.p97.ui.subscriptions.screen.overview.SubscriptionsOverviewViewModel
import com.p97.ui.subscriptions.screen.purchase.SubscriptionPurchaseViewModel
import com.p97.ui.subscriptions.screen.success.SubscriptionSuccessViewModel
import com.p97.ui.subscriptions.screen.terms.SubscriptionTermsViewModel
import com.p97.ui.subscriptions.screen.tiers.SubscriptionTiersViewModel
import com.p97.ui.subscriptions.screen.web.SubscriptionWebViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each call returns a new Module, which has to be loaded into Koin before any screen asks for one
 * of these ViewModels.
 */
fun uiSubscriptionsModule(): Module = module {
    // ViewModels
    viewModelOf(::SubscriptionsOverviewViewModel)
    // viewModelOf resolves every constructor parameter from Koin when the ViewModel is created, so
    // a missing dependency fails only at that point.
    viewModelOf(::SubscriptionTiersViewModel)
    viewModelOf(::SubscriptionTermsViewModel)
    viewModelOf(::SubscriptionPurchaseViewModel)
    viewModelOf(::SubscriptionDetailsViewModel)
    viewModelOf(::SubscriptionWebViewModel)
    viewModelOf(::SubscriptionsActivityViewModel)
    viewModelOf(::SubscriptionSuccessViewModel)
    viewModelOf(::SubscriptionCancelReasonViewModel)
}
