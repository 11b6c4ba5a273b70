/*
 * Stand-in for the Airship push SDK (com.urbanairship), which no registry serves: an Airship push as
 * its data carries it (alert, title, actions as JSON, message center message id).
 */
package com.urbanairship.push;

import com.urbanairship.actions.ActionValue;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PushMessage {

    public static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";
    public static final String EXTRA_TITLE = "com.urbanairship.title";
    public static final String EXTRA_ACTIONS = "com.urbanairship.actions";
    public static final String EXTRA_RICH_PUSH_ID = "_uamid";

    private final Map<String, String> data;

    public PushMessage(Map<String, String> data) {
        this.data = data;
    }

    /**
     * Whether the data is an Airship push at all (it has an alert or a message center message).
     */
    public boolean isAirshipPush() {
        return data.containsKey(EXTRA_ALERT) || data.containsKey(EXTRA_RICH_PUSH_ID);
    }

    public String getAlert() {
        return data.get(EXTRA_ALERT);
    }

    public String getTitle() {
        return data.get(EXTRA_TITLE);
    }

    public String getRichPushMessageId() {
        return data.get(EXTRA_RICH_PUSH_ID);
    }

    /**
     * The push's actions by name; a missing or unreadable actions payload gives none.
     */
    public Map<String, ActionValue> getActions() {
        Map<String, ActionValue> actions = new HashMap<>();
        String json = data.get(EXTRA_ACTIONS);
        if (json == null) return actions;
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = object.get(key);
                if (value instanceof JSONArray) {
                    List<Object> list = new ArrayList<>();
                    for (int i = 0; i < ((JSONArray) value).length(); i++) list.add(((JSONArray) value).get(i));
                    value = list;
                }
                actions.put(key, new ActionValue(value));
            }
        } catch (Exception e) {
            return new HashMap<>();
        }
        return actions;
    }
}
