/*
 * Stand-in for the Airship push SDK (com.urbanairship), which no registry serves: whether the user
 * gets notifications, the app's notification listener, and the FCM token the device was given.
 * Each Airship push that arrives runs its actions, joins the message center if it carries a
 * message, and is posted to the listener as a notification while notifications are on.
 */
package com.urbanairship.push;

import com.urbanairship.UAirship;
import com.urbanairship.messagecenter.MessageCenter;

public class PushManager {

    private boolean userNotificationsEnabled;
    private NotificationListener notificationListener;
    private String pushToken;
    private int lastNotificationId;

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    public boolean getUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }

    public void setNotificationListener(NotificationListener listener) {
        notificationListener = listener;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String token) {
        pushToken = token;
    }

    public void deliverPush(PushMessage message) {
        UAirship.shared().getActionRegistry().run(message.getActions());
        String messageId = message.getRichPushMessageId();
        if (messageId != null) {
            String title = message.getTitle() != null ? message.getTitle() : message.getAlert();
            MessageCenter.shared().getInbox().add(messageId, title, message.getAlert());
        }
        if (userNotificationsEnabled && message.getAlert() != null && notificationListener != null) {
            notificationListener.onNotificationPosted(new NotificationInfo(message, ++lastNotificationId));
        }
    }
}
