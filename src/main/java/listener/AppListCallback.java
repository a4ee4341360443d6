/*
 * Receives the launcher's app list, replaces the activity's shared appList with it, and refreshes
 * the apps tab's adapter.
 */
package listener;

import android.view.View;

import com.connectsdk.core.AppInfo;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.ixsavo.control.tv.universal.pro.lg.activity.WifiRemoteActivity;

import java.util.List;

/** Fills the apps tab with the TV's app list. */
public final class AppListCallback implements Launcher.AppListListener {
    public final WifiRemoteActivity activity;

    public AppListCallback(WifiRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<AppInfo> apps) {
        // Clearing before adding replaces the list instead of appending to it, so a repeated
        // request never doubles the rows.
        activity.appList.clear();
        activity.appList.addAll(apps);
        // An empty reply leaves the empty-state layout as it was; the views switch only when there
        // is at least one app.
        if (!apps.isEmpty()) {
            activity.appRecyclerView.setVisibility(View.VISIBLE);
            activity.appEmptyLayout.setVisibility(View.GONE);
        }
        activity.appAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(ServiceCommandError error) {
    }
}
