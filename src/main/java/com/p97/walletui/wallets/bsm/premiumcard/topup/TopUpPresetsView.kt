/*
 * Renders a padded, horizontally scrollable row of outlined buttons, one per top-up preset in the
 * view state. TopUpPresetsView marks a button as selected when its preset amount equals the
 * state's current top-up amount. Tapping a button passes that preset's amount string to onClick.
 * Each button is drawn by TopUpPresetButtonView, which gets its colors from
 * TopUpPresetButtonsColors based on the selected flag. With an empty preset list only the padded
 * column is emitted.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.p97.ui.base.compose.theme.spacing

@Composable
fun TopUpPresetsView(
    viewState: PremiumCardTopUpViewState,
    onClick: (topUpAmount: String) -> Unit,
) {
    val topUpPresets = viewState.topUpPresets
    // The scroll state is remembered, so the row keeps its scroll offset across recompositions.
    val state: ScrollState = rememberScrollState();
    Column(
        Modifier
            .fillMaxWidth()
            .padding(start = MaterialTheme.spacing.medium, end = MaterialTheme.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This guard also keeps the weight branch below from computing 1f / 0 when there are no
        // presets.
        if (topUpPresets.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = MaterialTheme.spacing.small, bottom = MaterialTheme.spacing.small)
                    .horizontalScroll(state),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // With four or more presets every button gets a fixed 75dp width, so the row may
                // overflow and scroll. With fewer, the width is shared by weight: for 3 presets
                // each button gets weight 1/3.
                val modifier = if (topUpPresets.size >= 4) {
                    Modifier
                        .width(75.dp)
                        .padding(start = 2.dp)
                } else {
                    Modifier
                        .weight(1f / topUpPresets.size)
                        .padding(start = 2.dp)
                }
                for (preset in topUpPresets) {
                    // Adds a medium-width gap before each preset that is not equal to the first
                    // one, so no gap comes before the leading button.
                    if (preset != topUpPresets.first()) {
                        Spacer(modifier = Modifier.width(MaterialTheme.spacing.medium))
                    }
                    TopUpPresetButtonView(
                        title = preset.caption,
                        modifier = modifier,
                        selected = preset.amount == viewState.topUpAmount,
                        onClick = remember(onClick, preset) {
                            {
                                onClick.invoke(preset.amount)
                            }
                        },
                    )
                }
            }
        }
    }
}

@Composable
fun TopUpPresetButtonView(
    title: String,
    modifier: Modifier,
    selected: Boolean,
    onClick: () -> Unit
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        colors = TopUpPresetButtonsColors(selected),
        contentPadding = PaddingValues(
            start = MaterialTheme.spacing.medium,
            top = MaterialTheme.spacing.small,
            end = MaterialTheme.spacing.medium,
            bottom = MaterialTheme.spacing.small
        ),
    ) {
        // One line with an ellipsis keeps long captions from wrapping and changing the button's
        // height.
        Text(
            text = title,
            fontSize = MaterialTheme.typography.body2.fontSize,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
fun TopUpPresetButtonsColors(selected: Boolean): ButtonColors {
    // Selected buttons fill with the primary color and use the background color for text.
    // Unselected buttons swap the two.
    return if (selected) {
        ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.primary,
            contentColor = MaterialTheme.colors.background
        )
    } else {
        ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.background,
            contentColor = MaterialTheme.colors.primary
        )
    }
}
