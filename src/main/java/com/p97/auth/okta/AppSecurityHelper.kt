/*
 * Shows the androidx BiometricPrompt over the given activity, with its callbacks run on the main
 * executor. Success goes to onSuccess. A press on the negative button or a user cancel goes to
 * onFingerprintCancel. Every other error goes to onFingerprintError with the system's message.
 */
package com.p97.auth.okta

import android.app.Activity
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.okta.oidc.storage.security.EncryptionManager
import com.p97.auth.R
import com.p97.i18n.utils.getLocalizedString

/**
 * Asks for the user's fingerprint or face before the Okta tokens are read.
 */
class AppSecurityHelper {

    fun showBiometricPromptCompat(activity: FragmentActivity, callback: AuthenticateCallback) {
        // onAuthenticationFailed is not overridden, so a rejected finger or face reaches no
        // callback while the prompt stays open.
        val prompt = BiometricPrompt(activity, ContextCompat.getMainExecutor(activity),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    callback.onSuccess()
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    // For example, a lockout error is neither code, so it reaches
                    // onFingerprintError.
                    if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON || errorCode == BiometricPrompt.ERROR_USER_CANCELED) {
                        callback.onFingerprintCancel()
                    } else {
                        callback.onFingerprintError(errString.toString())
                    }
                }
            })
        // The builder requires negative button text when device credentials are not allowed;
        // build() throws without it.
        prompt.authenticate(
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(getLocalizedString(R.string.pzv5_biometric_auth_title))
                .setNegativeButtonText(getLocalizedString(R.string.pzv5_biometric_auth_cancel_btn))
                .build()
        )
    }

    /**
     * The outcome of the prompt, for the activity and the encryption manager of the tokens it guards.
     */
    abstract class AuthenticateCallback(activity: Activity, encryptionManager: EncryptionManager?) {
        abstract fun onSuccess()

        /**
         * Both handlers are no-ops unless a subclass overrides them.
         */
        open fun onFingerprintError(error: String) {}

        open fun onFingerprintCancel() {}
    }
}
