/*
 * Registers the subscription use cases with Koin so they can be injected elsewhere, and supplies
 * each one's single constructor argument with get(), which resolves the type from definitions
 * elsewhere in the graph.
 */
package com.p97.subscriptions.domain.di

import com.p97.subscriptions.domain.usecase.CancelSubscriptionUseCase
import com.p97.subscriptions.domain.usecase.CreateSubscriberUseCase
import com.p97.subscriptions.domain.usecase.GetActiveSubscriptionDetailsUseCase
import com.p97.subscriptions.domain.usecase.GetAvailableSubscriptionsUseCase
import com.p97.subscriptions.domain.usecase.GetCancellationReasonsUseCase
import com.p97.subscriptions.domain.usecase.GetConsumptionCodeUseCase
import com.p97.subscriptions.domain.usecase.GetConsumptionsUseCase
import com.p97.subscriptions.domain.usecase.GetSubscriptionTiersUseCase
import com.p97.subscriptions.domain.usecase.GetUserSubscriptionsUseCase
import com.p97.subscriptions.domain.usecase.ReEnrollSubscriptionUseCase
import com.p97.subscriptions.domain.usecase.UpdateSubscriptionPaymentMethodUseCase
import org.koin.dsl.module

/**
 * Each call builds a new module. It must be loaded together with modules that provide the types
 * get() resolves, or Koin fails when a use case is requested.
 */
fun subscriptionsDomainModule() = module {
    // Factory definitions create a new instance on every injection, so no use case instance is
    // shared.
    factory { GetAvailableSubscriptionsUseCase(get()) }
    factory { GetUserSubscriptionsUseCase(get()) }
    factory { GetSubscriptionTiersUseCase(get()) }
    factory { GetConsumptionsUseCase(get()) }
    factory { GetConsumptionCodeUseCase(get()) }
    factory { CreateSubscriberUseCase(get()) }
    factory { UpdateSubscriptionPaymentMethodUseCase(get()) }
    factory { CancelSubscriptionUseCase(get()) }
    factory { ReEnrollSubscriptionUseCase(get()) }
    factory { GetActiveSubscriptionDetailsUseCase(get()) }
    factory { GetCancellationReasonsUseCase(get()) }
}
