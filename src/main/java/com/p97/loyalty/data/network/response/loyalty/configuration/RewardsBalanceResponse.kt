/*
 * Groups options in a list that defaults to empty when not supplied.
 */
package com.p97.loyalty.data.network.response.loyalty.configuration

data class RewardsBalanceResponse(
    val options: List<OptionsResponse> = listOf()
)
