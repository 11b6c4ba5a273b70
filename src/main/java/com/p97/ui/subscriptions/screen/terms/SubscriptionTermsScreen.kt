/*
 * Renders the subscription terms screen: an app bar with a back arrow and a progress bar, a
 * WebView showing the selected tier's terms page, and a Cancel and Agree button pair at the
 * bottom. The composable keeps no state of its own; it reads viewState and baseState and reports
 * every action through its callbacks. Page start, finish and error events from the WebView reach
 * the caller through onEvent via SubscriptionTermsWebViewClient. While baseState.isLoading is
 * true, the progress bar shows and both bottom buttons are disabled.
 */
package com.p97.ui.subscriptions.screen.terms

import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.p97.subscriptions.domain.model.Subscription
import com.p97.subscriptions.domain.model.Tier
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.InsetsAwareTopAppBar
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.view.LinearProgress
import com.p97.ui.subscriptions.R

/**
 * Back arrow and Cancel both call onBackButtonClick, so the two exits behave the same; only Agree
 * calls onAgreeButtonClick.
 */
@Composable
internal fun SubscriptionTermsScreen(
    viewState: SubscriptionTermsViewState,
    baseState: ComposeBaseViewState,
    onEvent: (SubscriptionTermsEvent) -> Unit,
    onBackButtonClick: () -> Unit,
    onAgreeButtonClick: (Subscription, Tier) -> Unit
) {
    // imePadding and navigationBarsPadding on the Scaffold keep the bottom button row above the
    // keyboard and the system navigation bar.
    Scaffold(
        modifier = Modifier
            .imePadding()
            .navigationBarsPadding(),
        topBar = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                InsetsAwareTopAppBar(
                    title = localizedString(id = R.string.pzv5_subscriptions_terms_and_conditions_title),
                    navigationIcon = {
                        IconButton(
                            onClick = onBackButtonClick
                        ) {
                            Icon(
                                painter = painterResource(id = com.p97.ui.subscriptions.R.drawable.ic_arrow_back_24),
                                contentDescription = localizedString(id = R.string.pzv5_global_back)
                            )
                        }
                    }
                )
                // Placed under the app bar inside the same Column, so the progress bar stays
                // pinned at the top while the page area scrolls separately.
                LinearProgress(loading = baseState.isLoading)
            }
        },
        bottomBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Both buttons take weight(1f) and sit on either side of a 16dp Spacer, so they
                // split the remaining row width into equal halves.
                OutlinedButton(
                    onClick = onBackButtonClick,
                    modifier = Modifier.weight(1f),
                    enabled = !baseState.isLoading
                ) {
                    Text(text = localizedString(id = R.string.pzv5_global_cancel))
                }
                Spacer(modifier = Modifier.width(16.dp))
                // On click, the original values of viewState.subscription and viewState.tier are
                // passed out; the screen does not record the agreement itself.
                Button(
                    onClick = {
                        onAgreeButtonClick(viewState.subscription.original, viewState.tier.original)
                    },
                    modifier = Modifier.weight(1f),
                    enabled = !baseState.isLoading
                ) {
                    Text(text = localizedString(id = R.string.pzv5_subscriptions_terms_agree_button))
                }
            }
        },
        containerColor = MaterialTheme.colorScheme.surface,
        content = { scaffoldPaddings ->
            Box(
                modifier = Modifier
                    .padding(scaffoldPaddings)
            ) {
                // AndroidView calls factory only when the view is first created and no update
                // block is given, so tosUrl is read once and a later change in viewState does not
                // reload the page.
                AndroidView(
                    factory = {
                        WebView(it).apply {
                            // Routes this WebView's page start, finish and error callbacks to
                            // onEvent as SubscriptionTermsEvent values.
                            webViewClient = SubscriptionTermsWebViewClient(onEvent)
                            this.settings.javaScriptEnabled = true
                            // A null tosUrl is replaced by an empty string, so loadUrl is always
                            // called with a non-null argument.
                            loadUrl(viewState.tier.tosUrl ?: "")
                        }
                    },
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    )
}
