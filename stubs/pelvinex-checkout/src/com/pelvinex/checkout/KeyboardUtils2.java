/*
 * Stand-in for part of the pelvinex checkout SDK (served by no registry); the SDK's own
 * classes in src/main/java/com/pelvinex/checkout call it. The checkout service can't be reached.
 */
package com.pelvinex.checkout;

import android.app.Activity;

final class KeyboardUtils2 {
    interface KeyboardToggleListener {
        void onKeyboardToggled(boolean isVisible);
    }

    private KeyboardToggleListener listener;

    KeyboardUtils2(Activity activity, KeyboardToggleListener listener) {
        this.listener = listener;
    }

    void release() {
        listener = null;
    }
}
