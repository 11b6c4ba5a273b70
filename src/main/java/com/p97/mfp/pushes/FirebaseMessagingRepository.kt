package com.p97.mfp.pushes

import android.app.Application
import androidx.lifecycle.LiveData
import com.p97.auth.common.IUserSessionStorage
import com.p97.common.SingleLiveEvent
import com.p97.mfp.data.PrefsRepository

/**
 * Hands what FirebaseMessagingService receives to the screens: a finished purchase (its
 * transaction id), a changed food order (its order id) and any other notification (title and
 * text). Each is delivered once, to the observer present when it arrives. Koin builds it with the
 * Application, the app's preferences and the session storage (RepositoryModule).
 */
class FirebaseMessagingRepository(
    application: Application,
    prefsRepository: PrefsRepository,
    userSessionStorage: IUserSessionStorage
) {
    private val newReceipt = SingleLiveEvent<String>()
    private val updateOrder = SingleLiveEvent<String>()
    private val newMsg = SingleLiveEvent<Pair<String, String>>()

    val notificationNewReceipt: LiveData<String> = newReceipt
    val notificationUpdateOrder: LiveData<String> = updateOrder
    val notificationNewMsg: LiveData<Pair<String, String>> = newMsg

    // Pushes arrive on the messaging service's thread, so values are posted to the main thread.
    fun postNewReceipt(transactionId: String) = newReceipt.postValue(transactionId)

    fun postUpdateOrder(orderId: String) = updateOrder.postValue(orderId)

    fun postNewMsg(title: String, body: String) = newMsg.postValue(title to body)
}
