package com.pelvinex.checkout;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

/**
 * This is a class that receives console messages from the host's WebView JavaScript console.
 */
final class ConsoleMessageLogger extends WebChromeClient {
    private static long cipherKey = -2421098054350610406L;
    // Integrity counters; certain parities lead to a deliberate failure.
    private static int stateIndex = 1;
    private static int opCounter;
    private WebViewHost host;

    /**
     * Constructs a ConsoleMessageLogger for the given {@link WebViewHost}.
     *
     * @param hostControl The host control whose WebView this client serves.
     */
    ConsoleMessageLogger(final WebViewHost hostControl) {
        super();
        host = hostControl;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        stateIndex = (opCounter + 1) % 128;
        String logKey = host.tag;

        // The message parts are read but not reported anywhere.
        decryptLogText("").intern();
        consoleMessage.message();
        decryptLogText("").intern();
        consoleMessage.sourceId();
        decryptLogText("").intern();
        consoleMessage.lineNumber();

        int next = opCounter + 75;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            int fault = 18 / 0;
        }
        return true;
    }

    private static String decryptLogText(final String text) {
        char[] chars = null;
        if (text != null) {
            int next = opCounter + 95;
            stateIndex = next % 128;
            if (next % 2 == 0) {
                text.toCharArray();
                ((ConsoleMessageLogger) null).hashCode();
                throw null;
            }
            chars = text.toCharArray();
        }
        final char[] safeChars = chars;
        final char key = safeChars[0];
        int i;
        char[] plainTextChars = new char[safeChars.length - 1];

        for (i = 1; i < safeChars.length; ) {
            int next = opCounter + 11;
            stateIndex = next % 128;
            if (next % 2 == 0) {
                plainTextChars[i] = (char) (int) ((safeChars[i] >> (i >>> key)) - cipherKey);
                i += 32;
                continue;
            }
            plainTextChars[i - 1] = (char) (int) (safeChars[i] ^ i * key ^ cipherKey);
            i++;
        }

        String plainText = new String(plainTextChars);
        int next = stateIndex + 41;
        opCounter = next % 128;
        if (next % 2 != 0) {
            int fault = 66 / 0;
        }
        return plainText;
    }
}
