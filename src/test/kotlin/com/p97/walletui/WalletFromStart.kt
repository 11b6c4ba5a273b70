package com.p97.walletui

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.authui.authNavController
import com.p97.authui.signIn
import com.p97.mfp.MainActivity
import com.p97.mfp.R
import com.p97.mfp.ui.more.MoreFragment
import com.p97.testing.launchApp
import com.p97.testing.screen
import com.p97.testing.tab
import com.p97.testing.waitUntil
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.SupportedFunding
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.addpayment.AddPaymentAdapter
import com.p97.walletui.addpayment.AddPaymentFragment
import com.p97.walletui.wallets.PaymentsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext

/** The seed member signed in, the app started and the wallet opened from More's payments row. */
fun walletFromStart(): MainActivity {
    signIn(authNavController(), "dana.driver@example.com", "Fuel2024pass")
    val app = launchApp()
    app.tab(R.id.moreFragment)
    app.screen<MoreFragment>().viewModel.showPayments()
    app.screen<PaymentsFragment>()
    return app
}

/** The signed-in member's Authorization, as the app's calls carry it. */
fun member(): String = "Bearer " + GlobalContext.get().get<P97IdentityManager>().getP97IdCredentials()!!.accessToken

/** The wallet's Add payment button, tapped. */
fun MainActivity.openAddPayment(): AddPaymentFragment {
    screen<PaymentsFragment>().requireView().findViewById<View>(R.id.addPaymentButton).performClick()
    return screen<AddPaymentFragment>()
}

/** The wallet's Add payment button, then the row of [provider] once the list shows it. */
fun MainActivity.addPayment(provider: String) {
    val list = openAddPayment().viewBinding.rvPaymentMethods
    val fundings = list.adapter as AddPaymentAdapter
    waitUntil { fundings.items.any { it.fundingProviderName == provider } }
    val row = fundings.items.indexOfFirst { it.fundingProviderName == provider }
    list.scrollToPosition(row)
    waitUntil { list.findViewHolderForAdapterPosition(row) != null }
    list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
}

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
