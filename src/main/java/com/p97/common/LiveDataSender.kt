/*
 * Builds LiveData fields and events and sends values into them, pairing with LiveDataReceiver.
 */
package com.p97.common

import androidx.lifecycle.MutableLiveData

interface LiveDataSender {

    fun <D> createField(): MutableLiveData<D> {
        return MutableLiveData()
    }

    fun createEvent(): MutableLiveData<Unit> {
        return MutableLiveData()
    }

    /**
     * postValue may be called from any thread. Several posts before the main thread runs are
     * merged, so observers get only the last value.
     */
    fun <D> send(field: MutableLiveData<D>, value: D) {
        field.postValue(value)
    }

    fun send(field: MutableLiveData<Unit>) {
        field.postValue(Unit)
    }
}
