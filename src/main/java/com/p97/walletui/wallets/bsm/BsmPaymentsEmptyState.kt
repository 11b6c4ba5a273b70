/*
 * Draws an empty-list placeholder: a cloud-search illustration stacked above a localized
 * description from a string resource, centred inside whatever size the caller's modifier gives.
 */
package com.p97.walletui.wallets.bsm

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.p97.ui.base.compose.localizedString
import com.p97.walletui.R

/**
 * What a tab of the premium wallet shows while its list is empty: an illustration and a description.
 */
@Composable
fun BsmPaymentsEmptyState(@StringRes descriptionRes: Int, modifier: Modifier = Modifier) {
    // The centring acts only within the size set by the modifier; with the default modifier the
    // column wraps its content, so there is nothing to centre in.
    Column(modifier = modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        // The image has no content description, so accessibility services skip it and read only
        // the text.
        Image(painter = painterResource(R.drawable.ic_cloud_search), contentDescription = null)
        Text(
            text = localizedString(descriptionRes),
            modifier = Modifier.padding(16.dp),
            style = MaterialTheme.typography.subtitle1,
            textAlign = TextAlign.Center
        )
    }
}
