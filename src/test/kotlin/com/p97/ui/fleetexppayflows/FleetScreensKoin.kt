package com.p97.ui.fleetexppayflows

import android.app.Application
import com.p97.fleet.startFleetKoin
import com.p97.i18n.network.I18nUpdateRepository
import com.p97.payments.PaymentsRepository
import com.p97.payments.paymentsModule
import com.p97.testing.FakeAndroidKeyStore
import com.p97.ui.fleetexppayflows.di.uiFleetExpPayFlowsModule
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.CardData
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.domain.usecase.GetUserWalletsUseCase
import com.p97.wallets.walletsModule
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent.get

/**
 * The fleet layer, the wallets and payments modules and the docket screens' view models
 * (uiFleetExpPayFlowsModule), as Application.kt joins them, with the servers' texts that the
 * splash screen loads.
 */
fun startFleetScreensKoin(): Application {
    FakeAndroidKeyStore.install()
    FleetHost.forgetFileProviderPaths()
    val wallets = WalletsConfig(
        "YOUR_TENANT_ID", "Development", "com.northfuel.mynorthfuel", 100100, "PAYMENT_GATEWAY", "example",
        "PAN_ONLY", "Northfuel", "", "", "", "", "", deviceId = "device-1"
    )
    val app = startFleetKoin(walletsModule(wallets), paymentsModule(com.p97.payments.Config("YOUR_TENANT_ID", "Northfuel")), uiFleetExpPayFlowsModule())
    runBlocking { get<I18nUpdateRepository>(I18nUpdateRepository::class.java).loadAndSave() }
    return app
}

/**
 * Adds a fleet card to the user's wallet and picks it for the pay flows, as the wallet screens do
 * (adding the card, then choosing it at p97://wallet/select); the card.
 */
fun selectFleetCard(number: String = "7088850000000001"): Wallet = runBlocking {
    get<WalletsRepository>(WalletsRepository::class.java).startAddCardFlow(CardData(number, null, null, null), "p97Fleet")
    val wallets = get<GetUserWalletsUseCase>(GetUserWalletsUseCase::class.java)(false)
    val card = (wallets as com.p97.common.data.ResultWrapper.Success).data.first { it.lastFour == number.takeLast(4) }
    get<PaymentsRepository>(PaymentsRepository::class.java).postWallet(card)
    card
}
