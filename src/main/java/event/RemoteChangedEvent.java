/*
 * Always carries refresh true, so posting one always asks for a reload.
 */
package event;

import com.screen.mirroring.tv.cast.remote.RefreshEvent;

/** Posted when a remote is saved or changed; the home screen reloads on it as on any RefreshEvent. */
public class RemoteChangedEvent extends RefreshEvent {
    public RemoteChangedEvent() {
        super(true);
    }
}
