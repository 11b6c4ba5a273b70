/*
 * Display data for one wallet card, built from a Wallet by toFleetFuelUI, which keeps the wallet
 * itself.
 */
package com.p97.ui.fleetexppayflows.screen.common.models

import androidx.annotation.DrawableRes
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.domain.FlowType

data class CardUIModel(
    val title: String? = null,
    val allowedTypes: List<FlowType> = emptyList(),
    val imageUrl: String?=null,
    @DrawableRes val imageRes: Int,
    val wallet: Wallet
)
