/*
 * Child-click handler for the apps list. It reads the tapped AppInfo from the adapter's data and
 * launches it with no result listener, but only when a TV is connected and exposes a Launcher. The
 * vibration runs on every tap, connected or not.
 */
package appitem;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.connectsdk.core.AppInfo;
import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.activity.WifiRemoteActivity;

/** A tap on an app of the apps tab launches it on the TV. */
public final class AppItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final WifiRemoteActivity activity;

    public AppItemClickListener(WifiRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast expects the adapter to hold AppInfo items.
        AppInfo app = (AppInfo) adapter.getData().get(position);
        if (CommonActivity.isConnected() && CommonActivity.launcher != null) {
            CommonActivity.launcher.launchAppWithInfo(app, null);
        }
        activity.vibrate();
    }
}
