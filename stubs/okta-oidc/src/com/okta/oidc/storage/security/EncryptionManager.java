/*
 * Stand-in for the Okta OIDC SDK (com.okta.oidc), which no registry serves. There is no Okta
 * service here: no session is ever authenticated, and sign-in and token refresh report an error.
 */
package com.okta.oidc.storage.security;

/**
 * Keeps the keys that encrypt the stored tokens.
 */
public interface EncryptionManager {
    boolean isUserAuthenticatedOnDevice();

    boolean isValidKeys();

    void removeKeys();
}
