/*
 * A party linked to a load, with every field optional and null by default.
 */
package com.p97.appointments.data.local.entity

data class LoadPartnerEntity(
    val loadPartnerId: Long? = null,
    val name: String? = null,
    val partnerType: String? = null,
    val partnerId: String? = null
)
