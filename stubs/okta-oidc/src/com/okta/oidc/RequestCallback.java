/*
 * Stand-in for the Okta OIDC SDK (com.okta.oidc), which no registry serves. There is no Okta
 * service here: no session is ever authenticated, and sign-in and token refresh report an error.
 */
package com.okta.oidc;

public interface RequestCallback<T, U extends Exception> {
    void onSuccess(T result);

    void onError(String error, U exception);
}
