/*
 * Opens the store listing of the maker's other apps when the all-remotes tile is tapped; the
 * activity is kept only to hand it to MenuActions.
 */
package listener;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.activity.WifiRemoteActivity;

import menu.MenuActions;

/** The "all remotes" tile: the store page with the maker's other apps. */
public final class AllRemoteClickListener implements View.OnClickListener {
    public final WifiRemoteActivity activity;
    public final int type;

    public AllRemoteClickListener(WifiRemoteActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        MenuActions.openMore(activity);
    }
}
