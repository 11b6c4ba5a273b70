/*
 * Stand-in for the Airship push SDK (com.urbanairship), which no registry serves: the action button
 * of a notification that the user pressed.
 */
package com.urbanairship.push;

public class NotificationActionButtonInfo {

    private final String buttonId;

    public NotificationActionButtonInfo(String buttonId) {
        this.buttonId = buttonId;
    }

    public String getButtonId() {
        return buttonId;
    }
}
