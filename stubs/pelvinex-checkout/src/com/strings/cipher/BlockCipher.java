/*
 * Stand-in for the string cipher that the pelvinex checkout SDK's classes call (served by no
 * registry). It decodes nothing: the text is left as it is.
 */
package com.strings.cipher;

public final class BlockCipher {
    private BlockCipher() {
    }

    public static void decrypt(char[] block, int[] key, boolean reverse) {
    }
}
