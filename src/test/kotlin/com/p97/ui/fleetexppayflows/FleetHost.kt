package com.p97.ui.fleetexppayflows

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.provider.MediaStore
import android.widget.EditText
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.p97.mfp.MainActivity
import com.p97.mfp.R
import com.p97.testing.ComposeScreen
import com.p97.testing.memberApp
import com.p97.testing.nav
import com.p97.testing.waitUntil
import com.p97.common.data.ResultWrapper
import com.p97.fleet.domain.IFleetPaymentFlowsRepository
import com.p97.fleet.domain.models.PromptAnswer
import com.p97.payments.PaymentsRepository
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.wallets.data.CardData
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.domain.usecase.GetUserWalletsUseCase
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent.get
import com.p97.ui.fleetexppayflows.screen.camera.CameraReadingViewModel
import com.p97.ui.fleetexppayflows.utils.getCurrentDate
import android.os.Looper
import java.io.File
import java.time.Duration
import java.util.Base64
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app as a driver starts it: the seed user signed in, the camera and location allowed, MainActivity
 * launched (launchApp) through the splash to the bottom navigation, or with [link] as its deep
 * link; [signedIn] runs between the two. Nothing in the app leads to the docket screens, so [open]
 * starts the fleet graph at one of them on its main nav controller, and [dockets] opens the
 * app's Dockets screen there.
 */
class FleetHost(link: String? = null, signedIn: () -> Unit = {}) {
    val activity: MainActivity
    val nav: NavController get() = activity.nav
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment

    init {
        forgetFileProviderPaths()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION)
        activity = memberApp(link, signedIn)
    }

    /** Opens the destination [id] of the main graph and waits for its screen. */
    fun open(id: Int) {
        (nav.graph.findNode(R.id.nav_fleetexppayflows) as NavGraph).setStartDestination(id)
        nav.navigate(R.id.nav_fleetexppayflows)
        shows(id)
    }

    /**
     * Adds a fleet card (or a card of [cardType]) to the user's wallet and picks it for the pay
     * flows, as the wallet screens do (adding the card, then choosing it at p97://wallet/select); the card.
     */
    fun selectFleetCard(number: String = "7088850000000001", cardType: String = "p97Fleet"): Wallet = runBlocking {
        get<WalletsRepository>(WalletsRepository::class.java).startAddCardFlow(CardData(number, null, null, null), cardType)
        val wallets = get<GetUserWalletsUseCase>(GetUserWalletsUseCase::class.java)(false)
        val card = (wallets as ResultWrapper.Success).data.first { it.lastFour == number.takeLast(4) && it.fundingProviderName == cardType }
        get<PaymentsRepository>(PaymentsRepository::class.java).postWallet(card)
        card
    }

    /** A docket approved as the pay flows ask for it; its id. */
    fun approved(product: String, amount: Float, driver: String): String = UUID.randomUUID().toString().uppercase().also {
        val repo = get<IFleetPaymentFlowsRepository>(IFleetPaymentFlowsRepository::class.java)
        val answers = listOf(PromptAnswer("2", "AlphaNumeric", "Driver ID", driver))
        runBlocking { assertTrue(repo.requestApproval(it, 42, product, amount, answers, getCurrentDate()) is ResultWrapper.Success) }
    }

    /** Opens the app's Dockets screen, the docket history. */
    fun dockets() = nav.navigate(R.id.docketsFragment)

    val screen get() = ComposeScreen(activity)

    /** Waits for the screen of destination [id] to show, alone. */
    fun shows(id: Int) = waitUntil {
        val container = host.requireView() as android.view.ViewGroup
        val shown = host.childFragmentManager.primaryNavigationFragment
        val destination = nav.currentDestination
        destination?.id == id && (destination as FragmentNavigator.Destination).className == shown?.javaClass?.name &&
            container.childCount == 1 && container.getChildAt(0) == shown.view
    }

    /** The camera app: takes the photo into the file the app named, or is cancelled. */
    fun camera(photo: ByteArray?) {
        val shadow = shadowOf(activity)
        waitUntil { shadow.peekNextStartedActivityForResult() != null }
        val request = shadow.nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
        val output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        if (photo != null) activity.contentResolver.openOutputStream(output)!!.use { it.write(photo) }
        shadow.receiveResult(request.intent, if (photo != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
    }

    /**
     * The camera reading screen, which Robolectric's camera never feeds: the capture hands the
     * screen a photo file as CameraX would, the driver opens the manual entry, where Next waits
     * for a reading, and types [reading].
     */
    fun readByHand(reading: String) {
        shows(R.id.fragmentCameraReading)
        val camera = fragment as MvvmFragment<*, *>
        val photo = File(activity.cacheDir, "reading${System.nanoTime()}.png").apply { writeBytes(PHOTO) }
        (camera.viewModel as CameraReadingViewModel).setOcrImageData(Uri.fromFile(photo))
        val manual = camera.requireView().findViewById<android.view.View>(R.id.btn_manual_entry)
        waitUntil { manual.isShown }
        manual.performClick()
        shows(R.id.fragmentManualEntry)
        val entry = fragment.requireView()
        val next = entry.findViewById<android.view.View>(R.id.btn_next)
        assertFalse(next.isEnabled)
        entry.findViewById<EditText>(R.id.et_input).setText(reading)
        waitUntil { next.isEnabled }
        next.performClick()
    }

    /** The fragment of the current destination. */
    val fragment: Fragment
        get() {
            com.p97.testing.waitUntil { host.childFragmentManager.primaryNavigationFragment != null }
            return host.childFragmentManager.primaryNavigationFragment!!
        }

    companion object {
        /** A 1x1 PNG. */
        val PHOTO: ByteArray = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="
        )

        /**
         * Runs what the test's screens left on the main looper, so that nothing of a test keeps
         * running into the next (Compose's and Paging's main dispatcher is one for all tests).
         */
        fun closeAll() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        /** FileProvider keeps the paths of the first app it served; each test's app has a cache dir of its own. */
        fun forgetFileProviderPaths() =
            (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }
}
