/*
 * Tests the refresh of P97 identity tokens against a signed-in session. setUp starts the auth Koin
 * graph before signInMember, and only then looks up the identity manager, so every test begins
 * with saved credentials. refreshToken returns the new credentials, or null when it skips or
 * fails. A failure is also reported through refreshTokenFailsEvent.
 */
package com.p97.authui

import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.testing.signInMember
import com.p97.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * The session that J03-J07 sign in to: its tokens are refreshed at most once a minute, and a
 * refresh that the server refuses signs the user out and tells the app.
 */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {
    /**
     * Set in setUp from the Koin graph that startAuthKoin started.
     */
    private lateinit var identity: P97IdentityManager

    @Before
    fun setUp() {
        startAuthKoin()
        signInMember()
        identity = get(P97IdentityManager::class.java)
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun refreshesAtMostOnceAMinute() {
        val before = identity.getP97IdCredentials()!!.accessToken
        val refreshed = identity.refreshToken()
        assertNotNull(refreshed)
        assertNotEquals(before, identity.getP97IdCredentials()!!.accessToken)
        // The first refresh just ran, so this call falls inside the minute and returns null
        // without contacting the server.
        assertNull("a second refresh within the minute is skipped", identity.refreshToken())
    }

    @Test
    fun aRefusedRefreshSignsOut() {
        var failed = false
        identity.refreshTokenFailsEvent.observeForever { failed = it }
        val prefs = get<P97IdCredentialPrefsManager>(P97IdCredentialPrefsManager::class.java)
        // Replaces the saved refresh token with one the server refuses, keeping the rest of the
        // credentials.
        prefs.saveCredentials(prefs.savedCredentials!!.apply { refreshToken = "revoked" })
        assertNull(identity.refreshToken())
        // The failure event may arrive after refreshToken returns, so the test waits for it before
        // checking the sign-out.
        waitUntil { failed }
        assertEquals(false, identity.isAuthorized())
    }
}
