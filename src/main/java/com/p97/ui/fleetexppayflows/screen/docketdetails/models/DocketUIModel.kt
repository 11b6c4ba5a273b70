/*
 * Holds docket fields ready for display, plus a status check that ignores case; JvmName fixes the
 * Java class name for that check.
 */
@file:JvmName("DocketUIModelKt")

package com.p97.ui.fleetexppayflows.screen.docketdetails.models

import com.p97.fleet.domain.models.DocketType
import com.p97.fleet.domain.models.Prompt

data class DocketUIModel(
    val docketId: String,
    val transactionId: String,
    val title: String,
    val type: DocketType = DocketType.Other,
    val status: String,
    val priceAmount: String,
    val date: String? = null,
    val pan: String? = null,
    val productName: String,
    val prompts: List<Prompt> = emptyList(),
    val receiptImageIds: List<String>,
    val otherImageIds: List<String>
)

/**
 * "COMPLETED" and "Completed" both match, but surrounding whitespace is not trimmed.
 */
fun String.isCompletedStatus(): Boolean = equals("completed", ignoreCase = true)
