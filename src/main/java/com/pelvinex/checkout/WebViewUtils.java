package com.pelvinex.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;

import java.util.List;

/**
 * Common operations for WebView based controls.
 */
final class WebViewUtils {
    private static int charOffset = 1058162791;
    private static int indexOffset = -1922346232;
    private static int lengthBias = 119;
    // Integrity counters; certain parities lead to a deliberate failure.
    private static int opCounter;
    private static int stateIndex = 1;
    private static byte[] encodedBytes = {};

    /**
     * Converts the specified Density-Independent Pixel (DIP) value to Pixels.
     *
     * @param dpValue Density-Independent Pixel value to be converted.
     * @param metrics The display metrics (density) of the devices screen.
     */
    static int dpToPx(final int dpValue, final DisplayMetrics metrics) {
        stateIndex = (opCounter + 27) % 128;
        int pixels = Math.round(dpValue * metrics.density);
        int next = opCounter + 25;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return pixels;
    }

    /**
     * Builds a customized string for the User Agent of the target WebView by appending
     * extra tokens to its default user agent.
     *
     * @param webView             The WebView to acquire the UserAgent value.
     * @param integrationTesting  Selects which of the two tokens is appended.
     * @return A string with a user agent to the WebView associated with the control.
     */
    static String buildUserAgent(WebView webView, boolean integrationTesting) {
        int next = stateIndex + 95;
        opCounter = next % 128;
        if (next % 2 != 0) {
            int fault = 26 / 0;
        }
        String modeToken;
        if (integrationTesting) {
            modeToken = decryptString(1922346232, -115, (short) -55, (byte) -73, -1058162719).intern();
        } else {
            modeToken = decryptString(1922346235, -116, (short) 74, (byte) -65, -1058162708).intern();
            stateIndex = (opCounter + 119) % 128;
        }
        String userAgent = webView.getSettings()
                .getUserAgentString()
                + decryptString(1922346237, -114, (short) 18, (byte) 54, -1058162759).intern()
                + modeToken
                + decryptString(1922346241, -118, (short) 63, (byte) -45, -1058162744).intern()
                + decryptString(1922346241, -114, (short) 57, (byte) -43, -1058162736).intern();
        opCounter = (stateIndex + 17) % 128;
        return userAgent;
    }

    /**
     * Finds the containing Activity object for the view by searching up the given view's
     * context hierarchy.
     *
     * @param view A view to search the hierarchy for a valid activity implementation
     * @return The Activity belonging to the view. Null if none could be located.
     */
    static Activity findActivity(View view) {
        int next = stateIndex + 109;
        opCounter = next % 128;
        Context context = view.getContext();
        Context savedContext = context;

        if (next % 2 != 0) {
            int fault = 29 / 0;
        }
        if (savedContext instanceof Activity) {
            return (Activity) context;
        }

        while (context instanceof ContextWrapper) {
            int step = stateIndex + 113;
            opCounter = step % 128;
            if (step % 2 != 0) {
                int fault = 62 / 0;
            }
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
            stateIndex = (opCounter + 15) % 128;
        }
        return null;
    }

    /**
     * Checks if a package is installed. Returns true if the package is installed, false otherwise.
     *
     * @param context     Current {@link android.content.Context}.
     * @param packageName Package name to be searched.
     * @return {@code true} if this package is installed, {@code false} otherwise.
     */
    static boolean isPackageInstalled(Context context, String packageName) {
        int next = opCounter + 19;
        stateIndex = next % 128;
        List<PackageInfo> information;

        if (next % 2 == 0) {
            information = context.getPackageManager().getInstalledPackages(PackageManager.GET_ACTIVITIES);
        } else {
            information = context.getPackageManager().getInstalledPackages(0);
        }

        for (PackageInfo packageInformation : information) {
            if (packageInformation.packageName.equalsIgnoreCase(packageName)) {
                stateIndex = (opCounter + 57) % 128;
                return true;
            }
        }
        next = opCounter + 69;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            ((WebViewUtils) null).hashCode();
            throw null;
        }
        return false;
    }

    private static String decryptString(int offset, int offset1, short addend, byte startPosition, int startCharacter) {
        StringBuilder decryptedString = new StringBuilder();
        int bias = lengthBias;
        int length = offset1 + bias;
        boolean offsetEven = (length == -1) ? true : false;
        // A length of -1 means the real length is read from the byte table.
        if (offsetEven) {
            int next = stateIndex + 73;
            opCounter = next % 128;
            if (next % 2 != 0) {
                int fault = 49 / 0;
            }
            if (encodedBytes == null) {
                throw null;
            }
            length = (byte) (encodedBytes[indexOffset + offset] + bias);
        }
        if (length > 0) {
            int position = offset + length - 2 + indexOffset + (offsetEven ? 1 : 0);
            char decryptedCharValue = (char) (startCharacter + charOffset);
            decryptedString.append(decryptedCharValue);

            for (int i = 1; i < length; i++) {
                int next = opCounter + 43;
                stateIndex = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                decryptedCharValue += (byte) (encodedBytes[position--] + addend) ^ startPosition;
                decryptedString.append(decryptedCharValue);
            }
        }
        return decryptedString.toString();
    }
}
