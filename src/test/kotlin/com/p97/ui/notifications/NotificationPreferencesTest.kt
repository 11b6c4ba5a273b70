package com.p97.ui.notifications

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import com.p97.authui.startAuthKoin
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import com.p97.testing.waitUntil
import com.p97.ui.notifications.di.notificationsModule
import com.p97.userprofile.UserProfileConfig
import com.p97.userprofile.signInAsDana
import com.p97.userprofile.userprofile
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The notification preferences screen of J60: it shows the signed-in user's name and preferences
 * from the server, and a row that is tapped turns its switch, which is saved there.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPreferencesTest {

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(com.google.android.material.R.style.Theme_Material3_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            setContentView(FragmentContainerView(this).apply { id = android.R.id.content + 1 })
            supportFragmentManager.beginTransaction().replace(android.R.id.content + 1, NotificationsFragment()).commitNow()
        }
    }

    @Before
    fun setUp() {
        startAuthKoin()
        loadKoinModules(listOf(userprofile(UserProfileConfig("YOUR_TENANT_ID", "6.0.0", false)), notificationsModule()))
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun `a tapped row turns its switch and the server keeps it`() {
        signInAsDana()
        val preferences = get<UserPreferencesRepository>(UserPreferencesRepository::class.java)
        val before = runBlocking { preferences.getUserPreferences().data!! }
        val screen = Robolectric.buildActivity(Host::class.java).setup().get()
        val binding = (screen.supportFragmentManager.fragments.single() as NotificationsFragment).viewBinding
        val sms = binding.smsPromotionsNotificationsSwitch
        waitUntil { sms.isEnabled }
        assertEquals(before.optInMarketingSms, sms.isChecked)

        binding.smsPromotionsNotifications.performClick()
        waitUntil { runBlocking { preferences.getUserPreferences().data!!.optInMarketingSms } != before.optInMarketingSms }
        assertEquals(!before.optInMarketingSms, sms.isChecked)
        assertEquals(before.emailReceipts, runBlocking { preferences.getUserPreferences().data!!.emailReceipts })
    }
}
