package com.p97.ui.fleetexppayflows

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.p97.mfp.R
import com.p97.testing.ComposeScreen
import com.p97.testing.waitUntil
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.fleetexppayflows.screen.camera.CameraReadingViewModel
import android.os.Looper
import java.io.File
import java.time.Duration
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The fleet navigation graph (nav_fleet) in an activity of its own, as the app's main graph will
 * include it, started at [start] with [args]; [graph] may add destinations first.
 */
class FleetHost(start: Int, args: Bundle? = null, graph: (NavGraph, NavController) -> Unit = { _, _ -> }) {
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    val activity: AppCompatActivity
    val nav: NavController
    private val host = NavHostFragment()

    init {
        activity = controller.get()
        activity.setTheme(com.google.android.material.R.style.Theme_Material3_Light_NoActionBar)
        controller.setup()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        val fleet = nav.navInflater.inflate(R.navigation.nav_fleet)
        graph(fleet, nav)
        fleet.setStartDestination(start)
        nav.setGraph(fleet, args)
        open += this
    }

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

        private val open = mutableListOf<FleetHost>()

        /**
         * Ends the hosts' activities and runs what they left on the main looper, so that nothing of
         * a test keeps running into the next (Compose's and Paging's main dispatcher is one for all
         * tests, and a dispatch lost when Robolectric resets the looper would stall it).
         */
        fun closeAll() {
            val main = shadowOf(Looper.getMainLooper())
            main.idleFor(Duration.ofSeconds(1))
            open.forEach { it.controller.pause().stop().destroy() }
            open.clear()
            main.idleFor(Duration.ofSeconds(1))
            forgetFileProviderPaths()
        }

        /** FileProvider keeps the paths of the first app it served; each test's app has a cache dir of its own. */
        fun forgetFileProviderPaths() =
            (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }
}
