/*
 * Mutable holder tracking one request through LOADING, SUCCESS or ERROR, starting at CREATED. Each
 * transition overwrites status, data and error together, so only the field matching the status is
 * set. It returns the same instance for chaining.
 */
package com.p97.common

class StateData<T> {
    enum class DataStatus {
        CREATED,
        SUCCESS,
        ERROR,
        LOADING
    }

    var status: DataStatus = DataStatus.CREATED
        private set
    var data: T? = null
        private set
    var error: String? = null
        private set

    fun loading(): StateData<T> {
        status = DataStatus.LOADING
        data = null
        error = null
        return this
    }

    fun success(data: T): StateData<T> {
        status = DataStatus.SUCCESS
        this.data = data
        error = null
        return this
    }

    /**
     * The stored message is the throwable's message, so error can be null even though the status
     * is ERROR.
     */
    fun error(error: Throwable): StateData<T> {
        status = DataStatus.ERROR
        this.data = null
        this.error = error.message
        return this
    }

    fun error(error: String): StateData<T> {
        status = DataStatus.ERROR
        this.data = null
        this.error = error
        return this
    }
}
