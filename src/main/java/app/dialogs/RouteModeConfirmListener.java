/*
 * Click listener that closes a RouteModeDialog and saves the inverse of the route mode captured
 * when the dialog was built. It writes that value under "web_video_cast_route_mode" in the private
 * preferences named after the package, refreshes the dialog's status text and notifies the
 * optional callback.
 */
package app.dialogs;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;


public final class RouteModeConfirmListener implements View.OnClickListener {
    public final RouteModeDialog dialog;
    public final RouteModeDialog.RouteModeCallback callback;
    public final boolean routeMode;

    public RouteModeConfirmListener(RouteModeDialog dialog, boolean routeMode, RouteModeDialog.RouteModeCallback callback) {
        this.dialog = dialog;
        this.routeMode = routeMode;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        Context context = dialog.getContext();
        // For example, routeMode true at construction stores false and shows the "no" status;
        // because routeMode is final, repeated taps store the same inverse.
        boolean enabled = !routeMode;
        SharedPreferences sp = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("web_video_cast_route_mode", enabled);
        // commit writes synchronously, so the new value is already stored before the status update
        // and callback run.
        editor.commit();
        dialog.updateStatus(enabled);
        if(callback != null)
            callback.onRouteModeChanged();
    }
}
