package com.p97.auth.p97identity.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keys of an identity session: a fresh AES session key, sent wrapped with the server's RSA public
 * key, and the biometric token, kept encrypted under a key drawn from that public key.
 */
public class EncryptionUtils {

    private static final int GCM_IV_LENGTH = 12;

    /**
     * The server public key of the latest session, until it is stored under the biometric key.
     */
    public static String serverPublicKey = "";

    public static void setServerPublicKey(String key) {
        serverPublicKey = key;
    }

    public static SecretKey generateAESKey() throws GeneralSecurityException {
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(256);
        return generator.generateKey();
    }

    /**
     * Returns the session key encrypted with the Base64 X.509 public key, in Base64, and keeps the
     * public key for the biometric token.
     */
    public static String generateEncryptionKey(String publicKey, SecretKey sessionKey) throws GeneralSecurityException {
        byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key,
            new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT));
        serverPublicKey = publicKey;
        return Base64.encodeToString(cipher.doFinal(sessionKey.getEncoded()), Base64.NO_WRAP);
    }

    /**
     * AES-GCM under SHA-256 of the public key; the IV leads the Base64 result. Null on failure.
     */
    public static String getEncryptedBiometricToken(String token, String publicKey) {
        try {
            byte[] iv = new byte[GCM_IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, tokenKey(publicKey), new GCMParameterSpec(128, iv));
            byte[] encrypted = cipher.doFinal(token.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reverses getEncryptedBiometricToken; null when the token or the key does not fit.
     */
    public static String getDecryptedBiometricToken(String encryptedToken, String publicKey) {
        try {
            byte[] in = Base64.decode(encryptedToken, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, tokenKey(publicKey), new GCMParameterSpec(128, in, 0, GCM_IV_LENGTH));
            byte[] plain = cipher.doFinal(in, GCM_IV_LENGTH, in.length - GCM_IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static SecretKeySpec tokenKey(String publicKey) throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(publicKey.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(digest, "AES");
    }
}
