/*
 * Shows a full-screen list of services under a top app bar with a back button, and reports which
 * service the user taps. The screen keeps no state of its own: the caller supplies the list, the
 * current selection and both callbacks, and updates the selection after onServiceSelected fires.
 * Each row is drawn by ServiceItem, which is told whether its service is the current one. A
 * preview renders three sample products with the second one selected.
 */
package com.p97.ui.fleetexppayflows.screen.serviceselection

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.p97.fleet.domain.models.FuelProduct
import com.p97.ui.base.compose.theme.spacing

/**
 * The selection is owned by the caller, so a tap only takes visual effect once the caller passes
 * the new value back as currentService.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ServiceSelectionScreen(
    services: List<FuelProduct>,
    currentService: FuelProduct?,
    onServiceSelected: (FuelProduct) -> Unit,
    onBackClick: () -> Unit
) {
    // Insets padding on the Scaffold keeps the list and bar clear of the on-screen keyboard and
    // the navigation bar.
    Scaffold(
        modifier = Modifier.imePadding().navigationBarsPadding(),
        topBar = {
            Column {
                TopAppBar(
                    title = {
                        Text(text = "Services")
                    },
                    navigationIcon = {
                        IconButton(onClick = onBackClick) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = null
                            )
                        }
                    }
                )
            }
        },
        containerColor = MaterialTheme.colorScheme.surface
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(horizontal = MaterialTheme.spacing.medium)
        ) {
            // One row is built per list entry; with an empty list only the top bar appears.
            items(services) { item ->
                val isSelected = item == currentService
                ServiceItem(
                    service = item,
                    services = services,
                    isSelected = isSelected,
                    onClick = {
                        onServiceSelected(item)
                    }
                )
            }
        }
    }
}

@Preview
@Composable
private fun ServiceSelectionScreenPreview() {
    val services = listOf(
        FuelProduct(
            productCode = "009",
            productName = "Parking",
            paymentFlow = "Other"
        ),
        FuelProduct(
            productCode = "007",
            productName = "Food",
            paymentFlow = "Other"
        ),
        FuelProduct(
            productCode = "004",
            productName = "Tolls",
            paymentFlow = "Other"
        )
    )
    // Passing services[1] as the current service shows the Food row in its selected state.
    ServiceSelectionScreen(
        services = services,
        currentService = services[1],
        onServiceSelected = {},
        onBackClick = {}
    )
}
