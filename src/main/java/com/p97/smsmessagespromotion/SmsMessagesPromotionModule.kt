/*
 * Registers a Koin module with two singletons: the Retrofit preferences API, and a repository
 * built from three injected dependencies.
 */
package com.p97.smsmessagespromotion

import com.p97.smsmessagespromotion.network.UserPreferencesApiServices
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

fun smsmessagespromotionModule(): Module = module {
    single { get<Retrofit>().create(UserPreferencesApiServices::class.java) }
    single { UserPreferencesRepository(get(), get(), get()) }
}
