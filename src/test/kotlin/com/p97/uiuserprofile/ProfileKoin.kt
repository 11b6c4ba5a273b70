package com.p97.uiuserprofile

import android.app.Application
import com.p97.authui.startAuthKoin
import com.p97.gdpr.di.gdprModule
import com.p97.googleapi.addressvalidation.di.googleApiModule
import com.p97.home.di.homeModule
import com.p97.managers.di.managersModule
import com.p97.offers.di.offersModule
import com.p97.stations.StationsConfig
import com.p97.stations.stationsModule
import com.p97.transactions.TransactionsConfig
import com.p97.transactions.transactionsModule
import com.p97.uigdpr.di.gdprUiModule
import com.p97.uiuserprofile.di.userProfileUIModule
import com.p97.userprofile.UserProfileConfig
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.responses.UserInputItem
import com.p97.userprofile.userprofile
import com.p97.wallets.WalletsConfig
import com.p97.wallets.walletsModule
import kotlinx.coroutines.runBlocking
import org.koin.core.context.loadKoinModules
import org.koin.java.KoinJavaComponent.get

/**
 * Starts Koin as Application.kt joins the profile (until it joins): the sign-in layer, the user
 * profile module with the app's settings (profile edits through the OAuth edit, the Irving flow),
 * the address validation, the home info (with the stations it caches), the profile and privacy
 * screens' modules, and the sign-out's LogoutManager with the stores it clears (offers' click
 * events, transactions, wallets).
 */
fun startProfileKoin(): Application = startAuthKoin().also {
    loadKoinModules(listOf(
        userprofile(UserProfileConfig("YOUR_TENANT_ID", "6.0.0", true)), googleApiModule("test-key", true),
        stationsModule(StationsConfig(googleMapApiKey = "test-key", filtersFuelBrands = emptyArray())), homeModule,
        userProfileUIModule(isPasscodeRedundant = false), gdprModule, gdprUiModule, managersModule(),
        offersModule("YOUR_CLIENT_ID"), transactionsModule(TransactionsConfig("YOUR_TENANT_ID")),
        walletsModule(WalletsConfig("YOUR_TENANT_ID", "Development", "com.example.fuelapp", 100100, "PAYMENT_GATEWAY",
            "example", "PAN_ONLY", "Example", "", "", "", "", ""))
    ))
}

fun profileRepository(): ProfileRepository = get(ProfileRepository::class.java)

/** The signed-in user's profile inputs as the server has them now. */
fun profile(): Array<UserInputItem> = runBlocking { profileRepository().getProfile().data!! }

fun Array<UserInputItem>.input(nameKey: String): UserInputItem = first { it.nameKey == nameKey }
