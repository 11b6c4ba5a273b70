/*
 * Screen state for one fleet prompt; toUI builds it with a null answer, and toPromptAnswer later
 * reads the entered answer.
 */
package com.p97.ui.fleetexppayflows.screen.common.models

import androidx.annotation.DrawableRes
import com.p97.fleet.data.mapper.FleetPromptType

data class PromptUI(
    val promptId: String,
    val isRequired: Boolean,
    val promptType: FleetPromptType,
    val promptText: String = "",
    val maxLength: Int?,
    val minLength: Int? = null,
    val answer: String? = null,
    @DrawableRes val imageRes: Int,
    val placeholder: String = ""
)
