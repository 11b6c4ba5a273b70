package com.p97.walletui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.Toolbar
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.SupportedFunding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.koin.core.context.GlobalContext
import com.google.gson.JsonObject
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.mfp.MainActivity
import com.p97.mfp.R
import com.p97.mfp.ui.more.MoreFragment
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.testing.click
import com.p97.testing.launchApp
import com.p97.testing.screen
import com.p97.testing.signInMember
import com.p97.testing.tab
import com.p97.testing.viewModelOf
import com.p97.testing.waitUntil
import com.p97.walletui.addpayment.AddPaymentAdapter
import com.p97.walletui.addpayment.AddPaymentFragment
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.wallets.PaymentsFragment
import com.p97.walletui.wallets.PaymentsViewModel
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent.get

/**
 * A new member, signed up in the app, who has set the wallet passcode that Add payment asks a new
 * member for; returns the Authorization of their calls.
 */
fun newMember(): String {
    com.p97.userprofile.signUp("wallet.${UUID.randomUUID().toString().take(8)}@example.com", "Nova", "Wallet")
    runBlocking { get<PasscodeRepository>(PasscodeRepository::class.java).setPass("1357") }
    return member()
}

/** The seed member signed in, the app started and the wallet opened from More's payments row. */
fun walletFromStart(): MainActivity {
    signInMember()
    return openWallet()
}

/** The signed-in member's Authorization, as the app's calls carry it. */
fun member(): String = "Bearer " + GlobalContext.get().get<P97IdentityManager>().getP97IdCredentials()!!.accessToken

/** The member's wallets by provider, as the app's wallet list loads them (off the main thread, which the load may need). */
fun fundings(): List<SupportedFunding> {
    val repository = GlobalContext.get().get<WalletsRepository>()
    val load = GlobalScope.async(Dispatchers.IO) { repository.getWallets(false) }
    waitUntil { load.isCompleted }
    return runBlocking { load.await() }.data!!.wallets
}

/** The member's wallets of [provider]. */
fun walletsOf(provider: String): List<Wallet> = fundings().first { it.fundingProviderName == provider }.wallets

/** The toolbar's back arrow, tapped. */
fun Toolbar.back() = (Toolbar::class.java.getDeclaredField("mNavButtonView").apply { isAccessible = true }.get(this) as View).performClick()

/** The app from its start at the wallet, through More's Wallet row. */
fun openWallet(): MainActivity {
    val app = launchApp()
    app.tab(R.id.moreFragment)
    app.screen<MoreFragment>().viewModel.showPayments()
    app.screen<PaymentsFragment>()
    return app
}

/** Taps the list's row [index], scrolled to, as a finger does. */
fun RecyclerView.tapRow(index: Int) {
    scrollToPosition(index)
    waitUntil { findViewHolderForAdapterPosition(index) != null }
    findViewHolderForAdapterPosition(index)!!.itemView.performClick()
}

/** The wallet's Add payment method button (an empty wallet) or row (under the cards), tapped. */
fun MainActivity.openAddPayment(): AddPaymentFragment {
    screen<PaymentsFragment>()
    click("Add payment method")
    return screen<AddPaymentFragment>()
}

/** On the wallet: its Add payment button, then the row of the payment [provider]. */
fun MainActivity.addPayment(provider: String) {
    val list = openAddPayment().viewBinding.rvPaymentMethods
    val fundings = list.adapter as AddPaymentAdapter
    waitUntil { fundings.items.any { it.fundingProviderName == provider } }
    list.tapRow(fundings.items.indexOfFirst { it.fundingProviderName == provider })
}

/** On the wallet: taps the row of the first payment method that [match] picks, once it is listed. */
fun MainActivity.openCard(match: (Wallet) -> Boolean) {
    val payments = screen<PaymentsFragment>()
    val wallets = payments.viewModelOf<PaymentsViewModel>().wallets
    waitUntil { wallets.value?.any(match) == true }
    payments.requireView().findViewById<RecyclerView>(R.id.rvContent).tapRow(wallets.value!!.indexOfFirst(match))
}

/** The member's payment methods of [provider] at the stand-in. */
fun cards(member: String, provider: String): List<JsonObject> =
    write("v5/wallet/funding", member, "{}")["response"].asJsonObject["wallets"].asJsonArray.map { it.asJsonObject }
        .first { it["fundingProviderName"].asString == provider }["wallets"].asJsonArray.map { it.asJsonObject }
