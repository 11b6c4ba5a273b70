/*
 * Registers in Koin the update-check manager, its Retrofit-backed API and the repository it reads.
 * When isAppUpdateEnabled is false, every call on the manager does nothing. Otherwise the manager
 * asks the repository whether an update is needed and drives the Play in-app update flow.
 */
package com.p97.inappupdates

import android.app.Application

import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.p97.inappupdates.manager.ForceUpdateManager
import com.p97.inappupdates.manager.IForceUpdateManager
import com.p97.inappupdates.manager.NoOpForceUpdateManager
import com.p97.inappupdates.manager.data.network.InAppUpdateApiServices
import com.p97.inappupdates.manager.data.repository.InAppUpdatesRepository

import kotlinx.coroutines.CoroutineScope

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

import retrofit2.Retrofit

fun inAppUpdatesModule(
    isAppUpdateEnabled: Boolean,
    applicationScope: CoroutineScope,
) = module {
    // There is one shared instance, and the flag is read when Koin first builds it, so the choice
    // holds for the life of the process.
    single<IForceUpdateManager> {
        if (isAppUpdateEnabled) {
            ForceUpdateManager(
                AppUpdateManagerFactory.create(androidContext()),
                get<InAppUpdatesRepository>(),
                applicationScope
            )
        } else {
            NoOpForceUpdateManager()
        }
    }.bind<IForceUpdateManager>()

    single { provideApi(get<Retrofit>()) }

    single {
        InAppUpdatesRepository(
            get<Application>(),
            get<InAppUpdateApiServices>()
        )
    }
}

fun provideApi(retrofit: Retrofit): InAppUpdateApiServices = retrofit.create(InAppUpdateApiServices::class.java)
