package com.p97.network

import okhttp3.OkHttpClient

/**
 * Checked by provideOkHttpClientBuilder before certificate pinning is considered.
 */
object UnsafeOkHttpClientHelper {
    
    /**
     * The unsafe HTTP client is never used.
     */
    fun shouldUseUnsafeClient(): Boolean {
        return false
    }
    
    /**
     * Returns the builder unchanged; no unsafe SSL configuration is applied.
     */
    fun applyUnsafeSslConfig(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        return builder
    }
}
