/*
 * Holds an activation-code check result; every field falls back to a default when absent.
 */
package com.p97.loyalty.data.network.response

data class CheckActivationCodeResponse(

    val hasActivationCode: Boolean = false,

    val status: Int = 0,

    val newActivationCode: String? = null,

    val message: String? = null
)
