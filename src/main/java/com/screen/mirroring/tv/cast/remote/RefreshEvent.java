/*
 * Immutable flag event. RemoteSavedEvent and RemoteChangedEvent extend it and carry the same flag.
 */
package com.screen.mirroring.tv.cast.remote;

/** Asks the home screen to reload its remotes from the database when refresh is true. */
public class RefreshEvent {
    public final boolean refresh;

    public RefreshEvent(boolean refresh) {
        this.refresh = refresh;
    }
}
