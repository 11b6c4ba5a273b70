/*
 * Stand-in for the Airship push SDK's FCM module (com.urbanairship.push.fcm), which no registry
 * serves: hands the app's Firebase messages and tokens to Airship. Only Airship pushes are taken
 * (once Airship has taken off); others are left to the app.
 */
package com.urbanairship.push.fcm;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushMessage;

public class AirshipFirebaseIntegration {

    public static void processMessageSync(Context context, RemoteMessage message) {
        PushMessage push = new PushMessage(message.getData());
        if (UAirship.isFlying() && push.isAirshipPush()) UAirship.shared().getPushManager().deliverPush(push);
    }

    public static void processNewToken(Context context, String token) {
        UAirship.shared().getPushManager().setPushToken(token);
    }
}
