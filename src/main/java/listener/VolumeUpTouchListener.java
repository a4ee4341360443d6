/*
 * Sends the volume-up key when its button is released; sendOnRelease is the press handling that
 * the touch tab's other buttons reuse with their own key names.
 */
package listener;

import android.view.MotionEvent;
import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.activity.WifiRemoteActivity;

/** The touch tab's volume-up button: pressed look while held, the key on release. */
public final class VolumeUpTouchListener implements View.OnTouchListener {
    public final WifiRemoteActivity activity;

    public VolumeUpTouchListener(WifiRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return sendOnRelease(activity, view, event, "remote_vol_up");
    }

    /** Shared by the touch tab's buttons. */
    public static boolean sendOnRelease(WifiRemoteActivity activity, View view, MotionEvent event, String key) {
        // The pressed look follows the finger, and the key goes out only on ACTION_UP, so a
        // gesture that ends in ACTION_CANCEL sends nothing.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.setPressed(true);
                break;
            case MotionEvent.ACTION_UP:
                view.setPressed(false);
                activity.onRemoteKey(key);
                break;
            case MotionEvent.ACTION_CANCEL:
                view.setPressed(false);
                break;
            default:
                break;
        }
        return true;
    }
}
