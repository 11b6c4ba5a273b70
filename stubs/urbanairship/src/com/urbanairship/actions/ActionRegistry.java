/*
 * Stand-in for the Airship push SDK (com.urbanairship), which no registry serves: the actions a
 * push can run, by name (the SDK's tag actions among them). An entry's predicate decides whether
 * the action runs; the SDK's own tag actions would update the channel on the push service, which
 * isn't here, so an accepted action does nothing more.
 */
package com.urbanairship.actions;

import java.util.HashMap;
import java.util.Map;

public class ActionRegistry {

    public interface Predicate {
        boolean apply(ActionArguments arguments);
    }

    public static class Entry {
        private final String name;
        private Predicate predicate;

        Entry(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setPredicate(Predicate predicate) {
            this.predicate = predicate;
        }

        public Predicate getPredicate() {
            return predicate;
        }
    }

    private final Map<String, Entry> entries = new HashMap<>();

    public ActionRegistry() {
        entries.put("add_tags_action", new Entry("add_tags_action"));
        entries.put("remove_tags_action", new Entry("remove_tags_action"));
    }

    public Entry getEntry(String name) {
        return entries.get(name);
    }

    /**
     * Offers each named action of a push to its registered entry's predicate; unknown names are
     * skipped.
     */
    public void run(Map<String, ActionValue> actions) {
        for (Map.Entry<String, ActionValue> action : actions.entrySet()) {
            Entry entry = entries.get(action.getKey());
            if (entry != null && entry.predicate != null) entry.predicate.apply(new ActionArguments(action.getValue()));
        }
    }
}
