/*
 * Shows the confirmation screen after a subscription is chosen. The screen holds no state of its
 * own beyond scrolling: it reads the subscription and tier from the view state and sends the
 * bottom button's click to the caller's callback. A scrolling column shows a title built from the
 * subscription and tier names, the subscription image and the tier description. The preview wraps
 * its body in the app theme.
 */
package com.p97.ui.subscriptions.screen.success

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.subscriptions.R

@Composable
internal fun SubscriptionSuccessScreen(
    viewState: SubscriptionSuccessViewState,
    onBackButtonClick: () -> Unit
) {
    // The scroll state is remembered across recompositions, so the column keeps its offset. The
    // scaffold's top and bottom paddings applied to the column keep the content from sliding under
    // the bottom bar.
    val scrollState = rememberScrollState()

    // imePadding and navigationBarsPadding lift the whole scaffold, including the bottom button,
    // above the keyboard and the system navigation bar.
    Scaffold(
        modifier = Modifier
            .imePadding()
            .navigationBarsPadding(),
        bottomBar = {
            Surface(
                color = Color.Transparent,
                tonalElevation = 0.dp,
                shadowElevation = 0.dp
            ) {
                // The transparent, zero-elevation surface lets the full-width button sit directly
                // on the scaffold's surface colour, with 16dp of padding on every side.
                Button(
                    onClick = onBackButtonClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    content = ComposableSingletonsSubscriptionSuccessScreen.doneButtonContent
                )
            }
        },
        containerColor = MaterialTheme.colorScheme.surface,
        content = { scaffoldPaddings ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(scrollState)
                    .padding(
                        start = MaterialTheme.spacing.medium,
                        top = scaffoldPaddings.calculateTopPadding(),
                        end = MaterialTheme.spacing.medium,
                        bottom = scaffoldPaddings.calculateBottomPadding()
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // format fills the localized string's placeholders in order, subscription name
                // first and tier name second. Extra arguments are ignored, but a string with more
                // placeholders than arguments throws at format time.
                Text(
                    modifier = Modifier
                        .padding(top = 64.dp),
                    text = localizedString(R.string.pzv5_subscription_success_title)
                        .format(
                            viewState.subscription.name,
                            viewState.tier.name
                        ),
                    style = MaterialTheme.typography.titleLarge,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(32.dp))

                // The image loads asynchronously from the subscription's URL at a fixed 60dp.
                // Because contentDescription is null, accessibility services skip it.
                AsyncImage(
                    model = viewState.subscription.imageUrl,
                    contentDescription = null,
                    modifier = Modifier.size(60.dp)
                )

                Spacer(modifier = Modifier.height(24.dp))

                // The tier description is centred to match the title above it.
                Text(
                    text = viewState.tier.description,
                    style = MaterialTheme.typography.bodyLarge,
                    textAlign = TextAlign.Center
                )
            }
        }
    )
}


@Composable
fun SubscriptionSuccessScreenPreview() {
    AppTheme {

    }
}
