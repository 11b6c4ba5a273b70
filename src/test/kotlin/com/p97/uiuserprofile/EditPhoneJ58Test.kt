package com.p97.uiuserprofile

import android.app.Application
import com.p97.auth.common.AuthSessionManager
import com.p97.authui.lastCodeSentTo
import com.p97.mfp.ui.more.MoreFragment
import com.p97.testing.launchApp
import com.p97.testing.screen
import com.p97.testing.tab
import com.p97.testing.waitUntil
import com.p97.uiuserprofile.personalinfo.EditPhoneFragment
import com.p97.testing.viewModelOf
import com.p97.uiuserprofile.personalinfo.SmsVerificationFragment
import com.p97.uiuserprofile.personalinfo.SmsVerificationViewModel
import com.p97.uiuserprofile.profile.ProfileFragment
import com.p97.uiuserprofile.personalinfo.EditPhoneViewModel
import com.p97.uiuserprofile.personalinfo.VerifyEditPhoneViewModel
import com.p97.userprofile.data.getValue
import com.p97.userprofile.signInAsDana
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * J58, changing the phone number: the number is checked on the screen, the server sends a code for
 * the new number, and that code (on the SMS verification screen) makes it the profile's
 * number; an empty or wrong code leaves the number as it was.
 */
@RunWith(RobolectricTestRunner::class)
class EditPhoneJ58Test {
    private lateinit var app: Application


    @After
    fun tearDown() = stopKoin()

    @Test
    fun `a new number is the profile's once its texted code is entered`() {
        signInAsDana()
        val main = launchApp()
        main.tab(com.p97.mfp.R.id.moreFragment)
        main.screen<MoreFragment>().viewModel.openPersonalInfoEvent()
        val profile = main.screen<ProfileFragment>().viewModel
        waitUntil { profile.phoneNumber != null }
        profile.onItemClick(profile.phoneNumber!!) // the profile's phone row
        val viewModel = main.screen<EditPhoneFragment>().viewModel

        viewModel.submitPhone("555")
        assertEquals(R.string.pzv5_invalid_phone, viewModel.phoneInputError.value)
        assertNull(viewModel.openVerifyPhoneScreenEvent.value)

        viewModel.submitPhone("2125551234")
        // the SMS verification screen, opened for the phone
        val verify = main.screen<SmsVerificationFragment>().viewModelOf<SmsVerificationViewModel>()
        val code = lastCodeSentTo("dana.driver@example.com")
        verify.submitCode("")
        assertEquals(R.string.pzv5_code_invalid_input, verify.verificationCodeInputError.value)
        verify.submitCode(if (code == "123456") "654321" else "123456")
        waitUntil { verify.error.value != null }
        assertNotEquals("12125551234", profile().getValue("phone_number"))

        verify.submitCode(code)
        waitUntil { profile().getValue("phone_number") == "12125551234" }
    }
}
