/*
 * Stand-in for the Airship push SDK (com.urbanairship), which no registry serves: the app's
 * take-off hook. automaticTakeOff finds the app's Autopilot class in the manifest meta-data
 * "com.urbanairship.autopilot", builds the options it creates and takes off with them.
 */
package com.urbanairship;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public abstract class Autopilot implements UAirship.OnReadyCallback {

    public static final String AUTOPILOT_MANIFEST_KEY = "com.urbanairship.autopilot";

    public static synchronized void automaticTakeOff(Context context) {
        if (UAirship.isTakingOff() || UAirship.isFlying()) return;
        Autopilot autopilot;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String name = info.metaData == null ? null : info.metaData.getString(AUTOPILOT_MANIFEST_KEY);
            if (name == null) return;
            autopilot = (Autopilot) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("Airship autopilot: " + e, e);
        }
        UAirship.takeOff(context, autopilot.createAirshipConfigOptions(context), autopilot);
    }

    public boolean allowEarlyTakeOff(Context context) {
        return true;
    }

    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        return null;
    }

    @Override
    public void onAirshipReady(UAirship airship) {
    }
}
