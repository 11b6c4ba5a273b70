/*
 * Stand-in for the android-oauth-client library (com.wuman.android.auth), which the B2C sign-in
 * carries under its own package and no registry serves for AndroidX: the authorization code flow is
 * handed on to google-oauth-client, and the sign-in page shows in a dialog with a WebView.
 */
package com.p97.auth.b2c.wuman.android.auth;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows the authorization page in a DialogFragment; subclasses supply its view and redirect URI.
 */
public abstract class DialogFragmentController implements AuthorizationDialogController {

    private static final String FRAGMENT_TAG = "oauth_dialog";

    private final FragmentManager fragmentManager;

    public DialogFragmentController(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void onPrepareDialog(Dialog dialog) {
    }

    /**
     * Returns true when the dialog's style was set here.
     */
    public boolean onSetStyle(DialogFragment dialogFragment) {
        return false;
    }

    /**
     * Told of the page's load progress, 0 to 100; returns whether the progress is shown.
     */
    public boolean setProgressShown(String initialUrl, View view, int loadCount) {
        return true;
    }

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public boolean isJavascriptEnabledForWebView() {
        return false;
    }

    @Override
    public boolean disableWebViewCache() {
        return false;
    }

    @Override
    public boolean removePreviousCookie() {
        return false;
    }

    @Override
    public void requestAuthorization(String authorizationUrl, AuthorizationListener listener) {
        Fragment previous = fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (previous != null) {
            new FragmentTransactionCompat(fragmentManager.beginTransaction())
                .remove(new FragmentCompat(previous));
        }
        OAuthDialogFragment fragment = new OAuthDialogFragment();
        fragment.controller = this;
        fragment.url = authorizationUrl;
        fragment.listener = listener;
        onSetStyle(fragment);
        fragment.show(fragmentManager, FRAGMENT_TAG);
    }

    public static class OAuthDialogFragment extends DialogFragment {
        DialogFragmentController controller;
        String url;
        AuthorizationListener listener;
        private boolean answered;

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Dialog dialog = super.onCreateDialog(savedInstanceState);
            controller.onPrepareDialog(dialog);
            return dialog;
        }

        @SuppressLint("SetJavaScriptEnabled")
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            final View root = controller.onCreateView(inflater, container, savedInstanceState);
            WebView webView = root.findViewById(android.R.id.primary);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(controller.isJavascriptEnabledForWebView());
            if (controller.disableWebViewCache()) {
                settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            }
            if (controller.removePreviousCookie()) {
                CookieManager.getInstance().removeAllCookies(null);
            }
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    controller.setProgressShown(url, root, newProgress);
                }
            });
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String loading) {
                    if (!loading.startsWith(controller.getRedirectUri())) {
                        return false;
                    }
                    Uri uri = Uri.parse(loading.replace('#', '?'));
                    String code = uri.getQueryParameter("code");
                    answered = true;
                    if (code != null) {
                        listener.onCode(code);
                    } else {
                        String description = uri.getQueryParameter("error_description");
                        listener.onError(uri.getQueryParameter("error") + (description == null ? "" : ": " + description));
                    }
                    dismissAllowingStateLoss();
                    return true;
                }
            });
            webView.loadUrl(url);
            return root;
        }

        @Override
        public void onCancel(@NonNull DialogInterface dialog) {
            super.onCancel(dialog);
            if (!answered) {
                answered = true;
                listener.onCancel();
            }
        }
    }
}
