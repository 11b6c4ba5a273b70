/*
 * Drives the passcode screen's view model in Robolectric. Each test signs a user in, launches the
 * app at the home tab, and opens PasscodeFragment by its deep link in SET or VERIFY mode. The
 * fragment's lazily created view model and its private passcode manager are read by reflection.
 * LiveData observers collect errors, finish and logout events, which the test waits on. The
 * fingerprint test reaches into androidx.biometric's view model to complete a scan without a
 * sensor.
 */
package com.p97.authui

import com.p97.testing.screen
import android.net.Uri
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.p97.auth.common.IUserSessionStorage
import com.p97.auth.common.biometric.BiometricManager
import com.p97.authui.passcode.enterpasscode.PasscodeFragment
import com.p97.mfp.MainActivity
import com.p97.testing.launchApp
import com.p97.testing.nav
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel
import com.p97.passcode.LaunchMode
import com.p97.passcode.data.network.response.PasscodeStatusResponse
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.passcode.passcodemanager.PasscodeStatus
import com.p97.testing.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * J07: set up and verify the wallet passcode. The PIN travels encrypted with the server's key and a
 * nonce; the server keeps it and counts the wrong tries. The app opens the passcode screen by its
 * link p97://passcode/{launchMode} (the profile's "change passcode", a top-up's verification).
 */
@RunWith(RobolectricTestRunner::class)
class PasscodeJ07Test {
    private lateinit var app: MainActivity

    /** The signed-in user's app, at the home tab. */
    private fun start(email: String, password: String) {
        // Signs in on a separate controller over the auth graph, so the app launched next already
        // holds a session and reaches the home tab.
        signIn(authNavController(), email, password)
        app = launchApp()
        waitUntil { app.nav.currentDestination?.id == com.p97.mfp.R.id.homeFragment }
    }

    /**
     * Opens the passcode screen by deep link and returns its view model. The wait compares the
     * launchMode argument, so that after a SET the earlier fragment is not taken for the new
     * VERIFY one.
     */
    private fun passcodeScreen(mode: LaunchMode): PasscodeViewModel {
        app.nav.navigate(Uri.parse("p97://passcode/$mode"))
        var screen: PasscodeFragment? = null
        waitUntil { app.screen(PasscodeFragment::class.java).takeIf { it.arguments?.get("launchMode") == mode }.also { screen = it } != null }
        // delegated reads the fragment's private lazy viewModel, creating it if it hasn't been
        // created yet.
        return screen!!.delegated("viewModel")
    }

