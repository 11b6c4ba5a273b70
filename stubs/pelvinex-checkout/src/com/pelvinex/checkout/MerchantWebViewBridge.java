/*
 * Stand-in for part of the pelvinex checkout SDK (served by no registry); the SDK's own
 * classes in src/main/java/com/pelvinex/checkout call it. The checkout service can't be reached.
 */
package com.pelvinex.checkout;

import android.os.Message;
import android.webkit.WebView;

/**
 * Joins the merchant's web view to the checkout overlay. With no checkout service, nothing is ever
 * launched into it.
 */
class MerchantWebViewBridge {
    private WebViewHolder webViewHolder;
    private VisaCheckoutHybridPlugin.LaunchListener launchListener;
    private VisaCheckoutHybridPlugin.DismissListener dismissListener;

    MerchantWebViewBridge(WebView webView, VisaCheckoutHybridPlugin.LoaderListener loaderListener) {
    }

    void setLaunchListener(VisaCheckoutHybridPlugin.LaunchListener listener) {
        launchListener = listener;
    }

    void setDismissListener(VisaCheckoutHybridPlugin.DismissListener listener) {
        dismissListener = listener;
    }

    WindowUtils.WindowListener getWindowListener() {
        return null;
    }

    WebViewHolder getWebViewHolder() {
        return webViewHolder;
    }

    void clearWebView() {
        webViewHolder = null;
    }

    void notifyConfigured(Message message) {
    }
}
