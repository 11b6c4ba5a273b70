/*
 * Encrypts and decrypts PIN strings with an RSA key pair held in the Android Keystore under a
 * fixed alias. Constructing the class creates the pair once if the alias is missing. Each encrypt
 * or decrypt call then reloads the pair from the keystore, runs an RSA/ECB/PKCS1 cipher and
 * carries the ciphertext as Base64 text. Any failure, including a missing key, makes both methods
 * return an empty string.
 */
package com.p97.common.utils

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import javax.crypto.Cipher

class PinEncryption {

    companion object {
        private const val AndroidKeyStore = "AndroidKeyStore"
        private const val keyAlias = "P97_PIN_KEY_ALIAS"
        private const val ENCRYPTION_ALGORITHM = KeyProperties.KEY_ALGORITHM_RSA
        private const val RSA_TRANSFORMATION =
            KeyProperties.KEY_ALGORITHM_RSA + "/" + KeyProperties.BLOCK_MODE_ECB + "/" + KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1
    }

    init {
        val ks = KeyStore.getInstance(AndroidKeyStore).apply { load(null) }
        // A pair is only generated when the alias is absent, so an existing key survives new
        // instances.
        if (!ks.containsAlias(keyAlias))
            createAsymmetricKeyPair()
    }


    fun encryptPin(notEncryptedPin: String): String {
        try {
            val cipher = Cipher.getInstance(RSA_TRANSFORMATION)
            // If no pair is found the key is null, init fails, and the catch turns the failure
            // into "".
            cipher.init(Cipher.ENCRYPT_MODE, getAsymmetricKeyPair()?.public)
            val bytes: ByteArray = cipher.doFinal(notEncryptedPin.toByteArray())
            return Base64.encodeToString(bytes, Base64.DEFAULT)
        } catch (e: Exception) {
            // any failure yields an empty string
        }
        return ""
    }

    fun decryptPin(encryptedPin: String): String {
        try {
            val cipher: Cipher = Cipher.getInstance(RSA_TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, getAsymmetricKeyPair()?.private)
            val decryptedBytes: ByteArray =
                cipher.doFinal(Base64.decode(encryptedPin, Base64.DEFAULT))
            // The bytes are read back as UTF-8, the same charset toByteArray used when encrypting.
            return String(decryptedBytes)
        } catch (e: Exception) {
            // any failure yields an empty string
        }
        return ""
    }

    private fun createAsymmetricKeyPair() =
        KeyPairGenerator.getInstance(ENCRYPTION_ALGORITHM)
            .also {
                getKeyGenParameterSpec(it)
            }.generateKeyPair()

    private fun getAsymmetricKeyPair(): KeyPair? {
        val privateKey: PrivateKey?
        val ks: KeyStore =
            KeyStore.getInstance(AndroidKeyStore).apply { load(null) }
        privateKey = ks.getKey(keyAlias, null) as PrivateKey?
        val publicKey = ks.getCertificate(keyAlias)?.publicKey
        // Returns a pair only when both the private key and the certificate's public key exist
        // under the alias.
        return if (privateKey != null && publicKey != null)
            KeyPair(publicKey, privateKey)
        else
            null
    }

    private fun getKeyGenParameterSpec(it: KeyPairGenerator) {
        // The spec binds the key to keyAlias and allows only ECB with PKCS1 padding, matching
        // RSA_TRANSFORMATION.
        val purpose = KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        it.initialize(KeyGenParameterSpec.Builder(keyAlias, purpose).run {
            setBlockModes(KeyProperties.BLOCK_MODE_ECB)
            setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
            build()
        })
    }
}
