package com.p97.authui

import androidx.navigation.NavHostController
import com.p97.auth.p97identity.data.network.P97IdentityAuthService
import com.p97.authui.updatephone.UpdatePhoneViewModel
import com.p97.authui.updatephone.verifyphone.VerifyPhoneViewModel
import com.p97.testing.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * J06: complete a pending phone verification after sign-in. The new number waits for the code
 * texted to it; the right code verifies it and writes it to the user's profile inputs. (The P97
 * identity manager reports a signed-in user as authorized, so the passcode setup of a wallet that
 * has none is offered as soon as the verify screen opens.)
 */
@RunWith(RobolectricTestRunner::class)
class UpdatePhoneJ06Test {
    private lateinit var nav: NavHostController

    @Before
    fun setUp() {
        startAuthKoin()
        nav = authNavController()
        signIn(nav, "sam.phone@example.com", "Dialtone42ok")
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun verifyTheNewPhoneNumberWithTheTextedCode() {
        val update = get<UpdatePhoneViewModel>(UpdatePhoneViewModel::class.java)
        val phoneErrors = mutableListOf<Any?>()
        update.phoneInputError.observeForever { phoneErrors += it }
        var verifyOpened = false
        update.openVerifyPhoneScreenEvent.observeForever { verifyOpened = true }
        update.submitPhone("+1 555")
        assertEquals(listOf<Any?>(R.string.pzv5_invalid_phone), phoneErrors)
        update.submitPhone("+1 650 253 0000")
        waitUntil { verifyOpened }

        val verify = get<VerifyPhoneViewModel>(VerifyPhoneViewModel::class.java)
        val codeErrors = mutableListOf<Any?>()
        verify.verificationCodeInputError.observeForever { codeErrors += it }
        val errors = mutableListOf<String?>()
        verify.error.observeForever { errors += it }
        var passcodeOpened = false
        verify.openPasscodeScreenEvent.observeForever { passcodeOpened = true }
        verify.submitCode("")
        assertEquals(listOf<Any?>(R.string.pzv5_code_invalid_input), codeErrors)
        verify.submitCode("000000")
        waitUntil { errors.isNotEmpty() }
        assertEquals("", phoneOnServer())

        verify.submitCode(lastCodeSentTo("sam.phone@example.com"))
        waitUntil { phoneOnServer() == "16502530000" }
        // the wallet has no passcode yet, so its setup comes next
        waitUntil { passcodeOpened }
    }

    private fun phoneOnServer(): String? = runBlocking {
        get<P97IdentityAuthService>(P97IdentityAuthService::class.java).getUserAllEntries()
    }.response?.first { it.nameKey == "phone_number" }?.value
}
