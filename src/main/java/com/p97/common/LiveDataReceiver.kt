/*
 * Lets a LifecycleOwner observe LiveData fields with lambdas that never see null values. The
 * receive overloads only skip nulls. The consume overload and the Unit receive overload reset the
 * field to null before running the block, so the value is handled once and is not replayed when an
 * observer attaches again.
 */
package com.p97.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

interface LiveDataReceiver : LifecycleOwner {

    fun <D> receive(field: MutableLiveData<D>, block: (D) -> Unit) {
        field.observe(this, Observer { value ->
            value?.let(block)
        })
    }

    /**
     * Setting null makes this observer fire again with null, which the let skips. This runs inside
     * main-thread dispatch, so using setValue here is allowed.
     */
    fun <D> consume(field: MutableLiveData<D>, block: (D) -> Unit) {
        field.observe(this, Observer { value ->
            value?.let {
                field.value = null
                block(it)
            }
        })
    }

    fun <D> receive(field: LiveData<D>, block: (D) -> Unit) {
        field.observe(this, Observer { value ->
            value?.let(block)
        })
    }

    /**
     * Picked over the generic overload when the lambda takes no parameter. Example: receive(event)
     * { show() } runs show once per event sent, then clears the event.
     */
    fun receive(field: MutableLiveData<Unit>, block: () -> Unit) {
        field.observe(this, Observer { value ->
            if (value != null) {
                field.value = null
                block()
            }
        })
    }
}
