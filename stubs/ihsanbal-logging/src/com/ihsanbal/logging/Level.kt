/*
 * Stand-in for the logging levels of the ihsanbal LoggingInterceptor library (com.ihsanbal.logging),
 * which no registry here serves. Written from the app's calls.
 */
package com.ihsanbal.logging

enum class Level {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
