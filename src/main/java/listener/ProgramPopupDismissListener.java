package listener;

import android.widget.PopupWindow;

import com.ixsavo.control.tv.universal.pro.lg.activity.WifiRemoteActivity;

import tools.WindowUtils;

/** Undoes the dimming of the window when the program popup closes. */
public final class ProgramPopupDismissListener implements PopupWindow.OnDismissListener {
    public final WifiRemoteActivity activity;

    public ProgramPopupDismissListener(WifiRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowUtils.setBackgroundAlpha(1.0F, activity);
    }
}
