/*
 * Shows a full-screen, scrollable list of maintenance services under a top app bar with a back
 * arrow, and marks the entry equal to the current selection. The screen keeps no state. The caller
 * supplies the list and the selection, and gets taps back through the two callbacks, so the
 * highlight changes only when the caller passes a new currentService.
 */
package com.p97.ui.fleetexppayflows.screen.maintenanceflow.serviceselection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.p97.fleet.domain.models.FuelProduct
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.fleetexppayflows.screen.serviceselection.ServiceItem

/**
 * The opt-in is required because TopAppBar is an experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ServiceSelectionScreen(services: List<FuelProduct>, currentService: FuelProduct?, onServiceSelected: (FuelProduct) -> Unit, onBackClick: () -> Unit) {
    // Both insets paddings stop the list from sitting under the software keyboard or the
    // navigation bar.
    Scaffold(
        modifier = Modifier.imePadding().navigationBarsPadding(),
        topBar = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TopAppBar(
                    title = {
                        Text(
                            text = StaticText.BuyMaintenance.SERVICE_SELECTION_TITLE,
                            style = MaterialTheme.typography.headlineSmall
                        )
                    },
                    navigationIcon = {
                        IconButton(onClick = onBackClick) {
                            // The content description gives the icon-only back button an
                            // accessible label.
                            Icon(
                                contentDescription = StaticText.Generic.BACK,
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                tint = MaterialTheme.colorScheme.onSurface
                            )
                        }
                    }
                )
            }
        },
        containerColor = MaterialTheme.colorScheme.surface
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = MaterialTheme.spacing.medium)) {
            // No key is supplied, so rows are tracked by their position in the list.
            items(services) { product ->
                val isSelected = product == currentService
                // Every row gets the full services list as well as its own product. A tap hands
                // that product back to the caller.
                ServiceItem(service = product, services = services, isSelected = isSelected, onClick = { onServiceSelected(product) })
            }
        }
    }
}

@Preview
@Composable
private fun ServiceSelectionScreenPreview() {
    val services = listOf(
        FuelProduct("003", "Repairs", "Maintenance"),
        FuelProduct("002", "Oil Change", "Maintenance"),
        FuelProduct("001", "Tyres", "Maintenance")
    )
    // With services[1] as the selection, the "Oil Change" row shows as selected. The callbacks do
    // nothing, so tapping in the preview never changes the highlight.
    ServiceSelectionScreen(
        services = services,
        currentService = services[1],
        onServiceSelected = {},
        onBackClick = {}
    )
}
