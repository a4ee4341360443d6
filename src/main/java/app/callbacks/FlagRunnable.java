/*
 * Runnable carrying a target object and a boolean, with a type code that picks one of three
 * actions: forward to e9_2.z, update a ChooseTvActivity's connection state, or drive an
 * UpdateDialogManager reached from an UpdateDialogListener. In the third case the boolean, the
 * presence of an activity and the manager's busy flag decide between showing the update dialog,
 * resetting the manager, or doing nothing.
 */
package app.callbacks;

import com.inmobi.media.e9_2;
import com.ixsavo.control.tv.universal.pro.lg.activity.ChooseTvActivity;

import remoteconfig.KeyRuleSource;
import tasks.PendingTask;
import update.UpdateDialogListener;
import app.update.UpdateDialogManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagRunnable implements Runnable {
    public final Object target;
    public final boolean param;
    public final int type;

    @Override
    public final void run() {
        switch (type) {
            case 0:
                e9_2.z((e9_2) target, param);
                break;
            case 1:
                ChooseTvActivity activity = (ChooseTvActivity) target;
                // This path always passes false as the second argument.
                activity.updateConnectionState(param, false);
                break;
            default:
                UpdateDialogListener listener = (UpdateDialogListener) target;
                UpdateDialogManager _manager = listener.manager;
                // True only when activityRef is set and still returns an activity.
                boolean hasActivity = _manager.activityRef != null && _manager.activityRef.get() != null;
                AtomicBoolean busy = _manager.busy;
                // Shows only when there is a live activity and param is true; for example, param
                // true with the activity gone takes the reset branch instead.
                if ((hasActivity) && (param)) {
                    KeyRuleSource.decode(new byte[]{}, new byte[]{});
                    busy.get();
                    // When busy is already true nothing happens at all: no dialog is shown and no
                    // reset is done.
                    if (!busy.get()) {
                        _manager.showDialog(_manager.activityRef.get());
                        // showCount grows by one for each dialog shown from here.
                        _manager.showCount++;
                    }
                } else {
                    KeyRuleSource.decode(new byte[]{}, new byte[]{});
                    // Reset path: release the manager's state, cancel and drop any pending cleanup
                    // task, then clear busy so that a later call can reach showDialog again.
                    _manager.releaseState();

                    PendingTask task = _manager.cleanupTask;
                    if (task != null)
                        task.cancel();
                    _manager.cleanupTask = null;
                    busy.set(false);
                }
                break;
        }
    }

    public FlagRunnable(int type, Object target, boolean param) {
        this.type = type;
        this.target = target;
        this.param = param;
    }
}
