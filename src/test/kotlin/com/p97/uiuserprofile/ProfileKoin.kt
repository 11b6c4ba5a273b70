package com.p97.uiuserprofile

import android.app.Application
import com.p97.authui.startAuthKoin
import com.p97.googleapi.addressvalidation.di.googleApiModule
import com.p97.home.di.homeModule
import com.p97.stations.StationsConfig
import com.p97.stations.stationsModule
import com.p97.userprofile.UserProfileConfig
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.responses.UserInputItem
import com.p97.userprofile.userprofile
import kotlinx.coroutines.runBlocking
import org.koin.core.context.loadKoinModules
import org.koin.java.KoinJavaComponent.get

/**
 * Starts Koin as Application.kt joins the profile (until it joins): the sign-in layer, the user
 * profile module with the app's settings (profile edits through the OAuth edit, the Irving flow),
 * the address validation and the home info (with the stations it caches).
 */
fun startProfileKoin(): Application = startAuthKoin().also {
    loadKoinModules(listOf(
        userprofile(UserProfileConfig("YOUR_TENANT_ID", "6.0.0", true)), googleApiModule("test-key", true),
        stationsModule(StationsConfig(googleMapApiKey = "test-key", filtersFuelBrands = emptyArray())), homeModule
    ))
}

fun profileRepository(): ProfileRepository = get(ProfileRepository::class.java)

/** The signed-in user's profile inputs as the server has them now. */
fun profile(): Array<UserInputItem> = runBlocking { profileRepository().getProfile().data!! }

fun Array<UserInputItem>.input(nameKey: String): UserInputItem = first { it.nameKey == nameKey }
