/*
 * Configures the Airship push SDK and connects its callbacks to the app. The SDK takes keys,
 * notification styling and log levels from createAirshipConfigOptions, then calls onAirshipReady.
 * That method turns deep links into MainActivity intents, reroutes the tag add and remove actions
 * to TagApiService, enables user notifications and logs notification events. The tag predicates
 * share tagApi and tagOperationContinuation, so Koin must hold a TagApiService binding by the
 * first tag action.
 */
package com.p97.mfp.urbanairship;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.p97.common.utils.Log;
import com.p97.mfp.MainActivity;
import com.p97.mfp.R;
import com.p97.mfp.data.ExternalKeys;
import com.p97.mfp.data.network.TagApiService;
import com.p97.mfp.data.network.request.TagOperation;
import com.p97.mfp.data.network.request.TagOperationRequest;
import com.p97.network.data.response.base.BaseRequestResult;
import com.p97.network.data.response.base.EmptyRequestResult;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.Autopilot;
import com.urbanairship.UAirship;
import com.urbanairship.actions.ActionArguments;
import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.actions.ActionValue;
import com.urbanairship.push.NotificationActionButtonInfo;
import com.urbanairship.push.NotificationInfo;
import com.urbanairship.push.NotificationListener;

import java.net.URL;
import java.util.Map;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.koin.java.KoinJavaComponent;

public class UrbanAirshipAutopilot extends Autopilot {

    private static final String TAG = "UrbanAirshipAutopilot";
    /**
     * Resolved lazily on the first tag action rather than at construction.
     */
    private final Lazy<TagApiService> tagApi = KoinJavaComponent.inject(TagApiService.class);

    @Override
    public boolean allowEarlyTakeOff(Context context) {
        return false;
    }

    @Override
    public void onAirshipReady(final UAirship airship) {
        // Returning true reports the link as handled by the app.
        airship.setDeepLinkListener(deepLink -> {
            // parse yields null for types other than String, Uri or URL, and in that case
            // MainActivity starts with no data.
            final Uri data = parse(deepLink);
            final Context context = UAirship.getApplicationContext();
            final Intent intent = new Intent(context, MainActivity.class);

            intent.setData(data);
            // Needed because the activity is started from the application context rather than an
            // Activity, which Android rejects without a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

            return true;
        });
        // Each call hooks one registry entry, so both tag additions and tag removals go to the
        // server.
        setTagActionPredicate(airship, TagOperation.ADD);
        setTagActionPredicate(airship, TagOperation.REMOVE);

        airship.getPushManager().setUserNotificationsEnabled(true);
        airship.getPushManager().setNotificationListener(new NotificationListener() {
            @Override
            public void onNotificationPosted(NotificationInfo notificationInfo) {
                Log.i(TAG, "Notification posted. Alert: " + notificationInfo.getMessage().getAlert() + ". NotificationId: " + notificationInfo.getNotificationId());
            }

            @Override
            public boolean onNotificationOpened(NotificationInfo notificationInfo) {
                Log.i(TAG, "Notification opened. Alert: " + notificationInfo.getMessage().getAlert() + ". NotificationId: " + notificationInfo.getNotificationId());
                final Map<String, ActionValue> actions = notificationInfo.getMessage().getActions();
                try {
                    // True only when the message's actions contain the "^d" key, which tells
                    // Airship the app handled the open. A null actions map throws inside the try
                    // and gives false.
                    return actions.containsKey("^d");
                } catch (Exception e) {
                    return false;
                }
            }

            @Override
            public boolean onNotificationForegroundAction(NotificationInfo notificationInfo, NotificationActionButtonInfo actionButtonInfo) {
                Log.i(TAG, "Notification foreground action. Button ID: " + actionButtonInfo.getButtonId() + ". NotificationId: " + notificationInfo.getNotificationId());
                return false;
            }

            @Override
            public void onNotificationBackgroundAction(NotificationInfo notificationInfo, NotificationActionButtonInfo actionButtonInfo) {
                Log.i(TAG, "Notification background action. Button ID: " + actionButtonInfo.getButtonId() + ". NotificationId: " + notificationInfo.getNotificationId());
            }

            @Override
            public void onNotificationDismissed(NotificationInfo notificationInfo) {
                Log.i(TAG, "Notification dismissed. Alert: " + notificationInfo.getMessage().getAlert() + ". Notification ID: " + notificationInfo.getNotificationId());
            }
        });
    }

