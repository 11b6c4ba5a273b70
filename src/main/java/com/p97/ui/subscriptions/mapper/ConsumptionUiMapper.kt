/*
 * Maps a consumption record to its list-item model. It formats the creation date with
 * formatCreatedOnDate, turns the status into a localized label, and copies the other fields
 * unchanged.
 */
package com.p97.ui.subscriptions.mapper

import com.p97.subscriptions.domain.model.Consumption
import com.p97.ui.subscriptions.extensions.toStatusLabel
import com.p97.ui.subscriptions.model.ConsumptionUiModel
import com.p97.ui.subscriptions.utils.formatCreatedOnDate

fun Consumption.toUiModel(): ConsumptionUiModel =
    ConsumptionUiModel(
        id = id,
        tierName = tierName,
        code = code,
        createdOnFormatted = formatCreatedOnDate(createdOn),
        statusLabel = status.toStatusLabel(),
        siteAddress = siteAddress,
    )
