/*
 * Provides the listener registry for session managers. Subclasses call notifyAuthStateChanged to
 * pass a state to every registered listener in registration order.
 */
package com.p97.auth.common

import com.p97.common.data.Resource

abstract class DefaultAuthSessionManager : AuthSessionManager {

    private val authStateListeners: MutableList<AuthStateChangeListener> = mutableListOf()

    override fun addAuthStateChangeListener(listener: AuthStateChangeListener) {
        // Duplicates are ignored, so a listener added twice is notified once and removed by a
        // single call.
        if (!authStateListeners.contains(listener)) authStateListeners.add(listener)
    }

    override fun removeAuthStateChangeListener(listener: AuthStateChangeListener) {
        authStateListeners.remove(listener)
    }

    protected fun notifyAuthStateChanged(state: Resource<AuthState>) {
        // Listeners run synchronously on the caller's thread, one after another.
        authStateListeners.forEach { it.onAuthStateChanged(state) }
    }
}
