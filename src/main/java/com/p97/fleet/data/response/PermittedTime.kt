/*
 * Pairs a limit kind with its list of permitted time options, both nullable.
 */
package com.p97.fleet.data.response

data class PermittedTime (
    val limitType: LimitType?,
    val options: List<Option>?
)
