/*
 * Stand-in for the Airship push SDK (com.urbanairship), which no registry serves: the message center
 * and its inbox. Without the push service no message arrives, so the inbox stays empty and never
 * tells its listeners of a change.
 */
package com.urbanairship.messagecenter;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public class MessageCenter {

    private static final MessageCenter INSTANCE = new MessageCenter();

    private final Inbox inbox = new Inbox();

    public static MessageCenter shared() {
        return INSTANCE;
    }

    public Inbox getInbox() {
        return inbox;
    }

    public static class Inbox {

        public Set<String> getMessageIds() {
            return Collections.emptySet();
        }

        public int getCount() {
            return 0;
        }

        /**
         * Nothing to delete: no message ever arrives.
         */
        public void deleteMessages(Collection<String> ids) {
        }

        /**
         * The inbox never changes, so a listener is never called.
         */
        public void addListener(InboxListener listener) {
        }

        public void removeListener(InboxListener listener) {
        }
    }
}
