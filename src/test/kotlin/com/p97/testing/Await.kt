package com.p97.testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the app threw on its main thread and left uncaught since it started: a crash on a phone (ShadowAppStart). */
val crashes = mutableListOf<Throwable>()

/**
 * Runs Robolectric's paused main looper until [done] holds: for work that finishes on other threads,
 * such as coroutines on Dispatchers.IO and the backend stand-in's replies. Fails once the app has crashed.
 */
fun waitUntil(timeoutMs: Long = 30_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        crashes.firstOrNull()?.let { throw AssertionError("the app crashed on its main thread", it) }
        if (done()) break
        check(System.currentTimeMillis() < end) { "timed out after $timeoutMs ms" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}
