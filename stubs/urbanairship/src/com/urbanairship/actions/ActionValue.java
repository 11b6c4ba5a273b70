/*
 * Stand-in for the Airship push SDK (com.urbanairship), which no registry serves: an action's
 * argument, a string, a number or a list of values, as a push's actions carry it.
 */
package com.urbanairship.actions;

import java.util.ArrayList;
import java.util.List;

public class ActionValue {

    private final Object value;

    public ActionValue(Object value) {
        this.value = value;
    }

    /**
     * The list's values, or null when the value is no list.
     */
    public List<ActionValue> getList() {
        if (!(value instanceof List)) return null;
        List<ActionValue> list = new ArrayList<>();
        for (Object item : (List<?>) value) list.add(item instanceof ActionValue ? (ActionValue) item : new ActionValue(item));
        return list;
    }

    /**
     * The value as text, or null when it is null or a list.
     */
    public String coerceString() {
        return value == null || value instanceof List ? null : String.valueOf(value);
    }
}
