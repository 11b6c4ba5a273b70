package com.p97.auth.common

/**
 * Passed along when credentials are loaded; no session manager calls back into it.
 */
interface LoadCredentialsCallback
