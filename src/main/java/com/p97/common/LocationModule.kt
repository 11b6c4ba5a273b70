/*
 * Koin module that registers LocationManager as a single instance, built on first request and
 * shared by everyone who resolves it.
 */
package com.p97.common

import org.koin.dsl.module

val locationModule = module {
    single { LocationManager() }
}
