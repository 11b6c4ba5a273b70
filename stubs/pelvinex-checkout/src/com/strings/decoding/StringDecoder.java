/*
 * Stand-in for the string decoder that the pelvinex checkout SDK's classes call (served by no
 * registry). It decodes nothing: it returns a copy of the characters it was given.
 */
package com.strings.decoding;

public final class StringDecoder {
    private StringDecoder() {
    }

    public static char[] decode(long key, char[] chars) {
        return chars == null ? new char[0] : chars.clone();
    }
}
