/*
 * Stand-in for the Airship push SDK (com.urbanairship), which no registry serves: the message center
 * and its inbox. The inbox holds the messages that Airship pushes carried (PushManager); without the
 * push service no other message arrives. Listeners are told of each change on the main thread.
 */
package com.urbanairship.messagecenter;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessageCenter {

    private static final MessageCenter INSTANCE = new MessageCenter();

    private final Inbox inbox = new Inbox();

    public static MessageCenter shared() {
        return INSTANCE;
    }

    public Inbox getInbox() {
        return inbox;
    }

    /**
     * A message of the inbox: its id, title and text, newest last.
     */
    public static class Message {
        private final String messageId;
        private final String title;
        private final String body;

        Message(String messageId, String title, String body) {
            this.messageId = messageId;
            this.title = title;
            this.body = body;
        }

        public String getMessageId() {
            return messageId;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }

    public static class Inbox {

        private final Map<String, Message> messages = new LinkedHashMap<>();
        private final List<InboxListener> listeners = new CopyOnWriteArrayList<>();

        public synchronized Set<String> getMessageIds() {
            return new LinkedHashSet<>(messages.keySet());
        }

        public synchronized int getCount() {
            return messages.size();
        }

        public synchronized List<Message> getMessages() {
            return new ArrayList<>(messages.values());
        }

        public void deleteMessages(Collection<String> ids) {
            boolean changed = false;
            synchronized (this) {
                for (String id : ids) changed |= messages.remove(id) != null;
            }
            if (changed) notifyListeners();
        }

        /**
         * A message that a push brought; one with the same id replaces the earlier one.
         */
        public void add(String messageId, String title, String body) {
            synchronized (this) {
                messages.put(messageId, new Message(messageId, title, body));
            }
            notifyListeners();
        }

        public void addListener(InboxListener listener) {
            listeners.add(listener);
        }

        public void removeListener(InboxListener listener) {
            listeners.remove(listener);
        }

        private void notifyListeners() {
            new Handler(Looper.getMainLooper()).post(() -> {
                for (InboxListener listener : listeners) listener.onInboxUpdated();
            });
        }
    }
}
