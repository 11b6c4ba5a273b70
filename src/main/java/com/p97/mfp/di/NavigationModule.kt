/*
 * Builds a Koin module bound to one MainActivity, which is wrapped in nav-controller and
 * lifecycle-owner providers. The fleet-prompts and profile navigators are singletons built from
 * those providers, each tied to its own navigation destination id.
 */
package com.p97.mfp.di

import com.p97.core.navigation.IFleetPromptsNavigator
import com.p97.core.navigation.IProfileNavigator
import com.p97.mfp.MainActivity
import com.p97.mfp.R
import com.p97.mfp.providers.MainLifecycleOwnerProvider
import com.p97.mfp.providers.MainNavControllerProvider
import com.p97.ui.fleet.navigation.FleetPromptsNavigator
import com.p97.uiuserprofile.navigation.ProfileNavigator
import org.koin.dsl.module

fun navigationModule(activity: MainActivity) = module {
    // Navigation Provider

    // The navigators below resolve these providers via get()
    single { MainNavControllerProvider(activity) }
    single { MainLifecycleOwnerProvider(activity) }
    // Koin creates this singleton when it is first requested and reads navController and owner at
    // that point, so the activity's navigation host must already exist.
    single<IFleetPromptsNavigator> {
        FleetPromptsNavigator(
            R.id.nav_fleet_prompts,
            get<MainNavControllerProvider>().navController,
            get<MainLifecycleOwnerProvider>().owner
        )
    }
    single<IProfileNavigator> {
        ProfileNavigator(
            R.id.nav_user_profile,
            get<MainNavControllerProvider>().navController
        )
    }
}
