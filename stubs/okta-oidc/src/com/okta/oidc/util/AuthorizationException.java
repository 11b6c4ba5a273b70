/*
 * Stand-in for the Okta OIDC SDK (com.okta.oidc), which no registry serves. There is no Okta
 * service here: no session is ever authenticated, and sign-in and token refresh report an error.
 */
package com.okta.oidc.util;

public class AuthorizationException extends Exception {
    public final int code;
    public final String error;
    public final String errorDescription;

    public AuthorizationException(int code, String error, String errorDescription) {
        super(error + ": " + errorDescription);
        this.code = code;
        this.error = error;
        this.errorDescription = errorDescription;
    }
}
