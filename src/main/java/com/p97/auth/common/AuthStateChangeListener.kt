/*
 * Callback through which session managers push each auth state change, wrapped in a Resource.
 */
package com.p97.auth.common

import com.p97.common.data.Resource

interface AuthStateChangeListener {
    fun onAuthStateChanged(state: Resource<out AuthState>)
}
