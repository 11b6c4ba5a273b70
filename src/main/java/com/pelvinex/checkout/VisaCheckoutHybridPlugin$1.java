package com.pelvinex.checkout;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

final class VisaCheckoutHybridPlugin$1 implements KeyboardUtils2.KeyboardToggleListener

{
    private VisaCheckoutHybridPlugin plugin;

    VisaCheckoutHybridPlugin$1(VisaCheckoutHybridPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onKeyboardToggled(boolean isVisible) {
        if (isVisible) {
            // These decoded values are not used.
            decryptLiteral("").intern();
            decryptLiteral("").intern();
            LocalBroadcastManager.getInstance(this.plugin.mActivity)
                    .sendBroadcast(new Intent(
                    decryptLiteral("")
                            .intern()));
        } else {
            // These decoded values are not used.
            decryptLiteral("").intern();
            decryptLiteral("").intern();
            LocalBroadcastManager.getInstance(this.plugin.mActivity)
                    .sendBroadcast(new Intent(
                            decryptLiteral("")
                                    .intern()));
        }
    }

    private static long encodeKey = 6394527957919182819L;

    private static String decryptLiteral(String str) {
        char[] chars = str == null ? null : str.toCharArray();
        char[] temp = com.strings.decoding.StringDecoder.decode(encodeKey, chars);
        for (int i2 = 4; i2 < temp.length; i2++) {
            temp[i2] = (char) (int) (temp[i2] ^ (temp[i2 % 4] ^ ((i2 - 4) * encodeKey)));
        }
        return new String(temp, 4, temp.length - 4);
    }
}
