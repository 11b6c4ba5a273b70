/*
 * One Robolectric test reads the signed-in user's preferences from UserPreferencesRepository, then
 * opens the Notifications screen from the preferences screen. It checks that the SMS promotions
 * switch matches the server's value, and that tapping the row flips both the stored value and the
 * switch while leaving e-mail receipts unchanged.
 */
package com.p97.ui.notifications

import androidx.navigation.fragment.NavHostFragment
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import com.p97.testing.click
import com.p97.testing.nav
import com.p97.testing.waitUntil
import com.p97.ui.languages.openPreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * The notification preferences screen of J60, from the preferences: it shows the signed-in user's
 * preferences from the server, and a row that is tapped turns its switch, which is saved there.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPreferencesTest {

    @Test
    fun `a tapped row turns its switch and the server keeps it`() {
        val app = openPreferences()
        val preferences = get<UserPreferencesRepository>(UserPreferencesRepository::class.java)
        // The call is run blocking, and the !! fails the test if the repository returns no data.
        val before = runBlocking { preferences.getUserPreferences().data!! }
        app.click("Notifications")
        waitUntil { app.nav.currentDestination?.id == com.p97.mfp.R.id.notificationsFragment }
        val host = app.supportFragmentManager.findFragmentById(com.p97.mfp.R.id.nav_host_main) as NavHostFragment
        val binding = (host.childFragmentManager.primaryNavigationFragment as NotificationsFragment).viewBinding
        val sms = binding.smsPromotionsNotificationsSwitch
        // The switch's checked state is compared only after the switch becomes enabled.
        waitUntil { sms.isEnabled }
        assertEquals(before.optInMarketingSms, sms.isChecked)

        // The row is tapped, not the switch, so the row's handler is what turns the switch.
        binding.smsPromotionsNotifications.performClick()
        // The server is polled until its stored value differs from the one read before the tap.
        waitUntil { runBlocking { preferences.getUserPreferences().data!!.optInMarketingSms } != before.optInMarketingSms }
        assertEquals(!before.optInMarketingSms, sms.isChecked)
        // Only the SMS preference changed, and e-mail receipts keep their earlier value.
        assertEquals(before.emailReceipts, runBlocking { preferences.getUserPreferences().data!!.emailReceipts })
    }
}
