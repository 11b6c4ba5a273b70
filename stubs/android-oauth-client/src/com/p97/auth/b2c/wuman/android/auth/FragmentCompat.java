/*
 * Stand-in for the android-oauth-client library (com.wuman.android.auth), which the B2C sign-in
 * carries under its own package and no registry serves for AndroidX: the authorization code flow is
 * handed on to google-oauth-client, and the sign-in page shows in a dialog with a WebView.
 */
package com.p97.auth.b2c.wuman.android.auth;

/**
 * Wraps a framework or a support fragment, to pair with FragmentTransactionCompat.
 */
class FragmentCompat {

    private final Object fragment;

    FragmentCompat(Object fragment) {
        this.fragment = fragment;
    }

    Object getFragment() {
        return fragment;
    }
}
