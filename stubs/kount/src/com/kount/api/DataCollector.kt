/*
 * Stand-in for the Kount fraud-prevention SDK's device data collector (served by no registry). No
 * Kount service can be reached, so every collection reports failure; the app keeps its own
 * session id.
 */
package com.kount.api

import android.content.Context

class DataCollector private constructor() {
    enum class LocationConfig { COLLECT, SKIP }

    class Error(val description: String)

    interface CompletionHandler {
        fun completed(sessionID: String?)
        fun failed(sessionID: String?, error: Error?)
    }

    fun setContext(context: Context) {}
    fun setMerchantID(merchantId: String) {}
    fun setLocationCollectorConfig(config: LocationConfig) {}
    fun setEnvironment(environment: Int) {}

    fun collectForSession(sessionId: String?, handler: CompletionHandler) {
        handler.failed(sessionId, Error("Kount data collection is not available"))
    }

    companion object {
        private val instance = DataCollector()

        @JvmStatic
        fun getInstance(): DataCollector = instance
    }
}
