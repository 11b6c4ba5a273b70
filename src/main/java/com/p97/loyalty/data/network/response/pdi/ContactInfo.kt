/*
 * Contact fields for names, e-mail and cell phone, each optional and defaulting to null.
 */
package com.p97.loyalty.data.network.response.pdi

data class ContactInfo(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val cellPhone: String? = null
)
