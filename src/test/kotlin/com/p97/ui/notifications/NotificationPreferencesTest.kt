package com.p97.ui.notifications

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
import org.robolectric.RobolectricTestRunner

/**
 * The notification preferences of J60: the signed-in user's preferences load from the server, and
 * a switch that is turned is saved there and stays turned.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPreferencesTest {

    @Before
    fun setUp() {
        startAuthKoin()
        loadKoinModules(listOf(userprofile(UserProfileConfig("YOUR_TENANT_ID", "6.0.0", false)), notificationsModule()))
    }

    @After
    fun tearDown() = stopKoin()

    private fun openScreen() = get<NotificationsViewModel>(NotificationsViewModel::class.java)

    @Test
    fun `turned switches are saved for the signed-in user`() {
        signInAsDana()
        val viewModel = openScreen()
        waitUntil { viewModel.preferencesState.value == NotificationsViewModel.PreferencesState.DONE }
        val before = viewModel.userPreferences.value!!.copy()

        viewModel.updateEmailReceiptsPreference(!before.emailReceipts)
        viewModel.updateSmsPromotionsPreference(!before.optInMarketingSms)
        waitUntil { viewModel.userPreferences.value?.optInMarketingSms == !before.optInMarketingSms }

        val saved = runBlocking { get<UserPreferencesRepository>(UserPreferencesRepository::class.java).getUserPreferences().data!! }
        assertEquals(!before.emailReceipts, saved.emailReceipts)
        assertEquals(!before.optInMarketingSms, saved.optInMarketingSms)
        assertEquals(before.paperReceipts, saved.paperReceipts)
    }
}
