/*
 * Sends the home key when the touch tab's home button is released, through the shared
 * press-and-release handling in VolumeUpTouchListener.sendOnRelease.
 */
package listener;

import android.view.MotionEvent;
import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.activity.WifiRemoteActivity;

/** The touch tab's home button. */
public final class HomeTouchListener implements View.OnTouchListener {
    public final WifiRemoteActivity activity;

    public HomeTouchListener(WifiRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return VolumeUpTouchListener.sendOnRelease(activity, view, event, "remote_home");
    }
}
