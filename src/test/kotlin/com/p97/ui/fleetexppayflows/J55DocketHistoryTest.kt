package com.p97.ui.fleetexppayflows

import android.net.Uri
import androidx.navigation.fragment.FragmentNavigator
import com.p97.common.data.ResultWrapper
import com.p97.fleet.domain.IFleetPaymentFlowsRepository
import com.p97.fleet.domain.models.PromptAnswer
import com.p97.mfp.R
import com.p97.testing.waitUntil
import com.p97.ui.fleetexppayflows.screen.history.HistoryFragment
import com.p97.ui.fleetexppayflows.utils.getCurrentDate
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J55: a driver reviews the docket history and opens a docket's details, from the list and by
 * its link p97://docketdetails/{id}.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class J55DocketHistoryTest {
    private lateinit var repo: IFleetPaymentFlowsRepository

    @Before
    fun setUp() {
        startFleetScreensKoin()
        repo = get(IFleetPaymentFlowsRepository::class.java)
    }

    @After
    fun tearDown() {
        FleetHost.closeAll()
        stopKoin()
    }

    /** A docket approved as the pay flows ask for it; its id. */
    private fun approved(product: String, amount: Float, driver: String): String = UUID.randomUUID().toString().uppercase().also {
        val answers = listOf(PromptAnswer("2", "AlphaNumeric", "Driver ID", driver))
        runBlocking { assertTrue(repo.requestApproval(it, 42, product, amount, answers, getCurrentDate()) is ResultWrapper.Success) }
    }

    private fun history() = FleetHost(HISTORY) { graph, nav ->
        graph.addDestination(FragmentNavigator.Destination(nav.navigatorProvider.getNavigator(FragmentNavigator::class.java)).apply {
            id = HISTORY
            setClassName(HistoryFragment::class.java.name)
        })
    }

    @Test
    fun historyListsTheDocketsAndOpensOnesDetails() {
        val empty = history()
        waitUntil { "No dockets yet" in empty.screen.texts() }

        approved("001", 40f, "D123")
        approved("M02", 65.5f, "D456")
        val host = history()
        waitUntil { host.screen.texts().containsAll(listOf("Fuel", "Maintenance")) }
        assertTrue("$65.50" in host.screen.texts())

        host.screen.click("Maintenance")
        waitUntil { host.nav.currentDestination?.id == R.id.docketDetailsFragment }
        waitUntil { "Tire rotation" in host.screen.texts() }
        val details = host.screen.texts()
        assertTrue(details.containsAll(listOf("Status: Approved", "D456", "Maintenance photos", "Upload maintenance photos")))

        host.screen.click("Back")
        waitUntil { host.nav.currentDestination?.id == HISTORY }
    }

    @Test
    fun linkOpensTheDocketsDetails() {
        val id = approved("019", 52f, "D789")
        runBlocking { repo.loadDockedByTransactionId(id) }
        val host = history()
        host.nav.navigate(Uri.parse("p97://docketdetails/$id"))
        waitUntil { "Diesel" in host.screen.texts() }
        assertEquals(R.id.docketDetailsFragment, host.nav.currentDestination?.id)
        assertTrue("Receipt photos" in host.screen.texts())
    }

    private companion object {
        const val HISTORY = 1
    }
}
