/*
 * RSA public-key helpers that turn a key string into an X.509 PublicKey, run a Cipher in encrypt
 * or wrap mode, and return single-line Base64, which the data methods can also URL-encode. The
 * variants differ only in how they prepare the key. fordEncrypt takes PEM text directly. encrypt
 * and encryptKey take Base64 that wraps PEM text, so they decode it with getDecodeBase64 and then
 * strip the markers with removeHeaderAndFooter. v5Encrypt decodes twice and removes no markers.
 * Each method catches every exception, logs it and returns its empty starting value instead of
 * throwing.
 */
package com.p97.common.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

public class RSA {

    public static String encrypt(String data, String key, boolean urlEncode) {
        // The default transformation is RSA in ECB mode with PKCS#1 v1.5 padding.
        return encrypt(data, key, urlEncode, "RSA/ECB/PKCS1PADDING");
    }

    public static String fordEncrypt(String data, String key, boolean urlEncode, String algorithm) {
        String encryptedData = "";
        try {

            // The key here is plain PEM text, so only the BEGIN and END markers are removed before
            // the body is decoded into DER bytes.
            byte[] decodedKey = Base64.decode(removeHeaderAndFooter(key), Base64.DEFAULT);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(decodedKey);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey rsaPublicKey = keyFactory.generatePublic(keySpec);

            Cipher cipher = Cipher.getInstance(algorithm);
            cipher.init(Cipher.ENCRYPT_MODE, rsaPublicKey);
            // With PKCS#1 v1.5 padding, the plaintext must be at least 11 bytes shorter than the
            // modulus. For a 2048-bit key, 256 − 11 = 245 bytes of UTF-8 is the most that fits,
            // and longer input fails inside doFinal, ending in the catch.
            byte[] b1 = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));

            // Base64.DEFAULT breaks long output into lines, so CR and LF are removed to give one
            // line. For example, a 256-byte ciphertext becomes 86 × 4 = 344 characters.
            encryptedData = new String(Base64.encode(b1, Base64.DEFAULT)).replaceAll("(\\r|\\n)", "");

            if (urlEncode) {
                encryptedData = URLEncoder.encode(encryptedData, StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            Log.INSTANCE.error(e);
        }
        return encryptedData;
    }


    public static String encrypt(String data, String key, boolean urlEncode, String algorithm) {
        String encryptedData = "";
        try {
            // The key arrives as Base64 of PEM text. The outer decode gives the PEM string, its
            // markers are removed, and the inner Base64 body is decoded into DER.
            byte[] decodedKey = Base64.decode(removeHeaderAndFooter(getDecodeBase64(key)), Base64.DEFAULT);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(decodedKey);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey rsaPublicKey = keyFactory.generatePublic(keySpec);

            Cipher cipher = Cipher.getInstance(algorithm);
            cipher.init(Cipher.ENCRYPT_MODE, rsaPublicKey);
            byte[] b1 = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));

            encryptedData = new String(Base64.encode(b1, Base64.DEFAULT)).replaceAll("(\\r|\\n)", "");

            if (urlEncode) {
                encryptedData = URLEncoder.encode(encryptedData, StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            Log.INSTANCE.error(e);
        }
        return encryptedData;
    }


    public static String v5Encrypt(String data, String key, boolean urlEncode, String algorithm) {
        String encryptedData = "";
        try {

            // The outer decode yields a string that is decoded again as Base64 DER. No PEM markers
            // are removed, so the inner text must be the bare key body.
            byte[] decodedKey = Base64.decode(getDecodeBase64(key), Base64.DEFAULT);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(decodedKey);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey rsaPublicKey = keyFactory.generatePublic(keySpec);

            Cipher cipher = Cipher.getInstance(algorithm);
            cipher.init(Cipher.ENCRYPT_MODE, rsaPublicKey);
            // getBytes() without an argument uses the platform default charset, while the other
            // methods ask for UTF-8 explicitly.
            byte[] encryptedBytes = cipher.doFinal(data.getBytes());
            encryptedData = new String(Base64.encode(encryptedBytes, Base64.DEFAULT)).replaceAll("(\\r|\\n)", "");

            if (urlEncode) {
                encryptedData = URLEncoder.encode(encryptedData, StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            Log.INSTANCE.error(e);
        }
        return encryptedData;
    }

    public static String encryptKey(SecretKey secretKey, String key) {
        String encryptedData = "";
        try {

            byte[] decodedKey = Base64.decode(removeHeaderAndFooter(getDecodeBase64(key)), Base64.DEFAULT);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(decodedKey);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey rsaPublicKey = keyFactory.generatePublic(keySpec);

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING");
            // In WRAP_MODE the secret key's encoded bytes are the RSA plaintext, so the wrapped
            // output is always the size of the modulus, whatever the length of the secret key.
            cipher.init(Cipher.WRAP_MODE, rsaPublicKey);
            byte[] wrappedKey = cipher.wrap(secretKey);
            encryptedData = new String(Base64.encode(wrappedKey, Base64.DEFAULT)).replaceAll("(\\r|\\n)", "");

        } catch (Exception e) {
            Log.INSTANCE.error(e);
        }
        return encryptedData;
    }

    public static String getDecodeBase64(String value) throws UnsupportedEncodingException {
        // Decodes Base64 and reads the bytes as UTF-8 text. encrypt, v5Encrypt and encryptKey use
        // it to remove the outer encoding layer from their key.
        byte[] decode = Base64.decode(value.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        return new String(decode, StandardCharsets.UTF_8);
    }

    public static String removeHeaderAndFooter(String key) {
        // The header is removed whether it ends in LF or CRLF. Footers are then removed from the
        // longest form to the bare marker, so a longer form is matched before a shorter one could
        // strip only part of it. For example, "AB\r\n-----END PUBLIC KEY-----\r\n" loses its whole
        // tail at the third replace, leaving "AB".
        key = key.replace("-----BEGIN PUBLIC KEY-----\n", "");
        key = key.replace("-----BEGIN PUBLIC KEY-----\r\n", "");
        key = key.replace("\r\n-----END PUBLIC KEY-----\r\n", "");
        key = key.replace("\r\n-----END PUBLIC KEY-----\n", "");
        key = key.replace("\r\n-----END PUBLIC KEY-----", "");
        key = key.replace("\n-----END PUBLIC KEY-----", "");
        // The last replace removes a footer that has no line break before it.
        key = key.replace("-----END PUBLIC KEY-----", "");
        return key;
    }
}
