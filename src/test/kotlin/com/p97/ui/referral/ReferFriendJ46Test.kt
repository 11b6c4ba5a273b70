/*
 * Checks the refer-a-friend view model in two ways. The first test signs a member in and reaches
 * the screen from the More tab. The second starts Koin with the profile and referral modules and
 * takes the view model straight from Koin for a freshly signed-up account. Values are read from
 * the view model's LiveData fields once loading ends, and tearDown stops Koin after each test.
 */
package com.p97.ui.referral

import android.app.Application
import com.p97.referral.di.referralModule
import com.p97.mfp.ui.more.MoreFragment
import com.p97.testing.launchApp
import com.p97.testing.screen
import com.p97.testing.signInMember
import com.p97.testing.tab
import com.p97.testing.waitUntil
import com.p97.ui.referral.di.referralUiModule
import com.p97.uiuserprofile.startProfileKoin
import com.p97.userprofile.signUp
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    /**
     * Must run before openScreen, because the view model is resolved from the Koin context that
     * this starts.
     */
    private fun start() {
        app = startProfileKoin()
        loadKoinModules(listOf(referralModule(), referralUiModule()))
    }

    @After
    fun tearDown() = stopKoin()

    private fun openScreen(): ReferFriendViewModel = get(ReferFriendViewModel::class.java)

    @Test
    fun `the referral code and progress are shown and the code is shared`() {
        signInMember()
        val main = launchApp()
        main.tab(com.p97.mfp.R.id.moreFragment)
        // Calls the More view model's event directly instead of tapping the row.
        main.screen<MoreFragment>().viewModel.openReferFriendEvent() // the More screen's refer-a-friend row
        val viewModel = main.screen<ReferFriendFragment>().viewModel
        waitUntil { viewModel.loading.value == false }
        assertEquals("DANA7F", viewModel.referralCodeField.value)
        assertEquals("3/5", viewModel.successfulReferralsField.value)
        // Three of five referrals gives the percent field 60.
        assertEquals(60, viewModel.successfulReferralsPercentField.value)
        assertTrue(viewModel.showReferrerState.value!!)
        viewModel.shareCode()
        waitUntil { viewModel.shareReferralCodeField.value != null }
        assertEquals("Save on fuel with my code DANA7F", viewModel.shareReferralCodeField.value)
    }

    @Test
    fun `an account outside the programme sees the error state`() {
        start()
        // The random eight-character part gives each run a new email, so the account is always new
        // to the programme.
        signUp("new.${UUID.randomUUID().toString().take(8)}@example.com", "Nova", "Newcomer")
        val viewModel = openScreen()
        waitUntil { viewModel.showErrorState.value == true }
    }
}
