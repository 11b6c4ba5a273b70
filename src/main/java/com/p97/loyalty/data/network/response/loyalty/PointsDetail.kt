/*
 * Pairs a nullable points count, zero unless given, with a nullable label that has no default and
 * must always be passed.
 */
package com.p97.loyalty.data.network.response.loyalty

data class PointsDetail(
    val points: Int? = 0,
    val label: String?,
)
