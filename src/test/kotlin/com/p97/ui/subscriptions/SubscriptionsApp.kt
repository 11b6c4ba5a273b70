package com.p97.ui.subscriptions

import android.os.Bundle
import android.os.Looper
import com.p97.authui.authNavController
import com.p97.authui.signIn
import com.p97.common.data.ResultWrapper
import com.p97.mfp.MainActivity
import com.p97.mfp.R
import com.p97.mfp.ui.offers.standAt
import com.p97.testing.ComposeScreen
import com.p97.testing.launchApp
import com.p97.testing.nav
import com.p97.testing.waitUntil
import com.p97.wallets.data.CardData
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.domain.usecase.GetUserWalletByIdUseCase
import com.p97.walletui.walletselection.WalletSelectionFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

/** The value of a use case's result, failing on an error. */
fun <T> ResultWrapper<T>.value(): T = when (this) {
    is ResultWrapper.Success -> data
    is ResultWrapper.Error -> error(message)
}

/** Saves a card on file to the member's wallet, as J22 does, and returns it as the wallet list shows it. */
fun saveCard(number: String): Wallet = runBlocking {
    val id = koin<WalletsRepository>().startAddCardFlow(CardData(number, "1229", "123", "12345"), "tns_cof").data!!.userPaymentSourceId
    koin<GetUserWalletByIdUseCase>().invoke(id, useCache = false).value()!!
}

/**
 * The app started as a device starts it (Application.kt's Koin, MainActivity) with [account]
 * signed in, standing at a station, where the home info tells the member's id.
 */
class SubscriptionsApp(account: String, password: String) {
    val activity: MainActivity
    val nav get() = activity.nav
    val screen get() = ComposeScreen(activity)

    init {
        signIn(authNavController(), account, password)
        activity = launchApp()
        waitUntil { nav.currentDestination?.id == R.id.homeFragment }
        standAt(activity.application, "1001", 47.6101, -122.3421)
    }

    /** Opens the subscriptions at their navigation destination (the More screen hides them), or [destination] with [args]. */
    fun open(destination: Int = R.id.action_global_subscriptions, args: Bundle? = null) = nav.navigate(destination, args)

    /** Taps the payment method, and the wallet picker (p97://wallet/select, J21) hands back [wallet]. */
    fun pick(paymentMethod: String, wallet: Wallet) {
        screen.click(paymentMethod)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_main)!!
        waitUntil { host.childFragmentManager.primaryNavigationFragment is WalletSelectionFragment }
        nav.previousBackStackEntry!!.savedStateHandle["selectedWallet"] = wallet
        nav.popBackStack()
        waitUntil { nav.currentDestination?.id != R.id.walletSelectionFragment && screen.texts().isNotEmpty() }
    }

    /** Ends the activity and runs what it left on the main looper, so that nothing runs into the next test. */
    fun close() {
        activity.finish()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
