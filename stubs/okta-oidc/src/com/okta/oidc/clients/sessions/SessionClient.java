/*
 * Stand-in for the Okta OIDC SDK (com.okta.oidc), which no registry serves. There is no Okta
 * service here: no session is ever authenticated, and sign-in and token refresh report an error.
 */
package com.okta.oidc.clients.sessions;

import com.okta.oidc.RequestCallback;
import com.okta.oidc.Tokens;
import com.okta.oidc.util.AuthorizationException;

public class SessionClient {
    private Tokens tokens;

    /**
     * The tokens of the signed-in user, or null.
     */
    public Tokens getTokens() {
        return tokens;
    }

    public boolean isAuthenticated() {
        return tokens != null;
    }

    public void refreshToken(RequestCallback<Tokens, AuthorizationException> callback) {
        callback.onError("no Okta service", new AuthorizationException(1, "unavailable", "no Okta service"));
    }

    public void clear() {
        tokens = null;
    }
}
