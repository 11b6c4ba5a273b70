/*
 * Orders Wallet objects by cardName through compareValues, which places a null name before any
 * non-null one.
 */
package com.p97.wallets.data

import com.p97.wallets.data.response.Wallet

class CardNameComparator : Comparator<Wallet> {
    override fun compare(o1: Wallet, o2: Wallet): Int {
        return compareValues(o1.cardName, o2.cardName)
    }
}
