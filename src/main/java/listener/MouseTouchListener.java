/*
 * Turns finger movement on the touch pad into pointer moves and clicks on the connected TV. The
 * gesture's state (down point, last point, down time and moved flag) lives on the activity and is
 * reset on each ACTION_DOWN.
 */
package listener;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.connectsdk.service.capability.MouseControl;
import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.activity.WifiRemoteActivity;

import app.tools.PrefsUtils;

/** The touch pad: a drag moves the TV's pointer by the finger's movement, a short tap clicks. */
public final class MouseTouchListener implements View.OnTouchListener {
    public final WifiRemoteActivity activity;

    public MouseTouchListener(WifiRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        WifiRemoteActivity a = activity;
        // The capability is looked up on every event, so it is null while disconnected; moves and
        // clicks are then dropped, but the gesture state still updates.
        MouseControl mouse = CommonActivity.isConnected() ? CommonActivity.device.getCapability(MouseControl.class) : null;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                a.downX = a.lastX = x;
                a.downY = a.lastY = y;
                a.downTime = event.getEventTime();
                a.touchMoved = false;
                // The tip shows until the pad is first used.
                if (!(Boolean) PrefsUtils.getPref(a, "first_touch_mouse", Boolean.FALSE)) {
                    PrefsUtils.putPref(a, "first_touch_mouse", true);
                    a.mouseTipIcon.setVisibility(View.GONE);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(a).getScaledTouchSlop();
                // Example with a slop of 8 px: after a down at (100, 100), a move to (105, 100)
                // still counts as a tap; a move to (110, 100) sets touchMoved and sends move(10,
                // 0), because lastX still holds the down point.
                if (Math.abs(x - a.downX) > slop || Math.abs(y - a.downY) > slop) {
                    a.touchMoved = true;
                }
                if (a.touchMoved) {
                    if (mouse != null) {
                        mouse.move(x - a.lastX, y - a.lastY);
                    }
                    a.lastX = x;
                    a.lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A click needs a gesture that never crossed the slop and a lift within twice the
                // tap timeout; a long, still press sends nothing.
                if (!a.touchMoved && mouse != null && event.getEventTime() - a.downTime < ViewConfiguration.getTapTimeout() * 2L) {
                    mouse.click();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
