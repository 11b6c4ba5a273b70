/*
 * Models one response option: a nullable string value and a nullable selected flag.
 */
package com.p97.loyalty.data.network.response.loyalty.configuration

data class OptionsResponse(
    val value: String? = null,
    val selected: Boolean? = null
)
