/*
 * Stand-in for part of the pelvinex checkout SDK (served by no registry); the SDK's own
 * classes in src/main/java/com/pelvinex/checkout call it. The checkout service can't be reached.
 */
package com.pelvinex.checkout;

import android.app.Activity;

final class WindowUtils {
    private WindowUtils() {
    }

    interface WindowListener {
        void apply(Activity activity);

        void restore(Activity activity);

        void clear(Activity activity);
    }
}
