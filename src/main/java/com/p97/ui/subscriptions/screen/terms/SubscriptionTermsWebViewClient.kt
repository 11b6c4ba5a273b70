/*
 * Forwards WebView page-load callbacks as SubscriptionTermsEvent values to the onEvent callback
 * given at construction, keeping no state of its own.
 */
package com.p97.ui.subscriptions.screen.terms

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class SubscriptionTermsWebViewClient(
    private val onEvent: (SubscriptionTermsEvent) -> Unit
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        onEvent(SubscriptionTermsEvent.OnPageStarted)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        onEvent(SubscriptionTermsEvent.OnPageFinished)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // If error is null, description is null too, and Kotlin's toString on null gives the text
        // "null", so OnError always receives a non-null string.
        onEvent(SubscriptionTermsEvent.OnError(error?.description.toString()))
    }
}
