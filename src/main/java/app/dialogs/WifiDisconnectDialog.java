/*
 * Confirmation dialog for a Wi-Fi disconnect with two buttons. The disconnect button dismisses the
 * dialog and then calls the optional WifiDisconnectCallback, while the cancel button only
 * dismisses it. A single static instance is reused for as long as getInstance is called with the
 * same context.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.ixsavo.control.tv.universal.pro.lg.R;
import utils.DisplayUtils;

public final class WifiDisconnectDialog extends Dialog {
    public interface WifiDisconnectCallback {
        void onDisconnect();
    }

    public static WifiDisconnectDialog instance;
    /**
     * Read at click time, so it can be set or replaced after construction; when it is null, the
     * disconnect button only dismisses.
     */
    public WifiDisconnectCallback callback;

    public WifiDisconnectDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_wifi_disconnnect);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // About 78 percent of the width that DisplayUtils.getScreenWidth returns, for example
        // about 840 px for 1080 px.
        lp.width = (int) (DisplayUtils.getScreenWidth(getContext()) * 0.7777778f);
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setDimAmount(0.7f);
        // Back press and outside taps leave it open, so only the two buttons or code close it.
        setCancelable(false);
        window.findViewById(R.id.tx_disconnect_btn_for_wifi_disconnect_dialog).setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onDisconnect();
            }
        });
        window.findViewById(R.id.tx_cancel_btn_for_wifi_disconnect_dialog).setOnClickListener(v -> dismiss());
    }

    /** A dialog made for another activity would show in that activity's window, so it is made anew. */
    public static WifiDisconnectDialog getInstance(Context context) {
        // Dialog's constructor wraps the given context, so getBaseContext returns the original. A
        // call with a different context builds and caches a new dialog, and one with the same
        // context returns the cached dialog.
        if (instance == null || ((ContextWrapper) instance.getContext()).getBaseContext() != context)
            instance = new WifiDisconnectDialog(context);
        return instance;
    }
}
