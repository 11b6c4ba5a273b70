package com.p97.mfp.pushes

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.p97.common.utils.Log
import com.urbanairship.push.fcm.AirshipFirebaseIntegration
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 *
 * Firebase messaging service to receive FCM messages.
 *
 */
class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService(), KoinComponent {

    private val gson: Gson by lazy { Gson() }

    /**
     * Resolved lazily from Koin on first access.
     */
    private val firebaseRepo: FirebaseMessagingRepository by inject()

    /**
     *
     * Override of the FCM callback for notification data. Every message is passed to Airship,
     * then the data is filtered to determine what the notification is for.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Airship processes every message first, including those routed to the handlers below.
        AirshipFirebaseIntegration.processMessageSync(applicationContext, remoteMessage)
        // Only the first matching branch runs, so a data messageType wins over a notification
        // payload; messages matching none are dropped.
        when {
            "ORDERSTATUSCHANGE" == remoteMessage.data["messageType"] ->
                handleOrderStateChange(remoteMessage.data)
            "PURCHASECOMPLETE" == remoteMessage.data["messageType"] ->
                handleNewTransaction(remoteMessage.data)
            remoteMessage.notification != null ->
                handleMessage(remoteMessage.notification)
        }
    }

    /**
     *
     * Handles the callback for an order update.
     */
    private fun handleOrderStateChange(data: Map<String, String>) {
        data["payload"]?.let {
            // The payload field holds JSON text; malformed JSON makes Gson throw from this
            // handler.
            val payload = gson.fromJson<Map<String, String>>(it, object : TypeToken<Map<String, String>>() {}.type)
            // Without an orderId the update is skipped.
            payload["orderId"]?.let { orderId ->
                firebaseRepo.postUpdateOrder(orderId)
            }
        }
    }

    /**
     *
     * Handles the callback for when a transaction is completed.
     */
    private fun handleNewTransaction(data: Map<String, String>) {
        data["payload"]?.let {
            val payload = gson.fromJson<Map<String, String>>(it, object : TypeToken<Map<String, String>>() {}.type)
            // Without a transactionId no receipt is posted.
            payload["transactionId"]?.let { transactionId ->
                firebaseRepo.postNewReceipt(transactionId)
            }
        }
    }

    /**
     *
     * If the notification is neither an order status change nor a completed purchase, it is
     * treated as a regular notification and its title and body are posted.
     */
    private fun handleMessage(notificationPayload: RemoteMessage.Notification?) {
        // A null title or body is posted as an empty string.
        firebaseRepo.postNewMsg(
            notificationPayload?.title ?: "",
            notificationPayload?.body ?: ""
        )
    }

    override fun onMessageSent(s: String) {
        Log.i("FirebaseInstanceId", "onMessageSent")
    }

    override fun onDeletedMessages() {
        Log.i("FirebaseInstanceId", "onDeletedMessages")
    }

    override fun onSendError(s: String, e: Exception) {
        Log.i("FirebaseInstanceId", "onSendError")
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // Refreshed FCM tokens go to Airship so it keeps delivering to this device.
        AirshipFirebaseIntegration.processNewToken(applicationContext, token)
    }
}
