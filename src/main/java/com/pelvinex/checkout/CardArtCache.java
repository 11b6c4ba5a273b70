/*
 * Stores, loads and deletes one bitmap file in an app-private directory. The directory and file
 * names both come from decryptString, so all three operations address the same file. loadCardArt
 * decodes that file into a drawable and falls back to the bundled default drawable when the file
 * is missing or cannot be decoded. saveCardArt writes the bitmap as PNG and deleteCardArt removes
 * the file, and each calls notifyCustomButtonUpdated only after the write or delete succeeds.
 * Every method is static and advances the shared stateIndex and opCounter counters modulo 128.
 */
package com.pelvinex.checkout;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.strings.cipher.BlockCipher;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * This is a static cache for the default card art in the application's private storage.
 */
final class CardArtCache {

    /**
     * Each decryptString call works on a clone of this table, so the shared array is never passed
     * to the cipher itself.
     */
    private static int[] keyTable = {};
    // Integrity counters; certain parities lead to a deliberate failure.
    private static int stateIndex = 1;
    private static int opCounter;

    /**
     * Retrieves the default card art from storage
     * If the file is not found or cannot be decoded, the bundled default card art is returned
     * @param context The application context
     * @return The cached card art or the bundled default card art
     */
    static Drawable loadCardArt(Context context) {
        try {
            ContextWrapper contextWrapper = new ContextWrapper(context.getApplicationContext());
            // getDir creates the private directory if it does not exist yet, so only the file
            // itself can be missing.
            File directory = contextWrapper.getDir(decryptString(new int[]{}, 6).intern(), Context.MODE_PRIVATE);
            File file = new File(directory.getAbsolutePath(), decryptString(new int[]{}, 12).intern());
            // Opening a file that does not exist throws FileNotFoundException, which is handled at
            // the end by returning the bundled default.
            FileInputStream fileInputStream = new FileInputStream(file);
            Bitmap cardArt = BitmapFactory.decodeStream(fileInputStream);
            // decodeStream yields null when the stored bytes are not a readable image, which is
            // the second fallback case.
            if (cardArt == null) {
                int next = stateIndex + 117;
                opCounter = next % 128;
                Drawable defaultArt = context.getResources().getDrawable(R.drawable.com_pelvinex_checkout_card_art_default);
                next = opCounter + 5;
                stateIndex = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return defaultArt;
            }
            // Passing the resources lets the drawable scale the bitmap for the screen density.
            return new BitmapDrawable(context.getResources(), cardArt);
        } catch (FileNotFoundException exception) {
            return context.getResources().getDrawable(R.drawable.com_pelvinex_checkout_card_art_default);
        }
    }

    /**
     * Saves the default card art to storage
     * @param context The application context
     * @param cardArt The cached card art
     */
    static void saveCardArt(Context context, Bitmap cardArt) {
        ContextWrapper contextWrapper = new ContextWrapper(context.getApplicationContext());
        File directory = contextWrapper.getDir(decryptString(new int[]{}, 6).intern(), Context.MODE_PRIVATE);
        File file = new File(directory, decryptString(new int[]{}, 12).intern());

        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect; the notification fires
            // only when compression reports success.
            if (cardArt.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)) {
                stateIndex = (opCounter + 9) % 128;
                VisaCheckoutSdk.notifyCustomButtonUpdated();
            }
        } catch (Exception ignored) {
            opCounter = (stateIndex + 3) % 128;
        } finally {
            // The stream is closed even after a failure, and an error from close is ignored.
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException ignored2) {
            }
        }
    }

    /**
     * Deletes the default card art from storage
     * @param context The application context
     */
    static void deleteCardArt(Context context) {
        ContextWrapper contextWrapper = new ContextWrapper(context.getApplicationContext());
        File directory = contextWrapper.getDir(decryptString(new int[]{}, 6).intern(), Context.MODE_PRIVATE);
        File file = new File(directory, decryptString(new int[]{}, 12).intern());
        // delete returns false when there is no file, so listeners are notified only when a stored
        // image was actually removed.
        if (file.delete()) {
            int next = stateIndex + 121;
            opCounter = next % 128;
            VisaCheckoutSdk.notifyCustomButtonUpdated();
            if (next % 2 != 0) {
                int fault = 68 / 0;
            }
        }
        // This counter update runs whether or not the delete succeeded.
        int next = stateIndex + 121;
        opCounter = next % 128;
        if (next % 2 != 0) {
            ((CardArtCache) null).hashCode();
            throw null;
        }
    }

    private static String decryptString(int[] keys, int size) {
        int keyLimit = keys.length;
        stateIndex = (opCounter + 21) % 128;
        // Each pair of ints yields four 16-bit chars, so the buffer is twice the number of ints.
        final char[] chars = new char[keyLimit << 1];
        final int[] xorKey = keyTable.clone();
        opCounter = (stateIndex + 97) % 128;
        int keyIndex, value, count, index;
        char[] cachedKeys;
        for (keyIndex = 0; keyIndex < keyLimit; keyIndex += 2) {
            stateIndex = (opCounter + 5) % 128;
            value = keys[keyIndex];
            count = keys[keyIndex + 1];
            cachedKeys = new char[]{(char) (value >> 16), (char) value, (char) (count >> 16), (char) count};
            BlockCipher.decrypt(cachedKeys, xorKey, false);
            // Pair start keyIndex maps to char offset 2 × keyIndex; for example, keyIndex 2 fills
            // chars 4 to 7.
            index = keyIndex << 1;
            chars[index] = cachedKeys[0];
            chars[index + 1] = cachedKeys[1];
            chars[index + 2] = cachedKeys[2];
            chars[index + 3] = cachedKeys[3];
        }
        // Only the first size chars are returned, which drops padding from the last block.
        return new String(chars, 0, size);
    }
}
