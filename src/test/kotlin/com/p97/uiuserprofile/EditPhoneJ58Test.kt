package com.p97.uiuserprofile

import android.view.View
import android.widget.EditText
import com.p97.authui.authNavController
import com.p97.authui.lastCodeSentTo
import com.p97.authui.signIn
import com.p97.mfp.ui.more.MoreFragment
import com.p97.testing.launchApp
import com.p97.testing.screen
import com.p97.testing.tab
import com.p97.testing.click
import com.p97.testing.textView
import com.p97.testing.viewModelOf
import com.p97.testing.waitUntil
import com.p97.uiuserprofile.personalinfo.EditPhoneFragment
import com.p97.uiuserprofile.personalinfo.SmsVerificationFragment
import com.p97.uiuserprofile.personalinfo.SmsVerificationViewModel
import com.p97.uiuserprofile.profile.ProfileFragment
import com.p97.userprofile.data.getValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J58, changing the phone number: the number is checked on the screen, the server sends a code for
 * the new number, and that code (on the SMS verification screen) makes it the profile's number; a
 * short number is refused, Continue waits for a code, and a wrong code leaves the number as it was.
 * The account (a seed user with a phone) is this test's alone, as the stand-in keeps the change.
 */
@RunWith(RobolectricTestRunner::class)
class EditPhoneJ58Test {
    @Test
    fun `a new number is the profile's once its texted code is entered`() {
        signIn(authNavController(), "avery.phone@example.com", "Ringtone55go")
        val main = launchApp()
        main.tab(com.p97.mfp.R.id.moreFragment)
        main.screen<MoreFragment>().viewModel.openPersonalInfoEvent()
        main.screen<ProfileFragment>()
        main.click(main.getString(R.string.pzv5_mobile_number)) // the profile's phone row
        val viewModel = main.screen<EditPhoneFragment>().viewModel
        val number = main.findViewById<EditText>(com.p97.mfp.R.id.inputPhoneNumber)
        number.setText("555")
        main.findViewById<View>(com.p97.mfp.R.id.btnNext).performClick()
        assertEquals(R.string.pzv5_invalid_phone, viewModel.phoneInputError.value)
        assertNull(viewModel.openVerifyPhoneScreenEvent.value)

        number.setText("2125551234")
        main.findViewById<View>(com.p97.mfp.R.id.btnNext).performClick()
        // the SMS verification screen, opened for the phone
        val verify = main.screen<SmsVerificationFragment>().viewModelOf<SmsVerificationViewModel>()
        val code = lastCodeSentTo("avery.phone@example.com")
        val entered = main.findViewById<EditText>(com.p97.mfp.R.id.inputVerificationCode)
        val next = main.window.decorView.textView(main.getString(R.string.pzv5_continue))!!
        assertFalse(next.isEnabled) // no code yet
        entered.setText(if (code == "123456") "654321" else "123456")
        waitUntil { next.isEnabled }
        main.click(main.getString(R.string.pzv5_continue))
        waitUntil { verify.error.value != null }
        assertEquals("13125550177", profile().getValue("phone_number"))

        entered.setText(code)
        main.click(main.getString(R.string.pzv5_continue))
        waitUntil { profile().getValue("phone_number") == "12125551234" }
    }
}
