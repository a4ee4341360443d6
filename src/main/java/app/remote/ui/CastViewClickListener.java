/*
 * Click handler that calls WifiRemoteActivity.castClick with the image view supplied at
 * construction; the clicked view argument goes unused.
 */
package app.remote.ui;

import android.view.View;
import android.widget.ImageView;

import com.ixsavo.control.tv.universal.pro.lg.activity.WifiRemoteActivity;

public final class CastViewClickListener implements View.OnClickListener {
    public final WifiRemoteActivity activity;
    public final ImageView iv;

    public CastViewClickListener(WifiRemoteActivity activity, ImageView iv) {
        this.activity = activity;
        this.iv = iv;
    }

    @Override
    public final void onClick(View v) {
        activity.castClick(iv);
    }
}
