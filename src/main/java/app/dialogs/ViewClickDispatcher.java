/*
 * Click listener whose type code picks one of two actions on a stored target. Type 0 forwards the
 * click to a ConnectLoadingDialog's closeListener. Type 1 toggles a WebVideoUrlsDialog's
 * route-mode button and saves its new state under "web_video_cast_route_mode". Other type codes do
 * nothing.
 */
package app.dialogs;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.dialog.WebVideoUrlsDialog;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ViewClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ConnectLoadingDialog loadingDialog = (ConnectLoadingDialog) target;
                View.OnClickListener listener = loadingDialog.closeListener;
                // The close listener is optional; without one the click is dropped.
                if (listener != null)
                    listener.onClick(view);
                break;
            case 1:
                WebVideoUrlsDialog urlsDialog = (WebVideoUrlsDialog) target;
                // The button flips even when the fragment is not added; only the saving is
                // skipped, because requireContext throws without a host.
                urlsDialog.routeModeButton.setSelected(!urlsDialog.routeModeButton.isSelected());
                if (urlsDialog.isAdded()) {
                    Context context = urlsDialog.requireContext();
                    // The saved value follows the button; for example, a button going from
                    // selected to unselected stores false.
                    boolean enabled = urlsDialog.routeModeButton.isSelected();
                    SharedPreferences sp = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putBoolean("web_video_cast_route_mode", enabled);
                    editor.commit();
                }
                break;
        }
    }
}
