/*
 * Configures the Kount DataCollector and starts device-data collection under a fresh session id.
 * The companion is a SingletonHolder over the constructor, so instances come from it with a
 * Context. The init block sets context, merchant id, location collection and environment before
 * collectDataForThisSession can run. Callers then read sessionId to pass along with later
 * requests.
 */
package com.p97.wallets.data

import android.content.Context
import com.kount.api.DataCollector
import com.p97.common.SingletonHolder
import com.p97.wallets.WalletsConfig
import java.util.UUID
import org.koin.java.KoinJavaComponent

internal class KountSDKManager(context: Context) {

    companion object : SingletonHolder<KountSDKManager, Context>(
        ::KountSDKManager
    )

    /**
     * Resolved from Koin on first access, which happens inside init, so WalletsConfig must be
     * registered before the instance is built.
     */
    private val config by KoinJavaComponent.inject<WalletsConfig>(WalletsConfig::class.java)
    var sessionId: String? = null
        private set

    init {
        DataCollector.getInstance().setContext(context)
        DataCollector.getInstance().setMerchantID(config.kountSdkMerchantId.toString())
        DataCollector.getInstance().setLocationCollectorConfig(DataCollector.LocationConfig.COLLECT)
        // The comparison ignores case, so "production" or "eu" also select the production
        // environment.
        if (config.environment.equals("Production", true)
            || config.environment.equals("EU", true)) {
            // 2 = production environment
            DataCollector.getInstance().setEnvironment(2)
        } else {
            // 1 = test environment
            DataCollector.getInstance().setEnvironment(1)
        }
    }

    fun collectDataForThisSession() {
        // Removing the four dashes leaves a 32-character hex id. sessionId is set before
        // collection starts, so it is readable even if collection later fails.
        sessionId = UUID.randomUUID().toString().replace("-".toRegex(), "")
        DataCollector.getInstance().collectForSession(sessionId, object : DataCollector.CompletionHandler {
            override fun completed(sessionID: String?) {
            }

            override fun failed(sessionID: String?, error: DataCollector.Error?) {
            }
        })
    }
}
