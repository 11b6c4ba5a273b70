/*
 * Stand-in for AppsFlyer's licence verification library (com.appsflyer.lvl), which the AppsFlyer
 * SDK calls when it logs an event and which no registry serves. Like any licence-server stand-in,
 * it always refuses.
 */
package com.appsflyer.lvl;

import android.content.Context;

public class AppsFlyerLVL {

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("no licence server"));
    }

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }
}
