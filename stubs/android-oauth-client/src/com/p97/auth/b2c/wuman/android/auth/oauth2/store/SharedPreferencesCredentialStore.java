/*
 * Stand-in for the android-oauth-client library (com.wuman.android.auth), which the B2C sign-in
 * carries under its own package and no registry serves for AndroidX: the authorization code flow is
 * handed on to google-oauth-client, and the sign-in page shows in a dialog with a WebView.
 */
package com.p97.auth.b2c.wuman.android.auth.oauth2.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.api.client.auth.oauth2.Credential;
import com.google.api.client.auth.oauth2.CredentialStore;
import com.google.api.client.json.JsonFactory;

import java.io.IOException;

/**
 * Keeps each user's tokens and expiry in the named shared preferences.
 */
public class SharedPreferencesCredentialStore implements CredentialStore {

    private final SharedPreferences prefs;

    public SharedPreferencesCredentialStore(Context context, String preferencesName, JsonFactory jsonFactory) {
        this.prefs = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
    }

    @Override
    public boolean load(String userId, Credential credential) throws IOException {
        String access = prefs.getString(userId + ".access", null);
        String refresh = prefs.getString(userId + ".refresh", null);
        if (access == null && refresh == null) {
            return false;
        }
        credential.setAccessToken(access);
        credential.setRefreshToken(refresh);
        long expires = prefs.getLong(userId + ".expires", -1);
        credential.setExpirationTimeMilliseconds(expires < 0 ? null : expires);
        return true;
    }

    @Override
    public void store(String userId, Credential credential) throws IOException {
        Long expires = credential.getExpirationTimeMilliseconds();
        prefs.edit()
            .putString(userId + ".access", credential.getAccessToken())
            .putString(userId + ".refresh", credential.getRefreshToken())
            .putLong(userId + ".expires", expires == null ? -1 : expires)
            .apply();
    }

    @Override
    public void delete(String userId, Credential credential) throws IOException {
        prefs.edit().remove(userId + ".access").remove(userId + ".refresh").remove(userId + ".expires").apply();
    }
}