    @Test
    fun setThenVerifyTheWalletPasscode() {
        start("casey.commuter@example.com", "Commute99go")
        val repository = get<PasscodeRepository>(PasscodeRepository::class.java)
        // Before the first SET, the server reports this account's passcode as UNSET.
        assertEquals(PasscodeStatusResponse.Status.UNSET, runBlocking { repository.updatePassStatus() }.data)

        val set = passcodeScreen(LaunchMode.SET)
        val errors = mutableListOf<String?>()
        set.error!!.observeForever { errors += it }
        var finished: PasscodeStatus? = null
        set.finishAction!!.observeForever { finished = it }
        assertEquals("4 digits", app.screen<PasscodeFragment>().requireView().findViewById<android.widget.EditText>(com.p97.mfp.R.id.etInput).hint.toString())
        // two different entries start over
        set.onContinueClicked("1357")
        // After a first entry the manager asks for confirmation; the test waits for that step
        // before entering again.
        waitUntil { set.passcodeManagerStep() == "CONFIRM" }
        set.onContinueClicked("7531")
        // A mismatched confirmation reports an error and leaves finishAction unset, and the next
        // entry starts a new first step.
        waitUntil { errors.isNotEmpty() }
        assertEquals(null, finished)
        set.onContinueClicked("1357")
        waitUntil { set.passcodeManagerStep() == "CONFIRM" }
        set.onContinueClicked("1357")
        waitUntil { finished == PasscodeStatus.SET }
        // the PIN is kept, but not in the plain default preferences
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).contains("passcode"))
        assertEquals("1357", get<IUserSessionStorage>(IUserSessionStorage::class.java).passcode)

        // the passcode is now the one the server checks
        waitUntil { app.nav.currentDestination?.id != com.p97.mfp.R.id.passcodeFragment }
        // VERIFY uses the same view model type; supplyPasscode takes the PIN in one call, with no
        // confirmation step.
        val verify = passcodeScreen(LaunchMode.VERIFY)
        var verified: PasscodeStatus? = null
        verify.finishAction!!.observeForever { verified = it }
        verify.supplyPasscode("1357")
        waitUntil { verified == PasscodeStatus.SET }
        // A successful verification leaves a pass token in the repository.
        assertTrue(repository.passToken != null)
    }

    @Test
    fun aFingerprintScanUnlocksTheStoredPasscode() {
        start("dana.driver@example.com", "Fuel2024pass")
        // Turns biometrics on and stores 4321 for the signed-in user, so that the VERIFY screen
        // opens a biometric prompt.
        get<BiometricManager>(BiometricManager::class.java).apply {
            isBiometricsEnabled = true
            setPassCodeForCurrentUser("4321")
        }
        val verify = passcodeScreen(LaunchMode.VERIFY)
        var verified: PasscodeStatus? = null
        verify.finishAction!!.observeForever { verified = it }
        // the prompt holds the key that reads the passcode back; a recognised scan hands it over
        val prompt = ViewModelProvider(app)[BiometricViewModel::class.java]
        // mCryptoObject and mClientCallback are private fields of androidx.biometric's view model,
        // read through the field helper. A non-null crypto object shows the prompt was opened with
        // a key.
        val crypto = prompt.field("mCryptoObject") as BiometricPrompt.CryptoObject?
        assertNotNull(crypto)
        // AuthenticationResult has no public constructor, so one is built by reflection. It
        // carries the prompt's own crypto object and the biometric result type, as a recognised
        // scan would deliver it.
        val result = BiometricPrompt.AuthenticationResult::class.java
            .getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.java)
            .apply { isAccessible = true }.newInstance(crypto, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
        (prompt.field("mClientCallback") as BiometricPrompt.AuthenticationCallback).onAuthenticationSucceeded(result)
        waitUntil { verified == PasscodeStatus.SET }
    }

    @Test
    fun aSetWithoutAKnownStatusEndsWithAnError() {
        start("casey.commuter@example.com", "Commute99go")
        // the status fetch failed (no network), so the status is not known
        val repository = get<PasscodeRepository>(PasscodeRepository::class.java)
        // Puts an error Resource into the repository's status LiveData, as a failed fetch would
        // leave it.
        repository.passStatus.value = com.p97.common.data.Resource.error("network", null)

        val set = passcodeScreen(LaunchMode.SET)
        val errors = mutableListOf<String?>()
        set.error!!.observeForever { errors += it }
        // The empty observer gives showProgress an active observer while the steps run.
        set.showProgress.observeForever { }
        set.onContinueClicked("2468")
        waitUntil { set.passcodeManagerStep() == "CONFIRM" }
        set.onContinueClicked("2468")
        waitUntil { errors.isNotEmpty() }
        assertEquals(false, set.showProgress.value)
    }

    @Test
    fun wrongPasscodesLockTheWalletAndSignOut() {
        start("morgan.fleet@example.com", "Convoy88road")
        val verify = passcodeScreen(LaunchMode.VERIFY)
        val errors = mutableListOf<String?>()
        verify.error!!.observeForever { errors += it }
        var loggedOut = false
        // After the first wrong PIN there is an error but no logout; the third wrong PIN leads to
        // the logout event and then to the identity manager dropping the session.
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

    /**
     * getDeclaredField looks only at the object's own runtime class, not at its superclasses, so
     * the named field must be declared there.
     */
    private fun Any.field(name: String): Any? = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

    /**
     * Reads the private passcodeManager's nextStep LiveData, whose value is compared with step
     * names such as "CONFIRM".
     */
    private fun PasscodeViewModel.passcodeManagerStep(): String? =
        (field("passcodeManager") as com.p97.passcode.PasscodeManager).nextStep.value
}
