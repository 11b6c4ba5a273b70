/*
 * Compose screen that lists every offer of one category in a scrolling column under a top bar. The
 * bar shows the category name, the station location underneath it when there is one, and a back
 * button that calls onBack. Tapping a card hands its offer to onOfferClick. The caller owns both
 * callbacks, so the screen keeps no state of its own.
 */
package com.p97.mfp.ui.offers.v6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.p97.mfp.ui.offers.v6.components.OfferListCard
import com.p97.offers.v6.data.response.OfferV6
import com.p97.offers.v6.domain.model.CategoryOffersV6

/**
 * Every offer of one category, under the category's name and the station's address.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
internal fun OffersV6ViewAllScreen(
    category: CategoryOffersV6,
    stationLocation: String?,
    onBack: () -> Unit,
    onOfferClick: (OfferV6) -> Unit
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {
                    Column {
                        Text(category.categoryName, style = MaterialTheme.typography.titleLarge)
                        // A null, empty or blank location leaves the bar with the category name
                        // alone.
                        if (!stationLocation.isNullOrBlank()) {
                            Text(
                                text = stationLocation,
                                style = MaterialTheme.typography.bodyMedium,
                                color = MaterialTheme.colorScheme.onSurfaceVariant
                            )
                        }
                    }
                },
                navigationIcon = {
                    IconButton(onClick = onBack, content = ComposableSingletonsOffersV6ViewAllScreenKt.lambdaBackIcon)
                }
            )
        }
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // Shows one OfferListCard per entry of allOffers, in list order. With no key given,
            // rows are identified by position, and only the visible ones are composed.
            items(category.allOffers) { offer ->
                OfferListCard(offer = offer, onClick = onOfferClick)
            }
        }
    }
}
