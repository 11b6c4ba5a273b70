package com.p97.walletui

import com.p97.testing.waitUntil
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.bim.BimNavigationCommand
import com.p97.walletui.bim.BimSharedViewModel
import com.p97.walletui.bim.buydirect.BuyDirectViewModel
import com.p97.walletui.bim.cdwnotice.BimCdwNoticeFragment
import com.p97.walletui.bim.matchenroll.BimMatchEnrollFragment
import com.p97.walletui.bim.startenroll.BimStartEnrollFragment
import com.p97.walletui.shellbim.ShellBimViewModel
import com.p97.walletui.zipline.ziplineauthorize.ZiplineAuthorizeViewModel
import com.p97.walletui.zipline.ziplineenroll.ZiplineEnrollViewModel
import com.p97.walletui.zipline.ziplinesignin.ZiplineSignInViewModel
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * J29: a bank account is linked through the BIM steps; J30: Buy Direct enrollment ends in the
 * all-done dialog; J31: a Zipline account is connected and approves a payment with its PIN.
 */
@RunWith(RobolectricTestRunner::class)
class J29J30J31BankTest {
    private val user = "Bearer " + UUID.randomUUID()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun wallets(provider: String): List<Wallet> = runBlocking {
        GlobalContext.get().get<WalletsRepository>().getWallets(false).data!!.wallets
            .first { it.fundingProviderName == provider }.wallets
    }

    private fun <T> MutableList<T>.next(action: () -> Unit): T {
        val before = size
        action()
        waitUntil { size > before }
        return last()
    }

    private fun screen(command: BimNavigationCommand) = (command as BimNavigationCommand.ToFragment).fragmentId

    @Test
    fun `J29 terms, personal data, account match and the two deposits link the bank account`() {
        startWalletuiKoin(user)
        // the web enrollment's "done" finds no bank account before the link
        val shell = make<ShellBimViewModel>().withArgs()
        val shellErrors = shell.error.record()
        shell.checkBimWalletStatus()
        waitUntil { shellErrors.isNotEmpty() }

        val bim = make<BimSharedViewModel>().withArgs()
        val screens = bim.navigationCommands.record()
        val errors = bim.errorEvent.record()
        val support = bim.errorSupportEvent.record()

        assertEquals(R.id.bimConfirmTermsFragment, screen(screens.next { bim.authBim() }))
        assertEquals(R.id.bimLoginFragment, screen(screens.next { bim.confirmBimTermsAndConditions() }))
        assertEquals(R.id.bimStartEnrollFragment, screen(screens.next { bim.authBim() }))

        bim.currentFragmentTag = BimStartEnrollFragment.TAG
        support.next {
            bim.startEnrollment("", "", "Lovelace", "12-10-1990", "94107", "1 Main St", "", "Springfield", "CA", "", "4155550123")
        }
        assertEquals(R.id.bimMatchEnrollFragment, screen(screens.next {
            bim.startEnrollment("Ada", "", "Lovelace", "12-10-1990", "94107", "1 Main St", "", "Springfield", "CA", "", "4155550123")
        }))

        bim.currentFragmentTag = BimMatchEnrollFragment.TAG
        errors.next { bim.matchEnrollment("123456789", "000123456789") }
        assertEquals(R.id.bimCdwNoticeFragment, screen(screens.next { bim.matchEnrollment("011000015", "000123456789") }))

        bim.currentFragmentTag = BimCdwNoticeFragment.TAG
        val statement = read("bim-bank/statement", user)
        errors.next { bim.cdwNotice("0.00", "0.00") }
        val done = screens.next { bim.cdwNotice(statement["deposit"].asString, statement["withdrawal"].asString) }
        assertEquals(R.id.addCardSuccessFragment, screen(done))
        val linked = wallets("bim").single()
        assertEquals(linked.userPaymentSourceId, (done as BimNavigationCommand.ToFragment).args!!.getInt("userPaymentSourceId"))

        val closed = shell.closeWithSuccessEvent.record()
        shell.checkBimWalletStatus()
        waitUntil { closed.isNotEmpty() }
    }

    @Test
    fun `J30 Buy Direct opens the bank's page, refuses an event without consumer, and ends all done`() {
        startWalletuiKoin(user)
        val buyDirect = make<BuyDirectViewModel>().withArgs()
        val pages = buyDirect.loadUrl.record()
        waitUntil { pages.isNotEmpty() }
        assertTrue(pages.single().startsWith("https://buydirect.fuelhost.example/"))

        val errors = buyDirect.error.record()
        errors.next { buyDirect.processEnrollmentEvent("""{"Event":"Enrollment Successful","ConsumerID":""}""") }
        val allDone = buyDirect.showAllDoneDialog.record()
        buyDirect.processEnrollmentEvent("""{"Event":"Enrollment Successful","ConsumerID":"consumer-7"}""")
        waitUntil { allDone.isNotEmpty() }
        assertEquals(1, wallets("bim").size)
    }

    @Test
    fun `J31 the enrollment form carries the member's profile, birthday as month-day-year and phone without country`() {
        val member = signIn("dana.driver@example.com", "Fuel2024pass")
        startWalletuiKoin(member)
        write("v5/userinput", member, """{"Values":[{"userInputId":103,"value":"14155550123"},{"userInputId":105,"value":"1990-04-21"}]}""")
        val enroll = make<ZiplineEnrollViewModel>().withArgs()
        val pages = enroll.htmlString.record()
        enroll.loadWebPageLink()
        waitUntil { pages.isNotEmpty() }
        val form = pages.single()
        assertTrue(form, form.contains("""name="Birthdate" value="04-21-1990""""))
        assertTrue(form, form.contains("""name="Phone" value="4155550123""""))
        assertTrue(form, form.contains("""name="FirstName" value="Dana""""))
    }

    @Test
    fun `J31 a Zipline account joins after a wrong PIN and approves a payment with its PIN`() {
        startWalletuiKoin(user)
        val signIn = make<ZiplineSignInViewModel>().withArgs()
        val dialogs = signIn.showInfoDialogEvent.record()
        dialogs.next { signIn.ziplineAddAccount("ada@example.com", "1111") }
        val joined = signIn.ziplineAddAccountSuccessEvent.record()
        signIn.ziplineAddAccount("ada@example.com", "2468")
        waitUntil { joined.isNotEmpty() }
        val account = wallets("zip_line").single()
        assertEquals("6789", account.lastFour)
        assertTrue(account.ziplineUserHasToken())

        val authorize = make<ZiplineAuthorizeViewModel>().withArgs()
        val refusals = authorize.showInfoDialogEvent.record()
        refusals.next { authorize.ziplineAuthenticateTransaction(account.userPaymentSourceId.toLong(), "0000") }
        val approved = authorize.ziplineAuthorizeSuccessEvent.record()
        authorize.ziplineAuthenticateTransaction(account.userPaymentSourceId.toLong(), "2468")
        waitUntil { approved.isNotEmpty() }
        assertTrue(approved.single()!!.data!!.zipLineUserHasToken)
    }
}
