/*
 * Constraint block that links a child's top and bottom to the parent's, which with the default
 * bias centers it vertically.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

import androidx.constraintlayout.compose.ConstrainScope

internal object TopBottomLinkedToParent : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
