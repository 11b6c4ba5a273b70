/*
 * Constraint block that pins a ConstraintLayout child's bottom edge to the parent's bottom; other
 * edges stay unconstrained.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

import androidx.constraintlayout.compose.ConstrainScope

internal object BottomLinkedToParent : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            bottom.linkTo(parent.bottom)
        }
    }
}
