/*
 * Describes one fleet prompt: an optional type and text, a required flag and a maximum length.
 */
package com.p97.payments.network.responses.fiscalapi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FleetPrompt(
    val promptType: String? = null,
    val promptText: String? = null,
    val isRequired: Boolean = false,
    val maxLength: Int = 0,
)
