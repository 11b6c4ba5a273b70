/*
 * Stand-in for the Airship push SDK (com.urbanairship), which no registry serves: the shared
 * instance and its channel. Without the push service the SDK never takes off and no channel is ever
 * registered.
 */
package com.urbanairship;

import com.urbanairship.channel.AirshipChannel;

public class UAirship {

    private static final UAirship INSTANCE = new UAirship();

    private final AirshipChannel channel = new AirshipChannel();

    /**
     * False: takeOff needs the push service, which isn't here.
     */
    public static boolean isTakingOff() {
        return false;
    }

    public static boolean isFlying() {
        return false;
    }

    public static UAirship shared() {
        return INSTANCE;
    }

    public AirshipChannel getChannel() {
        return channel;
    }
}
