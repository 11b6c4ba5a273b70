/*
 * Draws a horizontally scrolling row of filter chips, one for each filter type except ALL, after a
 * tune icon. The caller owns the selection: it passes in the current set and gets each tapped type
 * through the callback. The row keeps only its scroll position. Each chip takes its highlight,
 * check icon and spoken state from whether its type is in that set.
 */
package com.p97.mfp.ui.offers.v6.components

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.p97.i18n.utils.localized
import com.p97.mfp.R
import com.p97.mfp.ui.offers.v6.FilterType
import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.base.compose.theme.spacing

@Composable
fun FilterChipRow(
    selectedFilters: Set<FilterType>,
    onFilterSelected: (FilterType) -> Unit,
    modifier: Modifier = Modifier
) {
    val scrollState = rememberScrollState()
    val spacing = MaterialTheme.spacing

    // The four branches below cover every entry, so dropping ALL leaves three chips (PROMOTIONS,
    // DISCOUNTS, COUPONS), in declaration order.
    val filterTypes = FilterType.entries.filter { it != FilterType.ALL }

    // The scroll comes before the padding, so the horizontal padding sits inside the scrolled
    // content and moves with the chips.
    Row(
        modifier = modifier
            .horizontalScroll(scrollState)
            .padding(horizontal = spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_tune),
            contentDescription = localized(R.string.pzv5_offers_v6_filter_icon_description),
            modifier = Modifier
                .size(24.dp)
                .padding(end = spacing.extraSmall),
            tint = MaterialTheme.colorScheme.onSurface
        )

        filterTypes.forEach { filterType ->
            val isSelected = filterType in selectedFilters
            val label = when (filterType) {
                FilterType.PROMOTIONS -> localized(R.string.pzv5_offers_v6_filter_promotions)
                FilterType.DISCOUNTS -> localized(R.string.pzv5_offers_v6_filter_discounts)
                FilterType.COUPONS -> localized(R.string.pzv5_offers_v6_filter_coupons)
                // This branch is needed only because the when must cover every entry. ALL was
                // filtered out above, so this empty label is never shown.
                FilterType.ALL -> ""
            }

            val stateDescription = if (isSelected) {
                localized(R.string.pzv5_offers_v6_filter_selected)
            } else {
                localized(R.string.pzv5_offers_v6_filter_not_selected)
            }

            // The click only reports the type. The chip's look changes only after the caller
            // passes back a new set that adds or removes it.
            FilterChip(
                selected = isSelected,
                onClick = { onFilterSelected(filterType) },
                label = {
                    Text(
                        text = label,
                        style = MaterialTheme.typography.bodyMedium
                    )
                },
                modifier = Modifier.semantics {
                    // Screen readers announce each chip with the Tab role and the localized
                    // selected or not-selected text, since the check mark alone is not spoken.
                    role = Role.Tab
                    this.stateDescription = stateDescription
                },
                leadingIcon = if (isSelected) {
                    {
                        // No content description, because the state description already says the
                        // chip is selected.
                        Icon(
                            imageVector = Icons.Default.Done,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp)
                        )
                    }
                } else {
                    // With no icon, unselected chips have no leading icon slot.
                    null
                },
                colors = FilterChipDefaults.filterChipColors(
                    selectedContainerColor = MaterialTheme.colorScheme.primary,
                    selectedLabelColor = MaterialTheme.colorScheme.onPrimary,
                    selectedLeadingIconColor = MaterialTheme.colorScheme.onPrimary
                )
            )
        }
    }
}

/**
 * Preview with an empty set, so no chip is highlighted.
 */
@Preview
@Composable
private fun FilterChipRowPreview() {
    AppTheme {
        FilterChipRow(
            selectedFilters = emptySet(),
            onFilterSelected = {}
        )
    }
}

/**
 * Preview with only PROMOTIONS selected, showing the check icon and primary colours on one chip.
 */
@Preview
@Composable
private fun FilterChipRowSelectedPreview() {
    AppTheme {
        FilterChipRow(
            selectedFilters = setOf(FilterType.PROMOTIONS),
            onFilterSelected = {}
        )
    }
}
