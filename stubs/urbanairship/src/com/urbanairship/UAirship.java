/*
 * Stand-in for the Airship push SDK (com.urbanairship), which no registry serves: the shared
 * instance that Autopilot takes off with the app's options, its channel, push manager, action
 * registry and deep link listener. Without the push service no channel is ever registered.
 */
package com.urbanairship;

import android.content.Context;

import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.push.PushManager;

public class UAirship {

    private static final UAirship INSTANCE = new UAirship();
    private static volatile boolean takingOff;
    private static volatile boolean flying;
    private static Context applicationContext;

    private final AirshipChannel channel = new AirshipChannel();
    private final PushManager pushManager = new PushManager();
    private final ActionRegistry actionRegistry = new ActionRegistry();
    private AirshipConfigOptions options;
    private DeepLinkListener deepLinkListener;

    /**
     * True once takeOff has started (Autopilot.automaticTakeOff).
     */
    public static boolean isTakingOff() {
        return takingOff;
    }

    public static boolean isFlying() {
        return flying;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static UAirship shared() {
        return INSTANCE;
    }

    /**
     * Takes off with the given options and hands the ready instance to the callback, once.
     */
    static synchronized void takeOff(Context context, AirshipConfigOptions options, OnReadyCallback callback) {
        if (takingOff) return;
        takingOff = true;
        applicationContext = context.getApplicationContext();
        INSTANCE.options = options;
        flying = true;
        if (callback != null) callback.onAirshipReady(INSTANCE);
    }

    public AirshipConfigOptions getAirshipConfigOptions() {
        return options;
    }

    public AirshipChannel getChannel() {
        return channel;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public ActionRegistry getActionRegistry() {
        return actionRegistry;
    }

    public void setDeepLinkListener(DeepLinkListener listener) {
        deepLinkListener = listener;
    }

    public DeepLinkListener getDeepLinkListener() {
        return deepLinkListener;
    }

    interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }
}
