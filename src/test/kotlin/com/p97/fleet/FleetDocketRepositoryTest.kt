/*
 * Exercises the fleet payment repository end to end over HTTP. One path is an approval request
 * that becomes a docket, then a receipt upload that completes it. Other cases are refused
 * requests, the docket cache across date windows, and a failing batch upload. Each test starts its
 * own Koin through startFleetKoin, which sends a random bearer user, so the dockets of one test
 * stay out of another. Dockets are keyed by an upper-case UUID transaction id from newId.
 */
package com.p97.fleet

import com.p97.common.data.ResultWrapper
import com.p97.fleet.data.request.FleetOCRImageData
import com.p97.fleet.domain.IFleetPaymentFlowsRepository
import com.p97.fleet.domain.models.Docket
import com.p97.fleet.domain.models.DocketType
import com.p97.fleet.domain.models.PromptAnswer
import com.p97.fleet.domain.usecase.LoadImagesUseCase
import com.p97.ui.fleetexppayflows.utils.getCurrentDate
import java.io.File
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * The docket rules that the pay flows (J51-J53), the photo uploads (J54) and the history (J55) rest
 * on, through the fleet repository against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class FleetDocketRepositoryTest {
    /**
     * Resolved from the Koin graph of the current test; tearDown stops that graph.
     */
    private lateinit var repo: IFleetPaymentFlowsRepository

    @Before
    fun setUp() {
        startFleetKoin()
        repo = get(IFleetPaymentFlowsRepository::class.java)
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * A single prompt answer for the "Driver ID" prompt, as the approval requests send it.
     */
    private fun driver(id: String) = listOf(PromptAnswer("2", "AlphaNumeric", "Driver ID", id))

    private fun newId() = UUID.randomUUID().toString().uppercase()

    /**
     * Casting to Success makes the test fail with a ClassCastException when the load returns an
     * error.
     */
    private fun docket(id: String): Docket = runBlocking {
        (repo.loadDockedByTransactionId(id) as ResultWrapper.Success).data!!
    }

    @Test
    fun approvedRequestBecomesADocketThatItsReceiptCompletes() = runBlocking {
        val id = newId()
        assertTrue(repo.requestApproval(id, 42, "001", 40f, driver("D123"), getCurrentDate()) is ResultWrapper.Success)
        // The id is sent in lower case here, which shows the lookup matches transaction ids
        // regardless of case.
        val approved = (repo.loadDockedByTransactionId(id.lowercase()) as ResultWrapper.Success).data!!
        assertEquals("Approved", approved.status)
        assertEquals(DocketType.Fuel, approved.paymentFlow)
        assertEquals("Regular", approved.productName)
        assertEquals(40f, approved.authLimit)
        assertEquals("D123", approved.prompts!!.single { it.promptText == "Driver ID" }.answer)

        // The temp file holds a small fixed byte array; only its bytes matter, since they are
        // compared after the download.
        val photo = File.createTempFile("receipt", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 0, -1, 13, 10)) }
        // The image data ties the upload to the docket through imageCaptureEventId, which is the
        // transaction id.
        val upload = LoadImagesUseCase(repo)(FleetOCRImageData.create(imageType = "receipt", imageCaptureEventId = id), listOf(photo))
        assertTrue(upload is ResultWrapper.Success)

        val completed = docket(id)
        assertEquals("Completed", completed.status)
        // Exactly one receipt image must be attached; single throws otherwise.
        val url = repo.imageIdToUrl(completed.receiptImageIds.single())
        // Fetches the image with a plain OkHttpClient, with no bearer header, from the URL the
        // repository builds for the image id.
        val bytes = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes()
        assertArrayEquals(photo.readBytes(), bytes)
    }

    @Test
    fun requestsOverTheLimitOrWithoutARequiredAnswerAreRefused() = runBlocking {
        // An amount of 500 is over the approved limit, so the result is an Error flagged as a
        // docket rejection, not a transport failure.
        val overLimit = repo.requestApproval(newId(), 42, "001", 500f, driver("D123"), getCurrentDate())
        assertTrue((overLimit as ResultWrapper.Error).isDocketRejection)

        val unanswered = repo.requestApproval(newId(), 42, "M01", 20f, emptyList(), getCurrentDate())
        assertTrue((unanswered as ResultWrapper.Error).isDocketRejection)

        val today = LocalDate.now()
        // The window runs from yesterday to tomorrow. Both requests above were refused, and this
        // test's user has no other dockets, so it must be empty.
        val dockets = repo.getDockets(today.minusDays(1).toString(), today.plusDays(1).toString())
        assertEquals(emptyList<Docket>(), (dockets as ResultWrapper.Success).data)
    }

    @Test
    fun docketsOfEachFetchedWindowStayInTheCache() = runBlocking {
        val old = newId()
        val recent = newId()
        repo.requestApproval(old, 42, "O01", 12f, driver("D1"), "2025-01-10T10:00:00.000Z")
        repo.requestApproval(recent, 42, "M02", 30f, driver("D2"), getCurrentDate())

        // Only the docket dated inside this window is returned; the one from today falls outside
        // it.
        val january = repo.getDockets("2025-01-01", "2025-02-01") as ResultWrapper.Success
        assertEquals(listOf(old), january.data.map { it.appTransactionId })
        val today = LocalDate.now()
        repo.getDockets(today.toString(), today.plusDays(1).toString())
        // a pay flow's reload of the last three months keeps the older window's dockets too
        repo.loadDockedByTransactionId(recent)

        // The older docket is still found in the cache after later fetches of other windows.
        assertNotNull(repo.getDockedByTransactionId(old))
        assertEquals(DocketType.Maintenance, repo.getDockedByTransactionId(recent)!!.paymentFlow)
        // An id never requested finds nothing and returns null.
        assertNull(repo.getDockedByTransactionId(newId()))
    }

    @Test
    fun aRefusedUploadFailsTheWholeBatch() = runBlocking {
        // Two temp files; a single refusal must fail the batch as a whole.
        val photos = (1..2).map { File.createTempFile("photo$it", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) } }
        // An empty imageType is what makes the server refuse the upload.
        val untyped = FleetOCRImageData.create(imageType = "", imageCaptureEventId = newId())
        assertTrue(LoadImagesUseCase(repo)(untyped, photos) is ResultWrapper.Error)
    }
}
