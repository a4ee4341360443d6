package app.remote.ui;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.ixsavo.control.tv.universal.pro.lg.activity.WifiRemoteActivity;

public final class CastButtonClickListener implements View.OnClickListener {
    public final ImageView imageView;
    public final WifiRemoteActivity activity;

    public CastButtonClickListener(WifiRemoteActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        // Reading the static handler runs WifiRemoteActivity's static initialization, if needed,
        // before castClick. castClick gets the stored image view, not the clicked view.
        Handler handler = WifiRemoteActivity.handler;
        activity.castClick(imageView);
    }
}
