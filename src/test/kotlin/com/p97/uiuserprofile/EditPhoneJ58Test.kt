package com.p97.uiuserprofile

import android.app.Application
import com.p97.auth.common.AuthSessionManager
import com.p97.authui.lastCodeSentTo
import com.p97.testing.waitUntil
import com.p97.uiuserprofile.personalinfo.EditPhoneViewModel
import com.p97.uiuserprofile.personalinfo.VerifyEditPhoneViewModel
import com.p97.userprofile.data.getValue
import com.p97.userprofile.signInAsDana
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * J58, changing the phone number: the number is checked on the screen, the server sends a code for
 * the new number, and that code (as the SMS verification screen sends it) makes it the profile's
 * number; an empty or wrong code leaves the number as it was.
 */
@RunWith(RobolectricTestRunner::class)
class EditPhoneJ58Test {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = startProfileKoin()
        signInAsDana()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun `a new number is the profile's once its texted code is entered`() {
        val session = get<AuthSessionManager>(AuthSessionManager::class.java)
        val viewModel = EditPhoneViewModel(app, session)
        assertEquals("US", viewModel.selectedPhoneCode.countryCode)

        viewModel.submitPhone("555")
        assertEquals(R.string.pzv5_invalid_phone, viewModel.phoneInputError.value)
        assertNull(viewModel.openVerifyPhoneScreenEvent.value)

        viewModel.submitPhone("2125551234")
        waitUntil { viewModel.openVerifyPhoneScreenEvent.value != null }
        assertEquals("(212) 555-1234", viewModel.openVerifyPhoneScreenEvent.value)
        val code = lastCodeSentTo("dana.driver@example.com")

        // the code screen (the phone's, not the e-mail's)
        val verify = get<VerifyEditPhoneViewModel>(VerifyEditPhoneViewModel::class.java)
        verify.submitCode("")
        assertEquals(R.string.pzv5_code_invalid_input, verify.verificationCodeInputError.value)
        verify.submitCode(if (code == "123456") "654321" else "123456")
        waitUntil { verify.error.value != null }
        assertNotEquals("12125551234", profile().getValue("phone_number"))

        verify.submitCode(code)
        waitUntil { verify.openOnCompleteEvent.value != null }
        assertEquals("12125551234", profile().getValue("phone_number"))
    }
}
