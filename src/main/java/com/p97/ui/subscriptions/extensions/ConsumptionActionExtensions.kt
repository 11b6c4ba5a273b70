/*
 * Turns a consumption's status into its localized label by picking one string resource per enum
 * value and resolving it through localized.
 */
package com.p97.ui.subscriptions.extensions

import com.p97.i18n.utils.localized
import com.p97.subscriptions.domain.model.ConsumptionStatus
import com.p97.ui.subscriptions.R

/**
 * The when has no else branch, so a new ConsumptionStatus value will not compile until it gets a
 * label here.
 */
fun ConsumptionStatus.toStatusLabel(): String {
    val labelRes =
        when (this) {
            ConsumptionStatus.REQUESTED -> R.string.pzv5_consumption_action_requested
            ConsumptionStatus.REDEEMED -> R.string.pzv5_consumption_action_redeemed
            ConsumptionStatus.EXPIRED -> R.string.pzv5_consumption_action_expired
            ConsumptionStatus.UNKNOWN -> R.string.pzv5_consumption_action_unknown
        }
    return localized(labelRes)
}
