/*
 * Builds a Koin module that creates one LocationRepository and returns that same instance whenever
 * ILocationRepository is requested.
 */
package com.p97.location

import com.p97.location.data.ILocationRepository
import com.p97.location.data.LocationRepository
import org.koin.core.module.Module
import org.koin.dsl.module

fun locationRepositoryModule() : Module{
    return module {
        single{
            LocationRepository(get())
        }

        single<ILocationRepository> {
            get<LocationRepository>()
        }
    }
}
