/*
 * Stand-in for the Airship push SDK (com.urbanairship), which no registry serves: told of the
 * notifications of Airship pushes.
 */
package com.urbanairship.push;

public interface NotificationListener {

    void onNotificationPosted(NotificationInfo notificationInfo);

    boolean onNotificationOpened(NotificationInfo notificationInfo);

    boolean onNotificationForegroundAction(NotificationInfo notificationInfo, NotificationActionButtonInfo actionButtonInfo);

    void onNotificationBackgroundAction(NotificationInfo notificationInfo, NotificationActionButtonInfo actionButtonInfo);

    void onNotificationDismissed(NotificationInfo notificationInfo);
}
