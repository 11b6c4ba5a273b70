/*
 * Shows a web page in a full-screen WebView, with a top bar above it holding the title, a back
 * button and a loading bar. The title and URL come from the view state. The WebView is created
 * once and handed to AndroidView. It loads the URL when the screen enters composition and is
 * destroyed when the screen leaves.
 */
package com.p97.ui.subscriptions.screen.web

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.InsetsAwareTopAppBar
import com.p97.ui.base.compose.view.LinearProgress

@Composable
fun SubscriptionWebScreen(
    viewState: SubscriptionWebViewState,
    baseState: ComposeBaseViewState,
    onBackButtonClick: () -> Unit
) {
    val context = LocalContext.current
    // remember keeps one WebView instance across recompositions, so the page and its history
    // survive, and the AndroidView factory returns that same instance.
    val view = remember {
        WebView(context).apply {
            settings.javaScriptEnabled = true
            // A default WebViewClient makes link navigation load inside this WebView instead of
            // opening an external browser.
            webViewClient = WebViewClient()
        }
    }

    // Keyed on Unit, this effect runs only once per entry into composition, so a later change to
    // viewState.url does not reload the page.
    DisposableEffect(Unit) {
        view.loadUrl(viewState.url)
        onDispose {
            view.destroy()
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Column {
                InsetsAwareTopAppBar(
                    title = viewState.title,
                    navigationIcon = {
                        IconButton(onClick = onBackButtonClick) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = null,
                                tint = MaterialTheme.colorScheme.onSurface,
                            )
                        }
                    },
                )
                // The bar follows baseState.isLoading, and nothing in this screen sets that flag
                // from the WebView's page loads.
                LinearProgress(baseState.isLoading)
            }
        },
        containerColor = MaterialTheme.colorScheme.surface
    ) { scaffoldPaddings ->
        AndroidView(
            factory = { view },
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    top = scaffoldPaddings.calculateTopPadding(),
                    bottom = scaffoldPaddings.calculateBottomPadding(),
                )
        )
    }
}
