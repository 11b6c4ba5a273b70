/*
 * Maps named tenants to id strings and keeps one process-wide current tenant id. initOnce stores
 * it, and isCurrentTenant tests a constant against it. VALERO and VALERO_PROD share an id, as do
 * ROCKET and ROCKETPROD, so both members of each pair report true together.
 */
package com.p97.common

@Suppress("SpellCheckingInspection")
enum class Tenant(private val tenantId: String) {
    DEVELOPER("00000000-0000-0000-0000-000000000000"),
    P97TESTLAB("77b857c9-5c21-46a8-8f55-8aa2eb6a4642"),
    SINCLAIR("37f2cf57-265b-4e93-9120-2314d3356381"),
    LIBERTY("641155D4-3FAC-4EAC-8691-55740C506DBD"),
    FUELCO("ee35e5f5-1a76-4e34-94ad-29fca2c442a7"),
    ROTTENROBBIE("E24C95DB-E093-4097-ACFF-7B317DC277D3"),
    VALERO("893df94c-0c59-4005-8568-4d599249a155"),
    VALERO_PROD("893df94c-0c59-4005-8568-4d599249a155"),
    ROCKET("9e91c838-ae31-407f-89f1-a7c5663bd266"),
    ROCKETPROD("9e91c838-ae31-407f-89f1-a7c5663bd266"),
    IRVING_OIL("c698cc48-d722-49a3-8ac2-c62be9d9247c"),
    CAPSTONE("ff8abd94-5639-4b64-a266-da19a5bb1917"),
    FLEETEXPRESS("A4696F41-062D-4155-83D0-FB4C40E049A7");

    /**
     * Uses exact, case-sensitive equality with the stored id.
     */
    fun isCurrentTenant(): Boolean = tenantId == currentTenantId

    companion object {
        @Volatile
        private var currentTenantId: String = ""
        /**
         * Before any id is stored, any id is accepted. After that, only an id equal to it ignoring
         * case passes, and that call replaces the stored casing. For example, "ab" then "AB"
         * stores "AB", while "ab" then "cd" throws IllegalStateException.
         */
        fun initOnce(tenantId: String) {
            if (currentTenantId.isNotEmpty() && !currentTenantId.equals(tenantId, true))
                throw IllegalStateException("Reassigning tenant id is not allowed.")
            currentTenantId = tenantId
        }
    }
}
