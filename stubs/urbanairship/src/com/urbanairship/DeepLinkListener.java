/*
 * Stand-in for the Airship push SDK (com.urbanairship), which no registry serves: told of the deep
 * links that a push or a message opens; true when the app handled it.
 */
package com.urbanairship;

public interface DeepLinkListener {

    boolean onDeepLink(String deepLink);
}
