/*
 * Koin module that registers LogoutManager and LatestAppointmentStateHolder as singletons, so
 * LogoutManager clears the same shared state holder instance.
 */
package com.p97.managers.di

import com.p97.managers.LogoutManager
import com.p97.managers.stateholder.LatestAppointmentStateHolder
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

fun managersModule(): Module = module {
    singleOf(::LogoutManager)
    singleOf(::LatestAppointmentStateHolder)
}
