/*
 * Carries a tenant id and name, each nullable and null when the JSON omits it.
 */
package com.p97.appointments.data.network.response

import com.squareup.moshi.JsonClass

@JsonClass(
                  generateAdapter = true,
)
public data class FleetTenantResponse(
    public val tenantId: String? = null,
    public val name: String? = null,
)
