/*
 * Sends the back key when the touch tab's back button is released, through the shared
 * press-and-release handling in VolumeUpTouchListener.sendOnRelease.
 */
package listener;

import android.view.MotionEvent;
import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.activity.WifiRemoteActivity;

/** The touch tab's back button. */
public final class BackTouchListener implements View.OnTouchListener {
    public final WifiRemoteActivity activity;

    public BackTouchListener(WifiRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return VolumeUpTouchListener.sendOnRelease(activity, view, event, "remote_back");
    }
}
