package com.p97.ui.subscriptions

import com.p97.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J47: a member who holds no subscription opens the subscriptions in the app (at their navigation
 * destination; the More screen hides them), picks a subscription and one of its tiers, agrees to the terms, buys
 * it with their saved card and sees the success screen; back on the list the subscription is theirs.
 */
@RunWith(RobolectricTestRunner::class)
class J47BuySubscriptionTest {
    private var app: SubscriptionsApp? = null

    @After
    fun tearDown() {
        app?.close()
    }

    @Test
    fun `J47 a tier of a subscription is bought with a saved card`() {
        val app = SubscriptionsApp("casey.commuter@example.com", "Commute99go").also { app = it }
        val card = saveCard("4111111111111111")
        app.open()
        val screen = app.screen
        waitUntil { screen.texts().containsAll(listOf("Sparkle Wash Club", "Coffee Club")) }
        assertFalse("Active subscriptions" in screen.texts())

        screen.click("Sparkle Wash Club")
        waitUntil { "Basic Wash" in screen.texts() }
        screen.click("Basic Wash")
        waitUntil { "Agree" in screen.texts() }
        screen.click("Agree")
        waitUntil { "Pay for subscription" in screen.texts() && card.brandName in screen.texts() }
        assertTrue("$19.99 per month plus tax" in screen.texts())
        screen.click("Confirm")
        waitUntil { "You joined Sparkle Wash Club: Basic Wash" in screen.texts() }
        assertTrue("Four express washes a month." in screen.texts())

        screen.click("Done")
        waitUntil { "Active subscriptions" in screen.texts() && "4 of 4 left to use" in screen.texts() }
        assertTrue("Coffee Club" in screen.texts())
        assertTrue(screen.texts().count { it == "Sparkle Wash Club" } == 1)
    }
}