    @Override
    public AirshipConfigOptions createAirshipConfigOptions(Context context) {

        final AirshipConfigOptions.Builder airshipBuilder = new AirshipConfigOptions.Builder();

        // Development credentials and styling are set on every build. The "*" allow list admits
        // any URL for the open-url scope.
        airshipBuilder
                .setDevelopmentAppKey(ExternalKeys.INSTANCE.uaDevelopmentAppKey())
                .setDevelopmentAppSecret(ExternalKeys.INSTANCE.uaDevelopmentAppSecret())
                .setNotificationAccentColor(ContextCompat.getColor(context, R.color.color_secondary))
                .setNotificationIcon(R.mipmap.ic_launcher)
                .setNotificationLargeIcon(R.mipmap.ic_launcher)
                .setNotificationChannel("urbanAirshipChannel")
                .setUrlAllowListScopeOpenUrl(new String[]{"*"})
                .setDevelopmentLogLevel(android.util.Log.DEBUG)
                .setProductionLogLevel(android.util.Log.ERROR);

        // Production mode is switched on only when the production key is non-null and its secret
        // is non-empty. A key with secret "" stays in development mode, with the development key
        // and DEBUG logging.
        if (ExternalKeys.INSTANCE.uaProductionAppKey() != null && !ExternalKeys.INSTANCE.uaProductionAppSecret().isEmpty()) {
            airshipBuilder.setInProduction(true)
                    .setProductionAppKey(ExternalKeys.INSTANCE.uaProductionAppKey())
                    .setProductionAppSecret(ExternalKeys.INSTANCE.uaProductionAppSecret());
        }

        return airshipBuilder.build();
    }

    Uri parse(final Object url) {
        if (url instanceof String || url instanceof Uri || url instanceof URL) {
            return Uri.parse(String.valueOf(url));
        }

        return null;
    }

    /**
     * Shared by every tag request. Its empty context and empty resumeWith mean each request's
     * result or failure is dropped.
     */
    Continuation<BaseRequestResult<EmptyRequestResult>> tagOperationContinuation = new Continuation<BaseRequestResult<EmptyRequestResult>>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object o) {}
    };

    /**
     * Uses the first list element coerced to a string, so ["vip","gold"] gives "vip". A non-list
     * value or an empty list gives "".
     */
    private String getTagFromArgs(ActionArguments arguments) {
        if (arguments.getValue().getList() != null && arguments.getValue().getList().size() > 0) {
            ActionValue tag = arguments.getValue().getList().get(0);
            return tag.coerceString();
        }
        return "";
    }

    /**
     * If the registry has no entry for the operation's action, nothing is hooked.
     */
    private void setTagActionPredicate(final UAirship airship, final TagOperation operation) {
        final ActionRegistry.Entry addTagAction = airship.getActionRegistry()
                .getEntry(operation.getAction());

        if (addTagAction != null) {
            addTagAction.setPredicate(arguments -> {
                final String tag = getTagFromArgs(arguments);
                final TagOperationRequest tagOperationRequest = new TagOperationRequest(operation.getOperation(), tag);
                tagApi.getValue().tagOperation(tagOperationRequest, tagOperationContinuation);

                // The predicate sends the tag to TagApiService and then returns false, so Airship
                // rejects the action and its own local tag change never runs.
                return false;
            });
        }
    }
}
