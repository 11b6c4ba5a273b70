/*
 * A process-wide singleton that caches one EncryptionManager. provideEncryptionManager returns the
 * manager set earlier, or else creates a simple one on first use and caches it. Web auth clients
 * built here receive that cached manager. setEncryptionManager replaces it for later provide
 * calls.
 */
package com.p97.auth.okta

import android.app.Activity
import android.content.Context
import com.okta.oidc.OIDCConfig
import com.okta.oidc.clients.web.WebAuthClient
import com.okta.oidc.storage.security.EncryptionManager

/**
 * Makes the Okta clients and keeps the encryption manager of their stored tokens.
 */
object ServiceLocator {
    private var encryptionManager: EncryptionManager? = null

    fun provideWebAuthClient(context: Context, config: OIDCConfig): WebAuthClient =
        WebAuthClient(config, provideEncryptionManager(context))

    fun provideOktaProgressDialog(activity: Activity): OktaProgressDialog = OktaProgressDialog(activity)

    fun provideEncryptionManager(context: Context): EncryptionManager =
        encryptionManager ?: createSimpleEncryptionManager(context).also { encryptionManager = it }

    /**
     * Keys that need no biometric check.
     */
    fun createSimpleEncryptionManager(context: Context): EncryptionManager = object : EncryptionManager {
        // Once removeKeys clears this flag, nothing sets it back, so isValidKeys stays false for
        // this instance.
        private var keys = true
        override fun isUserAuthenticatedOnDevice(): Boolean = true
        override fun isValidKeys(): Boolean = keys
        override fun removeKeys() {
            keys = false
        }
    }

    /**
     * Later provideEncryptionManager and provideWebAuthClient calls receive this manager instead
     * of any cached one.
     */
    fun setEncryptionManager(manager: EncryptionManager) {
        encryptionManager = manager
    }
}
