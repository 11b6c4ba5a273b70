/*
 * Encrypts a string with AES in GCM mode using a caller-supplied key and a Base64 IV. It returns
 * Base64 ciphertext with line breaks stripped, or null if any step throws.
 */
package com.p97.auth.p97identity.utils;

import android.util.Base64;

import com.p97.common.utils.Log;

import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.spongycastle.jce.provider.BouncyCastleProvider;

public class EncryptUtils {
    public static String encryptPayload(String payload, SecretKey secretKey, String sessionIV) {
        String encryptedPayloadData = null;
        try {
            Security.addProvider(new BouncyCastleProvider());
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            Log.d("myTag", "sessionIV " + sessionIV);
            // Flag 0 is Base64.DEFAULT, so the IV string must be standard Base64.
            byte[] byteIv = Base64.decode(sessionIV, 0);

            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new GCMParameterSpec(128, byteIv));
            // GCM appends the 16-byte tag, so a 5-byte payload yields 21 bytes, or 28 Base64
            // characters.
            byte[] encryptedPayload = cipher.doFinal(payload.getBytes());
            encryptedPayloadData = Base64.encodeToString(encryptedPayload, 0);
            // DEFAULT encoding inserts line breaks, so they are removed to give one line.
            encryptedPayloadData = encryptedPayloadData.replaceAll("(\\r|\\n)", "");
            Log.d("myTag", encryptedPayloadData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptedPayloadData;
    }
}
