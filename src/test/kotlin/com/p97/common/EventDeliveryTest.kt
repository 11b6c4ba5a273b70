package com.p97.common

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The one-time events that every screen's view model sends (SingleLiveEvent, Event): a value is
 * handled once, and a screen that subscribes again (a recreated view) does not get it a second time.
 */
@RunWith(RobolectricTestRunner::class)
class EventDeliveryTest {

    private class Owner : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @Test
    fun singleLiveEventReachesTheObserverOnceAndNotALaterOne() {
        val event = SingleLiveEvent<String>()
        val first = mutableListOf<String?>()
        event.observe(Owner()) { first += it }

        event.postValue("saved")
        shadowOf(Looper.getMainLooper()).idle()
        val second = mutableListOf<String?>()
        event.observe(Owner()) { second += it }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("saved"), first)
        assertEquals(emptyList<String?>(), second)

        event.value = "again"
        assertEquals(listOf("saved", "again"), first + second)
    }

    @Test
    fun eventContentIsHandledOnceButCanBePeeked() {
        val event = Event("retry")
        assertEquals("retry", event.contentIfNotHandled)
        assertNull(event.contentIfNotHandled)
        assertEquals("retry", event.peekContent())
    }
}
