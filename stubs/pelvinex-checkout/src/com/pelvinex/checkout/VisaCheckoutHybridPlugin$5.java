/*
 * Stand-in for part of the pelvinex checkout SDK (served by no registry); the SDK's own
 * classes in src/main/java/com/pelvinex/checkout call it. The checkout service can't be reached.
 */
package com.pelvinex.checkout;

import android.webkit.WebView;

/**
 * The plugin's launch listener: shows the checkout web view on the UI thread.
 */
final class VisaCheckoutHybridPlugin$5 implements VisaCheckoutHybridPlugin.LaunchListener {
    final VisaCheckoutHybridPlugin plugin;

    VisaCheckoutHybridPlugin$5(VisaCheckoutHybridPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onLaunch(WebView webView, String load) {
        plugin.mActivity.runOnUiThread(new VisaCheckoutHybridPlugin$5$1(this, load, webView));
    }
}
