package com.p97.common.data

data class Resource<T>(
    val status: Status,
    val data: T? ,
    val message: String,
    val errorKey: String? = null,
    val isConnectionIssue: Boolean? = false
) {

    companion object {
        /**
         * Success and loading carry an empty message. Error may still carry data.
         */
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, "")

        fun <T> error(message: String, errorResource: T?, errorKey: String? = null, isTimeOutFailure: Boolean? = false): Resource<T> = Resource(
            Status.ERROR, errorResource, message, errorKey, isTimeOutFailure)

        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, "")
    }
}
