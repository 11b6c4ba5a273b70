/*
 * Makes MediatorLiveData deliver each value once per observer, never the value stored before that
 * observer subscribed. Each observer is wrapped and kept in a set, and setting or posting a value
 * marks every wrapper pending. A wrapper passes on a change only while pending and then clears the
 * flag.
 */
package com.p97.common

import androidx.annotation.MainThread
import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

@Deprecated("Please use SingleLiveEvent")
class LiveEvent<T> : MediatorLiveData<T>() {
    /**
     * Holds the wrappers so that setValue and postValue can mark them and removeObserver can find
     * them from the caller's observer.
     */
    private val observers = ArraySet<ObserverWrapper<in T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    @MainThread
    override fun observeForever(observer: Observer<in T>) {
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observeForever(wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        // Callers usually pass their own observer, not the wrapper, so the fallback search matches
        // on the wrapped observer and removes only the first match.
        if (observer is ObserverWrapper && observers.remove(observer)) {
            super.removeObserver(observer)
            return
        }
        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            val wrapper = iterator.next()
            if (wrapper.observer == observer) {
                iterator.remove()
                super.removeObserver(wrapper)
                break
            }
        }
    }

    /**
     * Wrappers are marked before super dispatches. Example: with observers A and B, setValue("x")
     * gives each "x" once; C, added later, gets nothing until the next set.
     */
    @MainThread
    public override fun setValue(value: T?) {
        for (wrapper in observers) {
            wrapper.newValue()
        }
        super.setValue(value)
    }

    /**
     * The flags are set at once on the calling thread, while delivery waits for the main thread.
     */
    override fun postValue(value: T?) {
        for (wrapper in observers) {
            wrapper.newValue()
        }
        super.postValue(value)
    }

    // Forwards a change only once per value marked pending by newValue()
    private class ObserverWrapper<T>(val observer: Observer<T>) : Observer<T> {
        private var pending = false

        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }

        fun newValue() {
            pending = true
        }
    }
}
