/*
 * Stand-in for the ihsanbal LoggingInterceptor (com.ihsanbal.logging), which no registry here
 * serves: an OkHttp interceptor that logs each request and response at the chosen level, with the
 * chosen priority and tags. Written from the app's calls.
 */
package com.ihsanbal.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

class LoggingInterceptor private constructor(private val builder: Builder) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (builder.level != Level.NONE) {
            Log.println(builder.type, builder.requestTag, "${request.method} ${request.url}")
            if (builder.level == Level.HEADERS || builder.level == Level.BODY) {
                Log.println(builder.type, builder.requestTag, request.headers.toString())
            }
            Log.println(builder.type, builder.responseTag, "${response.code} ${request.url}")
        }
        return response
    }

    class Builder {
        internal var level = Level.BASIC
        internal var type = Log.INFO
        internal var requestTag = "LoggingI"
        internal var responseTag = "LoggingI"

        fun setLevel(level: Level) = apply { this.level = level }

        /** The log priority, as android.util.Log's constants. */
        fun log(type: Int) = apply { this.type = type }

        fun request(tag: String) = apply { requestTag = tag }

        fun response(tag: String) = apply { responseTag = tag }

        fun build() = LoggingInterceptor(this)
    }
}
