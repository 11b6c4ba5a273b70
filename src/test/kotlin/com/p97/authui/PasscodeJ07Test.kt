package com.p97.authui

import androidx.navigation.NavHostController
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel
import com.p97.passcode.LaunchMode
import com.p97.passcode.data.network.response.PasscodeStatusResponse
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.passcode.passcodemanager.PasscodeStatus
import com.p97.testing.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * J07: set up and verify the wallet passcode. The PIN travels encrypted with the server's key and a
 * nonce; the server keeps it and counts the wrong tries.
 */
@RunWith(RobolectricTestRunner::class)
class PasscodeJ07Test {
    private lateinit var nav: NavHostController

    @Before
    fun setUp() {
        startAuthKoin()
        nav = authNavController()
    }

    @After
    fun tearDown() = stopKoin()

    private fun passcodeScreen(mode: LaunchMode): PasscodeViewModel =
        get<PasscodeViewModel>(PasscodeViewModel::class.java).apply { onReady(mode) }

    @Test
    fun setThenVerifyTheWalletPasscode() {
        signIn(nav, "casey.commuter@example.com", "Commute99go")
        val repository = get<PasscodeRepository>(PasscodeRepository::class.java)
        assertEquals(PasscodeStatusResponse.Status.UNSET, runBlocking { repository.updatePassStatus() }.data)

        val set = passcodeScreen(LaunchMode.SET)
        val errors = mutableListOf<String?>()
        set.error!!.observeForever { errors += it }
        var finished: PasscodeStatus? = null
        set.finishAction!!.observeForever { finished = it }
        // two different entries start over
        set.onContinueClicked("1357")
        waitUntil { set.passcodeManagerStep() == "CONFIRM" }
        set.onContinueClicked("7531")
        waitUntil { errors.isNotEmpty() }
        assertEquals(null, finished)
        set.onContinueClicked("1357")
        waitUntil { set.passcodeManagerStep() == "CONFIRM" }
        set.onContinueClicked("1357")
        waitUntil { finished == PasscodeStatus.SET }

        // the passcode is now the one the server checks
        val verify = passcodeScreen(LaunchMode.VERIFY)
        var verified: PasscodeStatus? = null
        verify.finishAction!!.observeForever { verified = it }
        verify.supplyPasscode("1357")
        waitUntil { verified == PasscodeStatus.SET }
        assertTrue(repository.passToken != null)
    }

    @Test
    fun wrongPasscodesLockTheWalletAndSignOut() {
        signIn(nav, "morgan.fleet@example.com", "Convoy88road")
        val verify = passcodeScreen(LaunchMode.VERIFY)
        val errors = mutableListOf<String?>()
        verify.error!!.observeForever { errors += it }
        var loggedOut = false
        verify.logoutEvent!!.observeForever { loggedOut = it }
        verify.supplyPasscode("1111")
        waitUntil { errors.size == 1 }
        assertFalse(loggedOut)
        verify.supplyPasscode("2222")
        waitUntil { errors.size == 2 }
        verify.supplyPasscode("3333")
        waitUntil { loggedOut }
        waitUntil { !get<P97IdentityManager>(P97IdentityManager::class.java).isAuthorized() }
    }

    private fun PasscodeViewModel.passcodeManagerStep(): String? =
        (javaClass.getDeclaredField("passcodeManager").apply { isAccessible = true }.get(this) as com.p97.passcode.PasscodeManager).nextStep.value
}
