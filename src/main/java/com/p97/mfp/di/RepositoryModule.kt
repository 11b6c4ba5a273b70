/*
 * Registers repositories, an activity provider and a cache as Koin singletons, so each resolves to
 * one shared instance per container.
 */
package com.p97.mfp.di

import com.p97.base.BaseRepository
import com.p97.base.Cache
import com.p97.base.DestinationNavRepository
import com.p97.common.utils.ActivityProvider
import com.p97.mfp.data.PrefsRepository
import com.p97.mfp.pushes.FirebaseMessagingRepository
import org.koin.dsl.module

val repositoryModule = module {

    single {
        BaseRepository(get())
    }
    single {
        DestinationNavRepository(get())
    }

    single {
        PrefsRepository(get())
    }
    single {
        ActivityProvider(get())
    }
    single {
        Cache()
    }

    // Koin resolves each of the three arguments by its parameter type.
    single {
        FirebaseMessagingRepository(get(), get(), get())
    }
}
