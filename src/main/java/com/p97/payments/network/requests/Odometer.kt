/*
 * Holds an odometer reply that Moshi maps to a nullable "answer" key.
 */
package com.p97.payments.network.requests

import com.squareup.moshi.Json

data class Odometer(@Json(name = "answer") val answer: String?)
