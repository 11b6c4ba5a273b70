/*
 * Holds one permitted time option: a day with from and to values, all nullable.
 */
package com.p97.fleet.data.response

data class Option (
    val day: Int?,
    val from: Int?,
    val to: Int?
)
