/*
 * KRS login result carrying a non-null authentication token string.
 */
package com.p97.loyalty.data.network.response

data class KrsLoginResponse(val authToken: String)
