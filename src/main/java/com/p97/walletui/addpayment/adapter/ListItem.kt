package com.p97.walletui.addpayment.adapter

import com.p97.wallets.data.response.SupportedFunding

/**
 * A row of the grouped payment lists: a funding or wallet row, or a group header.
 */
abstract class ListItem(val type: Int) {
    companion object {
        const val TYPE_WALLET = 0
        const val TYPE_GROUP = 1
    }
}

class WalletItem(val funding: SupportedFunding) : ListItem(TYPE_WALLET)

class GroupItem(val groupName: String) : ListItem(TYPE_GROUP)
