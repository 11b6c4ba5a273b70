/*
 * Stand-in for the Okta OIDC SDK (com.okta.oidc), which no registry serves. There is no Okta
 * service here: no session is ever authenticated, and sign-in and token refresh report an error.
 */
package com.okta.oidc.storage.security;

/**
 * Keys that only a biometric check unlocks; none is unlocked here.
 */
public class GuardedEncryptionManager implements EncryptionManager {
    private boolean keys = true;

    @Override
    public boolean isUserAuthenticatedOnDevice() {
        return false;
    }

    @Override
    public boolean isValidKeys() {
        return keys;
    }

    @Override
    public void removeKeys() {
        keys = false;
    }
}
