/*
 * Keeps a user's biometric sign-in data in encrypted shared preferences and unlocks it only
 * through strong-biometric prompts backed by Android Keystore keys. There are two key paths. An
 * RSA key pair guards the passcode: setPassCodeForCurrentUser encrypts it with no prompt, and
 * authenticate decrypts it inside a prompt. An AES-GCM key guards the server public key:
 * saveServerPublicKey encrypts it under a prompt, and authenticateLoginCrypto later decrypts it to
 * unwrap the stored encrypted token. saveBiometricPair must run while
 * EncryptionUtils.serverPublicKey still holds that key, because saveServerPublicKey blanks it
 * after storing the encrypted copy.
 */
package com.p97.auth.common.biometric

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyInfo
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.p97.auth.R
import com.p97.auth.p97identity.utils.EncryptionUtils
import com.p97.common.utils.Log
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.network.interceptor.Config
import java.nio.charset.Charset
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.Executor
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec

/**
 * context feeds preferences and the biometric status queries; config.biometricsEnabled gates every
 * feature, and config.tenantId gives the token, email and country code separate storage keys for
 * each tenant.
 */
class BiometricManager(
    val context: Context,
    val config: Config
) {

    /**
     * Held only in memory. saveBiometricPair and a successful authenticateLoginCrypto set it, and
     * clearBiometricCreds nulls it.
     */
    var biometricToken: String? = null

    /**
     * Plain preferences hold only the two flags, biometrics enabled and password changed; every
     * secret goes to securePreferences.
     */
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * These three are assigned only by authenticate; saveServerPublicKey and
     * authenticateLoginCrypto build their own locals.
     */
    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    private val keyGenParameterSpec = MasterKeys.AES256_GCM_SPEC
    /**
     * Runs at construction and returns the alias of an AES-256-GCM master key in Android Keystore,
     * creating the key on first use.
     */
    private val masterKeyAlias = MasterKeys.getOrCreate(keyGenParameterSpec)
    /**
     * Preference names are encrypted with AES256-SIV, which is deterministic so a lookup by name
     * still finds its entry; values use AES256-GCM.
     */
    private val securePreferences = EncryptedSharedPreferences
        .create(
            PREF_BIOMETRICS_SECURE,
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )

    /**
     * Only getOrCreateSecretKey assigns this. Until it has run once, clearBiometricCreds cannot
     * delete the AES key and skips that step.
     */
    private var keyStore: KeyStore? =
        null

    /**
     * The getter checks in order the config flag, the user setting, strong enrollment and device
     * support, and the first failing check returns false. It can therefore read false right after
     * true was written. The setter stores only the user setting.
     */
    var isBiometricsEnabled: Boolean
        get() = when {
            !config.biometricsEnabled -> {
                // biometric functionality disabled by config
                false
            }

            //IS BIOMETRICS ENABLED BY SETTINGS
            !preferences.getBoolean(
                PREF_BIOMETRICS_ENABLED,
                false
            ) -> {
                false
            }

            //SHOULD BE ENROLLED BIOMETRIC DATA
            !hasBiometricDataEnrolled() -> {
                false
            }

            //IS SUPPORTED BY DEVICE
            !isBiometricSupported() -> {
                false
            }

            else -> {
                true
            }
        }
        set(value) {
            preferences
                .edit()
                .putBoolean(
                    PREF_BIOMETRICS_ENABLED,
                    value
                ).apply()
            // Switching off erases the encrypted passcode but keeps the RSA key and the token
            // data.
            if (!value) {
                cleanUpPassCodeData()
            }
        }

    /**
     * The passcode encrypted with the public half of an RSA key pair whose private half only a
     * strong biometric prompt unlocks, so authenticate can read it back only through that prompt.
     */
    private var currentUserPassCode: String?
        get() =
            securePreferences
                .getString(
                    PREF_BIOMETRICS_CURRENT_USER_ID,
                    null
                )
        set(value) =
            securePreferences
                .edit()
                .putString(
                    PREF_BIOMETRICS_CURRENT_USER_ID,
                    value
                ).apply()

    /**
     * Each tenant gets its own entry: for tenantId "A" the name is PREF_BIOMETRICS_ENCRYPTED_TOKEN
     * followed by "A". Writing null removes the entry, as SharedPreferences.Editor.putString does
     * with null.
     */
    var encryptedBiometricToken: String?
        get() = securePreferences.getString(
            PREF_BIOMETRICS_ENCRYPTED_TOKEN + config.tenantId,
            null
        )
        set(value) = securePreferences.edit()
            .putString(
                PREF_BIOMETRICS_ENCRYPTED_TOKEN + config.tenantId,
                value
            ).apply()

    /**
     * Scoped to the tenant the same way as encryptedBiometricToken.
     */
    var biometricEmail: String?
        get() {
            return securePreferences
                .getString(
                    PREF_BIOMETRICS_CURRENT_USER_EMAIL + config.tenantId,
                    null
                )
        }
        set(email) {
            securePreferences
                .edit()
                .putString(
                    PREF_BIOMETRICS_CURRENT_USER_EMAIL + config.tenantId,
                    email
                )
                .apply()
        }

    /**
     * Scoped to the tenant; saveBiometricPair overwrites it with null when no country code is
     * given.
     */
    var biometricCountryCode: String?
        get() {
            return securePreferences
                .getString(
                    PREF_BIOMETRICS_COUNTRY_CODE + config.tenantId,
                    null
                )
        }
        set(countryCode) {
            securePreferences
                .edit()
                .putString(
                    PREF_BIOMETRICS_COUNTRY_CODE + config.tenantId,
                    countryCode
                )
                .apply()
        }


    /**
     * The server public key encrypted under the biometric AES key. It is stored as Base64 because
     * the preferences hold only strings, and unlike the token its name has no tenant suffix.
     */
    var encryptServerPublicKey: ByteArray?
        get() =
            securePreferences
                .getString(
                    PREF_BIOMETRICS_ENCRYPTED_SERVER_PUBLIC_KEY,
                    null
                )
                ?.let {
                    Base64.decode(
                        it,
                        Base64.DEFAULT
                    )
                }
        set(value) =
            securePreferences
                .edit()
                .putString(
                    PREF_BIOMETRICS_ENCRYPTED_SERVER_PUBLIC_KEY, value?.let {
                        Base64.encodeToString(
                            it,
                            Base64.DEFAULT
                        )
                    }
                ).apply()

    /**
     * The GCM IV chosen when the server key was encrypted; decryption needs exactly these bytes,
     * so losing it makes the stored ciphertext unreadable.
     */
    var encryptInitVector: ByteArray?
        get() =
            securePreferences
                .getString(
                    "PREF_ENCRYPT_IV",
                    null
                )
                ?.let {
                    Base64.decode(
                        it,
                        Base64.DEFAULT
                    )
                }
        set(value) =
            securePreferences
                .edit()
                .putString(
                    "PREF_ENCRYPT_IV", value?.let {
                        Base64.encodeToString(
                            it,
                            Base64.DEFAULT
                        )
                    }
                ).apply()

    /**
     * Defaults to false. While true, hasBiometricTokenAndEmail reports false; clearBiometricCreds
     * resets it.
     */
    var isPasswordWasChanged:Boolean
        set(value) {
            preferences
                .edit()
                .putBoolean(
                    PREF_PASSWORD_CHANGED,
                    value
                ).apply()
        }
        get() = preferences.getBoolean(
            PREF_PASSWORD_CHANGED,
            false
        )


    /**
     * Constant true, one of the terms of isBiometricSupported.
     */
    val isBiometricPromptEnabled: Boolean
        get() = true

    /**
     * The UTF-8 bytes are encrypted with the RSA public key, so no prompt is shown, and then
     * Base64-encoded. Any failure stores null, which also erases an earlier passcode.
     */
    fun setPassCodeForCurrentUser(passCode: String) {
        // Without an enrolled strong biometric no such key can be made, and no passcode is kept.
        currentUserPassCode = try {
            Base64.encodeToString(
                getPassCodeCipher(Cipher.ENCRYPT_MODE).doFinal(passCode.toByteArray(Charset.forName("UTF-8"))),
                Base64.DEFAULT
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The token is kept in memory and also encrypted with EncryptionUtils.serverPublicKey for
     * storage. Email and country code are overwritten even when null.
     */
    fun saveBiometricPair(
        token: String,
        email: String?,
        countryCode: String? = null
    ) {
        biometricToken = token
        biometricEmail = email
        biometricCountryCode = countryCode
        encryptedBiometricToken =
            EncryptionUtils.getEncryptedBiometricToken(
                token,
                EncryptionUtils.serverPublicKey
            )
    }

    /**
     * An empty stored string counts as having no passcode.
     */
    fun hasPassCode() = !currentUserPassCode.isNullOrEmpty()

    /**
     * Needs a stored encrypted token, a non-empty email and a password-changed flag still false.
     */
    fun hasBiometricTokenAndEmail() = encryptedBiometricToken != null && !biometricEmail.isNullOrEmpty() && !isPasswordWasChanged

    /**
     * Unlike the email variant, it ignores the password-changed flag.
     */
    fun hasBiometricTokenAndCountryCode() = encryptedBiometricToken != null && !biometricCountryCode.isNullOrEmpty()

    /**
     * BIOMETRIC_SUCCESS for BIOMETRIC_STRONG means a strong biometric is enrolled and usable. A
     * device with only weak biometrics gets false.
     */
    fun hasBiometricDataEnrolled() = when {
        !config.biometricsEnabled -> {
            // biometric functionality disabled by config
            false
        }
        //IS SUPPORTED BY DEVICE
        !isBiometricSupported() -> {
            false
        }

        else -> {
            androidx.biometric.BiometricManager.from(context).canAuthenticate(BIOMETRIC_STRONG) ==
                androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
        }
    }

    /**
     * Drops only the stored ciphertext; the RSA key pair stays in the keystore.
     */
    fun cleanUpPassCodeData() {
        currentUserPassCode = null
    }

    /**
     * The RSA decrypt cipher goes into the prompt as a CryptoObject; after a successful scan that
     * same cipher turns the stored passcode back into text for callback.onSuccess. Exceptions from
     * getPassCodeCipher other than key invalidation reach the caller.
     */
    fun authenticate(
        fragment: Fragment,
        callback: AuthenticationCallback
    ) {
        // A key made unusable by a new enrollment can no longer read the passcode: both are dropped
        // and the passcode is typed instead.
        val cipher = try {
            getPassCodeCipher(Cipher.DECRYPT_MODE)
        } catch (e: KeyPermanentlyInvalidatedException) {
            // Deleting the alias lets the next setPassCodeForCurrentUser generate a fresh key
            // pair.
            KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.deleteEntry(passCodeKeyName)
            cleanUpPassCodeData()
            callback.onError()
            return
        }
        // The main executor delivers every prompt callback on the UI thread.
        executor = ContextCompat.getMainExecutor(context)
        val biometricCallback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(
                errorCode: Int,
                errString: CharSequence
            ) {
                super.onAuthenticationError(
                    errorCode,
                    errString
                )
                // User cancel and the negative button arrive here as errors and reach onError with
                // no message.
                callback.onError()
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                // With no stored passcode, a successful scan reports nothing to the callback.
                currentUserPassCode?.let {
                    try {
                        // Only this prompt-authenticated cipher may use the private key. A null
                        // crypto object or a bad ciphertext throws and goes to onError.
                        val passCode = result.cryptoObject!!.cipher!!.doFinal(Base64.decode(it, Base64.DEFAULT))
                        callback.onSuccess(String(passCode, Charset.forName("UTF-8")))
                    } catch (e: Exception) {
                        callback.onError()
                    }
                }
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                // The system calls this for each unrecognized attempt while the prompt stays open,
                // so each rejected scan reports an error here.
                callback.onError()
            }
        }
        biometricPrompt = BiometricPrompt(
            fragment,
            executor,
            biometricCallback
        )
        // A prompt limited to biometrics must have negative-button text, or build() throws.
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getLocalizedString(R.string.pzv5_biometric_auth_title))
            .setSubtitle(getLocalizedString(R.string.pzv5_biometric_auth_subtitle))
            .setNegativeButtonText(getLocalizedString(R.string.pzv5_biometric_auth_cancel_btn))
            .setDescription(getLocalizedString(R.string.pzv5_biometric_auth_description))
            .build()

        // The prompt authenticates this cipher, which is what lets the keystore use the private
        // key for the decryption.
        biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
    }

    /**
     * Runs only when a strong biometric is usable and otherwise returns silently. After a
     * successful scan it stores the encrypted server key and its IV. If that encryption throws, it
     * shows one more prompt with retry false, and a second failure is dropped. Only success is
     * handled, so cancel or error leaves nothing stored.
     */
    fun saveServerPublicKey(activity: FragmentActivity, retry: Boolean = true) {
        val biometricManager = androidx.biometric.BiometricManager.from(context)
        if (biometricManager.canAuthenticate(BIOMETRIC_STRONG) == androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS) {
            val cipher = getInitializedCipherForEncryption(secretKeyName)
            val executor = ContextCompat.getMainExecutor(context)
            val biometricPrompt = BiometricPrompt(activity, executor, object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    val encryptedCipher = result.cryptoObject?.cipher
                    try {
                        val encrypted = encryptedCipher?.doFinal(EncryptionUtils.serverPublicKey.toByteArray(Charset.forName("UTF-8")))
                        encryptServerPublicKey = encrypted
                        // For GCM encryption the keystore picks a random IV at init, and it must
                        // be kept to decrypt later.
                        encryptInitVector = encryptedCipher?.iv
                        // From here the key exists only encrypted; authenticateLoginCrypto
                        // recovers it.
                        EncryptionUtils.serverPublicKey = ""
                    } catch (e: Exception) {
                        if (retry) {
                            saveServerPublicKey(activity, false)
                        }
                    }
                }
            })

            val promptInfo = createPromptInfo()
            val cryptoObject = BiometricPrompt.CryptoObject(cipher)
            biometricPrompt.authenticate(promptInfo, cryptoObject)


        }
    }
    /**
     * The two constant-true flags leave this as the config flag plus the hardware check;
     * enrollment is checked separately by hasBiometricDataEnrolled.
     */
    fun isBiometricSupported()
        = config.biometricsEnabled && isBiometricPromptEnabled &&
        isHardwareSupported && isSdkVersionSupported

    val isSdkVersionSupported: Boolean
        get() = true

    /**
     * Uses canAuthenticate with no authenticator argument. Only no hardware or hardware
     * unavailable count as unsupported, so a device with nothing enrolled still returns true.
     */
    val isHardwareSupported
        get(): Boolean {
            val manager =
                androidx.biometric.BiometricManager.from(context)
            return when (manager.canAuthenticate()) {
                androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE,
                androidx.biometric.BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> false
                else -> true
            }
        }

    /**
     * Maps the current strong-biometric status to a message. When biometrics are usable,
     * BIOMETRIC_SUCCESS falls to the generic unavailable text.
     */
    fun getBiometricError(): String {
        val biometricManager = androidx.biometric.BiometricManager.from(context)
        val errorState = biometricManager.canAuthenticate(BIOMETRIC_STRONG)
        Log.d(TAG, "getBiometricError: $errorState")
        return getBiometricErrorByState(errorState)
    }

    /**
     * Checks in order that strong biometrics are usable, that the key is in secure hardware, that
     * an IV is stored and that the cipher initializes. Each failure sends a localized message and
     * returns. After the scan, the server key is decrypted and used to unwrap the stored token,
     * which is then passed to onSuccess.
     */
    fun authenticateLoginCrypto(fragment: Fragment, callback: AuthenticationCallback) {
        val biometricManager = androidx.biometric.BiometricManager.from(context)
        val errorState = biometricManager.canAuthenticate(BIOMETRIC_STRONG)

        if (errorState != androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS) {
            callback.onError(getBiometricErrorByState(errorState))
            return
        }

        // Reading this creates the AES key if it is missing.
        if (!isHardwareSecure) {
            callback.onError(localized(R.string.pzv5_biometric_error_hw_not_secure))
            return
        }


        // A missing IV means saveServerPublicKey never finished. The return inside the inline run
        // leaves authenticateLoginCrypto itself.
        val cipher = getInitializedCipherForDecryption(secretKeyName, encryptInitVector ?: run {
            callback.onError(localized(R.string.pzv5_biometric_error_data_error))
            return
        })

        // Null means the key was invalidated, and its data already wiped, or the algorithm or
        // padding was unavailable.
        cipher ?: run {
            callback.onError(localized(R.string.pzv5_biometric_error_data_error))
            return
        }

        val executor = ContextCompat.getMainExecutor(context)

        val authCallback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)

                val encryptedCipher = result.cryptoObject?.cipher

                encryptedCipher?.let {
                    try {
                        // GCM decryption checks the authentication tag, so altered ciphertext or a
                        // wrong IV throws and ends in the decrypt-failed message.
                        val decrypted = encryptedCipher.doFinal(encryptServerPublicKey)
                        decrypted?.let {
                            // A missing stored token is passed on as an empty string, and a null
                            // result reaches onSuccess as an empty string.
                            biometricToken = EncryptionUtils.getDecryptedBiometricToken(
                                encryptedBiometricToken ?: "",
                                String(decrypted, charset = Charset.forName("UTF-8"))
                            )
                            callback.onSuccess(biometricToken ?: "")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        callback.onError(localized(R.string.pzv5_biometric_error_decrypt_failed))
                    }
                }
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                // The system's text goes through unchanged, including for user cancel.
                callback.onError(errString.toString())
            }

            // This prompt stays open after a rejected attempt, and only success or error ends it.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                // The prompt stays open for another attempt; the outcome comes from success or error.
                Log.d(TAG, "onAuthenticationFailed")
            }
        }

        val biometricPrompt = BiometricPrompt(fragment, executor, authCallback)
        val promptInfo = createPromptInfo()
        val cryptoObject = BiometricPrompt.CryptoObject(cipher)
        biometricPrompt.authenticate(promptInfo, cryptoObject)
    }

    /**
     * Statuses not listed, including BIOMETRIC_SUCCESS, map to the generic unavailable text.
     */
    private fun getBiometricErrorByState(errorState: Int): String {
        return when (errorState) {
            androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                localized(R.string.pzv5_biometric_error_no_hardware)
            }

            androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                localized(R.string.pzv5_biometric_error_none_enrolled)
            }

            androidx.biometric.BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                localized(R.string.pzv5_biometric_error_hw_unavailable)
            }

            androidx.biometric.BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> {
                localized(R.string.pzv5_biometric_error_security_update_required)
            }

            else -> {
                localized(R.string.pzv5_biometric_error_unavailable)
            }
        }
    }

    /**
     * Asks the keystore's SecretKeyFactory for the key's KeyInfo; true when the key material lives
     * in secure hardware rather than in software.
     */
    private val isHardwareSecure
        get(): Boolean {
            val key = getOrCreateSecretKey(secretKeyName)
            val factory: SecretKeyFactory =
                SecretKeyFactory.getInstance(
                    key.algorithm,
                    "AndroidKeyStore"
                )
            val keyInfo: KeyInfo =
                factory.getKeySpec(
                    key,
                    KeyInfo::class.java
                ) as KeyInfo
            return keyInfo.isInsideSecureHardware
        }

    /**
     * Initializing with no parameters lets the keystore choose the GCM IV. On invalidation the
     * biometric data is wiped, which deletes the key, and the method calls itself once more so
     * that a new key is generated.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun getInitializedCipherForEncryption(
        keyName: String,
        withRetry: Boolean = true
    ): Cipher {
        val secretKey = getOrCreateSecretKey(keyName)
        val cipher = getCipher()
        try {
            cipher.init(
                Cipher.ENCRYPT_MODE,
                secretKey
            )
        } catch (e: KeyPermanentlyInvalidatedException) {
            clearBiometricCreds(keyName)
            if (withRetry) return getInitializedCipherForEncryption(
                keyName,
                false
            )
        }

        return cipher
    }


    /**
     * The 128 is the GCM tag length in bits and must match the tag length used at encryption.
     * Invalidation wipes all biometric data and returns null.
     */
    private fun getInitializedCipherForDecryption(
        keyName: String,
        initializationVector: ByteArray
    ): Cipher? {
        try {
            val secretKey = getOrCreateSecretKey(keyName)
            val cipher = getCipher()
            val parameter = GCMParameterSpec(
                128,
                initializationVector
            )
            try {
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    secretKey,
                    parameter
                )
            } catch (e: KeyPermanentlyInvalidatedException) {
                clearBiometricCreds(keyName)
                return null
            }

            return cipher
        } catch (e: NoSuchAlgorithmException) {
            return null
        } catch (e: NoSuchPaddingException) {
            return null
        }
    }

    /**
     * Clears the AES key, the current tenant's token, email and country code, the in-memory token,
     * the shared server key, its IV and the password flag. The passcode and its RSA key are
     * untouched.
     */
    private fun clearBiometricCreds(keyName: String) {
        keyStore?.deleteEntry(keyName)
        encryptedBiometricToken = null
        biometricEmail = null
        biometricCountryCode = null
        biometricToken = null
        encryptInitVector = null
        isPasswordWasChanged = false
        encryptServerPublicKey = null
    }

    /**
     * Encryption uses the public key, which needs no prompt; decryption needs the private key,
     * which the keystore releases only to a cipher that a strong biometric prompt authenticated.
     */
    private fun getPassCodeCipher(mode: Int): Cipher {
        // AndroidKeyStore must be loaded with null before any alias query.
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        // The pair is generated once and reused until its alias is deleted.
        if (!keyStore.containsAlias(passCodeKeyName)) {
            KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore").apply {
                initialize(
                    KeyGenParameterSpec.Builder(
                        passCodeKeyName,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    ).apply {
                        // With PKCS1 padding, RSA takes at most the key size in bytes minus 11.
                        // The default 2048-bit key gives 256 − 11 = 245 bytes of UTF-8 passcode.
                        setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                        setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                        // With no validity duration set, every private-key use needs its own
                        // biometric authentication through a CryptoObject. A new enrollment makes
                        // the key permanently invalid.
                        setUserAuthenticationRequired(true)
                        setInvalidatedByBiometricEnrollment(true)
                    }.build()
                )
            }.generateKeyPair()
        }
        return Cipher.getInstance(PASSCODE_TRANSFORMATION).apply {
            if (mode == Cipher.ENCRYPT_MODE) {
                // The public key comes from the key's certificate, and encrypting with it needs no
                // user authentication.
                init(mode, keyStore.getCertificate(passCodeKeyName).publicKey)
            } else {
                init(mode, keyStore.getKey(passCodeKeyName, null))
            }
        }
    }

    /**
     * Builds "AES/GCM/NoPadding"; GCM needs no padding, and this must match the modes the AES key
     * allows.
     */
    private fun getCipher(): Cipher {
        val transformation =
            "$ENCRYPTION_ALGORITHM/$ENCRYPTION_BLOCK_MODE/$ENCRYPTION_PADDING"
        return Cipher.getInstance(transformation)
    }

    /**
     * The same texts as the prompt in authenticate; negative-button text is mandatory for a
     * biometric-only prompt.
     */
    private fun createPromptInfo(): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(getLocalizedString(R.string.pzv5_biometric_auth_title))
            .setSubtitle(getLocalizedString(R.string.pzv5_biometric_auth_subtitle))
            .setNegativeButtonText(getLocalizedString(R.string.pzv5_biometric_auth_cancel_btn))
            .setDescription(getLocalizedString(R.string.pzv5_biometric_auth_description))
            .build()
    }

    /**
     * Also reassigns the keyStore field that clearBiometricCreds relies on. An existing key is
     * returned. A key that cannot be read is deleted and replaced, and a missing alias makes
     * getKey return null, which leads to generation.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun getOrCreateSecretKey(keyName: String): SecretKey {
        keyStore =
            KeyStore
                .getInstance("AndroidKeyStore")
        keyStore?.load(null)
        try {
            keyStore
                ?.getKey(
                    keyName,
                    null
                )?.let {
                    return it as SecretKey
                }
        } catch (e: Exception) {
            try {
                keyStore?.deleteEntry(keyName)
            } catch (e: KeyStoreException) {
                e.printStackTrace()
            }
        }
        // if you reach here, then a new key must be generated for this app
        KeyGenParameterSpec.Builder(
            keyName,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        ).apply {
            setBlockModes(ENCRYPTION_BLOCK_MODE)
            setEncryptionPaddings(ENCRYPTION_PADDING)
            // A 256-bit AES key that needs biometric authentication for every use. A new
            // enrollment invalidates it, so the next cipher init throws
            // KeyPermanentlyInvalidatedException.
            setKeySize(256)
            setUserAuthenticationRequired(true)
            setInvalidatedByBiometricEnrollment(true)
        }.build().also {
            val keyGenerator =
                KeyGenerator
                    .getInstance(
                        KeyProperties.KEY_ALGORITHM_AES,
                        "AndroidKeyStore"
                    )
            keyGenerator.init(it)
            return keyGenerator
                .generateKey()
        }
    }

    /**
     * onSuccess receives the passcode from authenticate and the token from
     * authenticateLoginCrypto. authenticate calls onError with no message.
     */
    interface AuthenticationCallback {
        fun onSuccess(passCode: String)
        fun onError(errorMessage: String? = null)
        fun onCancel()
    }

    companion object {
        private const val TAG = "BiometricManager"

        /**
         * This entry holds the RSA-encrypted passcode.
         */
        private const val PREF_BIOMETRICS_CURRENT_USER_ID =
            "PREF_BIOMETRICS_CURRENT_USER_ID"

        private const val PREF_BIOMETRICS_CURRENT_USER_EMAIL =
            "PREF_BIOMETRICS_CURRENT_USER_EMAIL"

        private const val PREF_BIOMETRICS_CURRENT_USER_PASSWORD =
            "PREF_BIOMETRICS_CURRENT_USER_PASSWORD"

        private const val PREF_BIOMETRICS_ENCRYPTED_TOKEN =
            "PREF_BIOMETRICS_ENCRYPTED_TOKEN"

        private const val PREF_BIOMETRICS_COUNTRY_CODE =
            "PREF_BIOMETRICS_COUNTRY_CODE"

        private const val PREF_BIOMETRICS_ENCRYPTED_SERVER_PUBLIC_KEY =
            "PREF_BIOMETRICS_ENCRYPTED_SERVER_PUBLIC_KEY"


        private const val PREF_BIOMETRICS_SECURE = "P66_SECURE_STORAGE"

        private const val PREF_BIOMETRICS_ENABLED = "BIOMETRICS_ENABLED"
        private const val PREF_PASSWORD_CHANGED = "PASSWORD_CHANGED"

        /**
         * Two separate aliases, the AES key for the server key and the RSA pair for the passcode,
         * so deleting or invalidating one leaves the other usable.
         */
        private const val secretKeyName = "p97bioKey"
        private const val passCodeKeyName = "p97bioPassCodeKey"
        private const val PASSCODE_TRANSFORMATION = "RSA/ECB/PKCS1Padding"
        /**
         * These three make up the transformation in getCipher and the modes allowed at key
         * generation; the two must agree, or cipher init fails.
         */
        private const val ENCRYPTION_BLOCK_MODE = KeyProperties.BLOCK_MODE_GCM
        private const val ENCRYPTION_PADDING = KeyProperties.ENCRYPTION_PADDING_NONE
        private const val ENCRYPTION_ALGORITHM = KeyProperties.KEY_ALGORITHM_AES
    }

}
