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
                ConnectLoadingDialog connector = (ConnectLoadingDialog) target;
                View.OnClickListener listener = connector.closeListener;
                if (listener != null)
                    listener.onClick(view);
                break;
            case 1:
                WebVideoUrlsDialog wvud = (WebVideoUrlsDialog) target;
                wvud.routeModeButton.setSelected(!wvud.routeModeButton.isSelected());
                if (wvud.isAdded()) {
                    Context context = wvud.requireContext();
                    boolean b = wvud.routeModeButton.isSelected();
                    SharedPreferences sp = context.getSharedPreferences(context.getPackageName(), 0);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putBoolean("web_video_cast_route_mode", b);
                    editor.commit();
                }
                break;
        }
    }
}
