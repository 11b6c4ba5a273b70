package com.p97.ui.referral

import android.app.Application
import com.p97.referral.di.referralModule
import com.p97.testing.waitUntil
import com.p97.ui.referral.di.referralUiModule
import com.p97.uiuserprofile.startProfileKoin
import com.p97.userprofile.signIn
import com.p97.userprofile.signUp
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * J46, refer a friend: the screen shows the user's referral code and progress from the server and
 * shares the code's text; an account the programme doesn't know shows the error state.
 */
@RunWith(RobolectricTestRunner::class)
class ReferFriendJ46Test {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = startProfileKoin()
        loadKoinModules(listOf(referralModule(), referralUiModule()))
    }

    @After
    fun tearDown() = stopKoin()

    private fun openScreen(): ReferFriendViewModel = get(ReferFriendViewModel::class.java)

    @Test
    fun `the referral code and progress are shown and the code is shared`() {
        signIn("dana.driver@example.com", "Fuel2024pass")
        val viewModel = openScreen()
        waitUntil { viewModel.loading.value == false }
        assertEquals("DANA7F", viewModel.referralCodeField.value)
        assertEquals("3/5", viewModel.successfulReferralsField.value)
        assertEquals(60, viewModel.successfulReferralsPercentField.value)
        assertTrue(viewModel.showReferrerState.value!!)
        viewModel.shareCode()
        waitUntil { viewModel.shareReferralCodeField.value != null }
        assertEquals("Save on fuel with my code DANA7F", viewModel.shareReferralCodeField.value)
    }

    @Test
    fun `an account outside the programme sees the error state`() {
        signUp("new.${UUID.randomUUID().toString().take(8)}@example.com", "Nova", "Newcomer")
        val viewModel = openScreen()
        waitUntil { viewModel.showErrorState.value == true }
    }
}
