/*
 * Shows a checkout WebView over a merchant's layout. configure stores the activity, layout and
 * listener, builds a MerchantWebViewBridge and wires the launch, dismiss and loader listeners into
 * it. Those callbacks change shared fields such as isLaunched, windowListener and keyboardUtils,
 * and the loader can only appear while isLaunched is true. configure must run before the other
 * instance methods, because they all use mActivity and mRelativeLayout. clean and the dismiss
 * listener return the screen to the merchant's views.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class VisaCheckoutHybridPlugin {

    // Encoded source characters read by decodeString.
    private static char[] encodedChars = {};

    /**
     * Package-visible so the launch Runnable and the listeners can read and change them through
     * the plugin.
     */
    Activity mActivity = null;
    RelativeLayout mRelativeLayout = null;
    HybridPluginViewListener mHybridPluginViewListener = null;
    MerchantWebViewBridge mMerchantWebViewBridge;
    boolean isLaunched = false;
    KeyboardUtils2 keyboardUtils = null;
    WindowUtils.WindowListener windowListener = null;

    // Loader view used when is loading data for showing the overlay.
    private ProgressBar loader = null;

    /**
     * Guards addView and removeView so the loader is attached at most once, since adding a view
     * that already has a parent throws IllegalStateException.
     */
    private boolean isLoaderShown = false;

    /**
     * Multiplied by screen density in initLoader, so this value is in density-independent units:
     * at density 2.0 the loader is 70 px square, and at 1.5 it is 52 px (52.5 truncated).
     */
    private final int LOADER_SIZE_PX = 35;

    public VisaCheckoutHybridPlugin() {

    }

    public void configure(WebView webView, Activity mActivity, RelativeLayout mRelativeLayout, HybridPluginViewListener listener) {
        this.mActivity = mActivity;
        this.mRelativeLayout = mRelativeLayout;
        this.mHybridPluginViewListener = listener;

        // On the UI thread, runOnUiThread runs clean at once, so the previous bridge is dismissed
        // and dropped before the new one is assigned. From another thread, clean is only posted.
        clean();

        this.mMerchantWebViewBridge = new MerchantWebViewBridge(webView, loaderListener);
        this.mMerchantWebViewBridge.setLaunchListener(launchListener);
        this.mMerchantWebViewBridge.setDismissListener(dismissListener);
        windowListener = mMerchantWebViewBridge.getWindowListener();
        initLoader();
    }

    @Deprecated
    public static void configure(WebView webView) {
    }

    /**
     * Runs on the UI thread, where it removes the loader, refreshes the window listener from the
     * current bridge and passes message to it. Nothing reaches the bridge if clean has already set
     * it to null.
     */
    public void finishConfigure(final Message message) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoader();
                if (mMerchantWebViewBridge != null) {
                    windowListener = mMerchantWebViewBridge.getWindowListener();
                    mMerchantWebViewBridge.notifyConfigured(message);
                }
            }
        });
    }

    public void clean() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isLaunched = false;
                if (mMerchantWebViewBridge != null) {
                    WebViewHolder webViewHolder = mMerchantWebViewBridge.getWebViewHolder();

                    // A WebView still held by the bridge is dismissed first, so it leaves the
                    // layout before the bridge clears it.
                    if (webViewHolder != null && webViewHolder.getWebView() != null) {
                        WebView checkoutWebView = webViewHolder.getWebView();
                        dismissListener.onDismiss(checkoutWebView);
                    }

                    mMerchantWebViewBridge.clearWebView();
                    mMerchantWebViewBridge = null;
                }
                // Runs even without a bridge and resets launch state, keyboard, window and
                // merchant views. With a null view, nothing is removed from the layout.
                dismissListener.onDismiss(null);
                hideLoader();
            }
        });
    }

    /**
     * While a checkout is showing, it broadcasts two decoded actions and returns true, so the
     * plugin handles Back. Otherwise it cleans up and returns false, so the host handles Back
     * itself.
     */
    public boolean overrideBackButton() {
        if (isLaunched) {
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent(decodeString(new int[]{}, "", false).intern()));
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent(decodeString(new int[]{}, "", true).intern()));
        } else {
            clean();
        }
        return isLaunched;
    }

    private void initLoader() {
        Point screenSize = new Point();
        mActivity.getWindowManager().getDefaultDisplay().getSize(screenSize);

        int loaderSizeScaled = (int) (LOADER_SIZE_PX * mActivity.getResources().getDisplayMetrics().density);

        RelativeLayout.LayoutParams loaderParams = new RelativeLayout.LayoutParams(loaderSizeScaled, loaderSizeScaled);
        loaderParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        loader = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleLarge);
        loader.setLayoutParams(loaderParams);
        loader.setVisibility(View.VISIBLE);

        // The loader is left detached here, and showLoader adds it only once a checkout is
        // launched.
        hideLoader();
    }

    final void hideLoader() {
        if (isLoaderShown) {
            mRelativeLayout.removeView(loader);
            isLoaderShown = false;
        }
    }

    private void showLoader() {
        if (!isLoaderShown && isLaunched) {
            mRelativeLayout.addView(loader);
            isLoaderShown = true;
        }
    }

    /**
     * Builds a string from encodedChars in up to four steps, driven by params {offset, length,
     * shift, rotation}. It copies length chars from offset. If mask is given, each char becomes
     * twice the char, plus the mask bit, minus the previous output: 3 with bit 1 after 1 gives 6.
     * It then rotates left by rotation, reverses if asked and subtracts shift from every char.
     * params needs at least four entries.
     */
    private static String decodeString(int[] params, String mask, boolean reverse) {
        try {
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(encodedChars, offset, chars, 0, length);
            if (maskBytes != null) {
                char[] unmasked = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (maskBytes[i] == 1) {
                        unmasked[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        unmasked[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = unmasked[i];
                }
                chars = unmasked;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // With length 5 and rotation 2, abcde becomes cdeab: the first two chars move to
                // the end.
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = chars[length - i - 1];
                }
                chars = reversed;
            }
            if (shift > 0) {
                for (int i = 0; i < length; i++) {
                    chars[i] -= params[2];
                }
            }
            return new String(chars);
        } catch (Throwable thrown) {
            // Any failure, checked or not, reaches the caller as the original throwable.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so this cast is unchecked and the original throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Receives the WebView being removed, or null to reset state without removing a view.
     */
    interface DismissListener {
        void onDismiss(WebView webView);
    }

    interface LaunchListener {
        void onLaunch(WebView webView, String load);
    }

    /**
     * Lets the bridge show or hide the loader. Each call is ignored when the loader is already in
     * that state.
     */
    interface LoaderListener {
        void onShowLoader();

        void onHideLoader();
    }

    private LaunchListener launchListener = new VisaCheckoutHybridPlugin$5(this);

    /**
     * Handed to every KeyboardUtils2 created when a checkout launches.
     */
    KeyboardUtils2.KeyboardToggleListener keyboardToggleListener = new KeyboardToggleBroadcaster(this);

    private DismissListener dismissListener = new DismissListener() {

        @Override
        public void onDismiss(final WebView webView) {
            // Cleared first so the loader cannot be shown over a dismissed checkout.
            isLaunched = false;

            if (keyboardUtils != null) {
                keyboardUtils.release();
            }
            if (windowListener != null) {
                windowListener.restore(mActivity);
                // Set to null so the next launch fetches a new listener from the bridge.
                windowListener = null;
            }

            if (webView != null) {
                mRelativeLayout.removeView(webView);
            }
            if (mHybridPluginViewListener != null) {
                mHybridPluginViewListener.showViews();
            }
        }
    };
    private LoaderListener loaderListener = new LoaderListener() {

        @Override
        public void onShowLoader() {
            showLoader();
        }

        @Override
        public void onHideLoader() {
            hideLoader();
        }
    };

    /**
     * Static, with an explicit plugin reference. It turns keyboard visibility changes into local
     * broadcasts, using one action for shown and another for hidden.
     */
    private static final class KeyboardToggleBroadcaster implements KeyboardUtils2.KeyboardToggleListener {
        private VisaCheckoutHybridPlugin plugin;

        KeyboardToggleBroadcaster(VisaCheckoutHybridPlugin plugin) {
            this.plugin = plugin;
        }

        @Override
        public final void onKeyboardToggled(boolean isVisible) {
            if (isVisible) {
                // These decoded values are not used.
                decryptLiteral("").intern();
                decryptLiteral("").intern();
                LocalBroadcastManager.getInstance(this.plugin.mActivity)
                        .sendBroadcast(new Intent(
                        decryptLiteral("")
                                .intern()));
            } else {
                // These decoded values are not used.
                decryptLiteral("").intern();
                decryptLiteral("").intern();
                LocalBroadcastManager.getInstance(this.plugin.mActivity)
                        .sendBroadcast(new Intent(
                                decryptLiteral("")
                                        .intern()));
            }
        }

        private static long encodeKey = 6394527957919182819L;

        /**
         * Runs str through StringDecoder.decode with encodeKey, then XORs each char from index 4
         * onward with temp[i mod 4] and (i - 4) * encodeKey. For example, the char at index 5 is
         * mixed with temp[1] and encodeKey. The first four chars act as a per-string key and are
         * dropped from the result, so the decoded array needs at least four chars.
         */
        private static String decryptLiteral(String str) {
            char[] chars = str == null ? null : str.toCharArray();
            char[] temp = com.strings.decoding.StringDecoder.decode(encodeKey, chars);
            for (int i2 = 4; i2 < temp.length; i2++) {
                temp[i2] = (char) (int) (temp[i2] ^ (temp[i2 % 4] ^ ((i2 - 4) * encodeKey)));
            }
            return new String(temp, 4, temp.length - 4);
        }
    }
}
