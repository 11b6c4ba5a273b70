/*
 * Stand-in for the Okta OIDC SDK (com.okta.oidc), which no registry serves. There is no Okta
 * service here: no session is ever authenticated, and sign-in and token refresh report an error.
 */
package com.okta.oidc.clients.web;

import android.app.Activity;

import com.okta.oidc.AuthorizationStatus;
import com.okta.oidc.OIDCConfig;
import com.okta.oidc.ResultCallback;
import com.okta.oidc.clients.sessions.SessionClient;
import com.okta.oidc.storage.security.EncryptionManager;
import com.okta.oidc.util.AuthorizationException;

/**
 * The browser sign-in of an Okta application.
 */
public class WebAuthClient {
    private final SessionClient sessionClient = new SessionClient();
    private ResultCallback<AuthorizationStatus, AuthorizationException> callback;
    private EncryptionManager encryptionManager;

    public WebAuthClient(OIDCConfig config, EncryptionManager encryptionManager) {
        this.encryptionManager = encryptionManager;
    }

    public SessionClient getSessionClient() {
        return sessionClient;
    }

    public void registerCallback(ResultCallback<AuthorizationStatus, AuthorizationException> callback, Activity activity) {
        this.callback = callback;
    }

    public void signIn(Activity activity, Object payload) {
        if (callback != null) {
            callback.onError("no Okta service", new AuthorizationException(1, "unavailable", "no Okta service"));
        }
    }

    public void signOutOfOkta(Activity activity) {
        sessionClient.clear();
        if (callback != null) {
            callback.onSuccess(AuthorizationStatus.SIGNED_OUT);
        }
    }

    public void migrateTo(EncryptionManager manager) {
        this.encryptionManager = manager;
    }
}
