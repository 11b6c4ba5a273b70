/*
 * Three flow kinds: Fuel, Maintenance and Other, as plain enum constants.
 */
package com.p97.wallets.domain

enum class FlowType {
    Fuel, Maintenance, Other
}
