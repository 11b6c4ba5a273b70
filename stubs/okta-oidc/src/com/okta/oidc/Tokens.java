/*
 * Stand-in for the Okta OIDC SDK (com.okta.oidc), which no registry serves. There is no Okta
 * service here: no session is ever authenticated, and sign-in and token refresh report an error.
 */
package com.okta.oidc;

public class Tokens {
    private final String accessToken;
    private final int expiresIn;

    public Tokens(String accessToken, int expiresIn) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Seconds until the access token expires.
     */
    public int getExpiresIn() {
        return expiresIn;
    }
}
