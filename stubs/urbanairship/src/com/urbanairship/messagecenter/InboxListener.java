/*
 * Stand-in for the Airship push SDK (com.urbanairship), which no registry serves: told when the
 * message center's inbox changes.
 */
package com.urbanairship.messagecenter;

public interface InboxListener {

    void onInboxUpdated();
}
