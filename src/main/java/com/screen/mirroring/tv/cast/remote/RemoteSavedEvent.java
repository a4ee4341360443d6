/*
 * Adds no fields of its own and passes the flag straight to RefreshEvent.
 */
package com.screen.mirroring.tv.cast.remote;

/** Posted when a named remote is saved; the home screen reloads on it as on any RefreshEvent. */
public class RemoteSavedEvent extends RefreshEvent {
    public RemoteSavedEvent(boolean refresh) {
        super(refresh);
    }
}
