/*
 * Shows a full-screen list of fuel products from which the user picks one, with a top bar holding
 * a title and a back button. The composable keeps no state of its own: the caller passes the list
 * and the current choice, and gets each tap back through callbacks. The selection shown on screen
 * only changes when the caller passes a new currentFuel.
 */
package com.p97.ui.fleetexppayflows.screen.fuelflow.selectfuel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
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

import com.p97.fleet.domain.models.FuelProduct
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.fleetexppayflows.R
import com.p97.ui.fleetexppayflows.screen.serviceselection.ServiceItem

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectFuelScreen(
    fuels: List<FuelProduct>,
    currentFuel: FuelProduct?,
    onFuelSelected: (FuelProduct) -> Unit,
    onBackClick: () -> Unit,
) {
    // The IME and navigation bar insets are applied to the whole scaffold, so the list is not
    // drawn under the keyboard or the system navigation bar.
    Scaffold(
        modifier =
            Modifier
                .imePadding()
                .navigationBarsPadding(),
        topBar = {
            Column {
                TopAppBar(
                    title = {
                        Text(text = localizedString(R.string.pzv5_fuel_type_title))
                    },
                    navigationIcon = {
                        IconButton(onClick = onBackClick) {
                            // The back arrow is the auto-mirrored version, so it flips to point
                            // the other way in right-to-left layouts.
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = localizedString(R.string.pzv5_back_button_title)
                            )
                        }
                    },
                )
            }
        },
        containerColor = MaterialTheme.colorScheme.surface,
    ) { paddingValues ->
        LazyColumn(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .padding(horizontal = MaterialTheme.spacing.medium)
        ) {
            // A row is marked selected when its product equals currentFuel. A null currentFuel
            // marks no row, and an empty list draws an empty column. Every row also receives the
            // whole fuels list as services.
            itemsIndexed(fuels) { _, fuel ->
                ServiceItem(
                    service = fuel,
                    services = fuels,
                    isSelected = fuel == currentFuel,
                    onClick = { onFuelSelected(fuel) },
                )
            }
        }
    }
}
