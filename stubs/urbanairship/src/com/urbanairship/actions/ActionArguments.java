/*
 * Stand-in for the Airship push SDK (com.urbanairship), which no registry serves: what an action
 * runs with.
 */
package com.urbanairship.actions;

public class ActionArguments {

    private final ActionValue value;

    public ActionArguments(ActionValue value) {
        this.value = value;
    }

    public ActionValue getValue() {
        return value;
    }
}
