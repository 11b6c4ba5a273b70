/*
 * Stand-in for the Airship push SDK (com.urbanairship), which no registry serves: the device's push
 * channel, whose id the push service assigns on registration.
 */
package com.urbanairship.channel;

public class AirshipChannel {

    private String id;

    /**
     * Null until the push service has registered the channel.
     */
    public String getId() {
        return id;
    }
}
