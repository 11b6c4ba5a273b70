/*
 * Brings the checkout WebView on screen as a Runnable that reads and changes the plugin reached
 * through owner.plugin. It marks the plugin launched, hides the merchant's views and sets up
 * keyboard tracking and the window listener. It then adds the WebView over the whole layout and
 * removes the loader. The plugin's dismiss listener undoes these steps.
 */
package com.pelvinex.checkout;

import android.content.Intent;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

final class VisaCheckoutHybridPlugin$5$1 implements java.lang.Runnable {
    private String url;
    private WebView view;
    private VisaCheckoutHybridPlugin$5 owner;

    VisaCheckoutHybridPlugin$5$1(VisaCheckoutHybridPlugin$5 owner, String url, WebView webView) {
        this.owner = owner;
        this.url = url;
        this.view = webView;
    }

    public final void run() {
        // When the SDK reports this URL as already launched, a decoded action is broadcast locally
        // before any view changes.
        if (VisaCheckoutSdk.isAlreadyLaunched(this.url)) {
            LocalBroadcastManager.getInstance(this.owner.plugin.mActivity)
                    .sendBroadcast(new Intent(
                    decryptChars(0,
                            '\u4922',
                            23)
                            .intern()));
        }
        if (this.owner.plugin.mHybridPluginViewListener != null) {
            this.owner.plugin.mHybridPluginViewListener.hideViews();
        }
        // Set before anything else touches the plugin, because showLoader only adds the loader
        // while isLaunched is true.
        this.owner.plugin.isLaunched = true;
        this.owner.plugin.keyboardUtils = new KeyboardUtils2(this.owner.plugin.mActivity, this.owner.plugin.keyboardToggleListener);
        WindowUtils.WindowListener windowListener = this.owner.plugin.windowListener;
        // A dismiss sets windowListener to null, so a relaunch fetches a new one from the bridge
        // when a bridge exists.
        if (windowListener == null) {
            if (this.owner.plugin.mMerchantWebViewBridge != null) {
                this.owner.plugin.windowListener = this.owner.plugin.mMerchantWebViewBridge.getWindowListener();
            }
        }
        windowListener = this.owner.plugin.windowListener;
        if (windowListener != null) {
            this.owner.plugin.windowListener.restore(this.owner.plugin.mActivity);
            this.owner.plugin.windowListener.apply(this.owner.plugin.mActivity);
            this.owner.plugin.windowListener.clear(this.owner.plugin.mActivity);
        }
        this.owner.plugin.keyboardUtils = new KeyboardUtils2(this.owner.plugin.mActivity, this.owner.plugin.keyboardToggleListener);
        // ADJUST_RESIZE makes the window shrink around the soft keyboard, so the checkout form
        // stays visible while typing.
        this.owner.plugin.mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.owner.plugin.mRelativeLayout.addView(this.view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        this.view.setFocusable(true);
        this.view.setFocusableInTouchMode(true);
        this.owner.plugin.hideLoader();
    }

    private static char[] encodedChars = new char[]{};

    private static long xorKey = -6047498169717915480L;

    /**
     * Reads count chars from encodedChars starting at s and XORs each with c and xorKey * i,
     * keeping the low 16 bits. At i = 0 the key term is zero, so the first char is just encoded ^
     * c. s + count must stay within encodedChars.
     */
    private static String decryptChars(int s, char c, int count) {
        char[] cArr = new char[count];
        int i3 = 0;
        while (i3 < count) {
            cArr[i3] = (char) ((int) (encodedChars[s + i3] ^ c ^ (xorKey * ((long) i3))));
            i3++;
        }
        return String.copyValueOf(cArr);
    }
}
