package com.p97.mfp.ui.offers.v6

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.p97.i18n.utils.localized
import com.p97.ui.fleetexppayflows.R

/**
 * Shared composable lambdas for the offers "view all" screen.
 * The back icon uses a localized content description.
 */
object ComposableSingletonsOffersV6ViewAllScreenKt {

    // Back arrow icon for the top bar
    internal val lambdaBackIcon: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_toolbar_back_arrow),
            contentDescription = localized(com.p97.mfp.R.string.pzv5_btn_back),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
}
