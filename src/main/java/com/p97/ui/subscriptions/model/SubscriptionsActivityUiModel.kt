/*
 * Rows for an activity list: a titled Header or an Item holding a consumption and its groupKey.
 */
package com.p97.ui.subscriptions.model

sealed class SubscriptionsActivityUiModel {
    data class Header(val title: String) : SubscriptionsActivityUiModel()
    data class Item(val consumption: ConsumptionUiModel, val groupKey: String): SubscriptionsActivityUiModel()
}
