/*
 * Stand-in for the android-oauth-client library (com.wuman.android.auth), which the B2C sign-in
 * carries under its own package and no registry serves for AndroidX: the authorization code flow is
 * handed on to google-oauth-client, and the sign-in page shows in a dialog with a WebView.
 */
package com.p97.auth.b2c.wuman.android.auth;

/**
 * Shows the authorization page and reports where the server redirected.
 */
public interface AuthorizationDialogController {

    String getRedirectUri();

    boolean isJavascriptEnabledForWebView();

    boolean disableWebViewCache();

    boolean removePreviousCookie();

    /**
     * Opens authorizationUrl; the listener gets the redirect's code, or an error or a cancel.
     */
    void requestAuthorization(String authorizationUrl, AuthorizationListener listener);

    interface AuthorizationListener {
        void onCode(String code);

        void onError(String error);

        void onCancel();
    }
}
