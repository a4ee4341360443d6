/*
 * Runnable with two modes, set by which constructor is used. Mode 0 forwards an e5_2, a URL
 * string, a flag and a w1_2 to h2_2.b. Mode 1 closes the dialog of a PopupHolder, marks the owning
 * popup as not showing and reports the flag to a ResultListener. The shared target, data and extra
 * fields hold different types in each mode, and run() casts them back according to type.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;

import com.inmobi.media.e5_2;
import com.inmobi.media.h2_2;
import com.inmobi.media.w1_2;

import listeners.ResultListener;
import popup.PopupHolder;
import popup.PopupManager;

public final class DialogRunnable implements Runnable {
    public final Object target;
    public final Object data;
    public final Object extra;
    public final boolean flag;
    public final int type;

    /**
     * Fixes type to 0; the argument order differs from the field order, with the callback stored
     * in extra and the flag in flag.
     */
    public DialogRunnable(e5_2 target, String url, boolean result, w1_2 callback) {
        this.type = 0;
        this.target = target;
        this.data = url;
        this.flag = result;
        this.extra = callback;
    }

    /**
     * Fixes type to 1 and stores the callback, holder, listener and flag.
     */
    public DialogRunnable(PopupManager.PopupCallback target, PopupHolder wrapper, ResultListener listener, boolean result) {
        this.type = 1;
        this.target = target;
        this.data = wrapper;
        this.extra = listener;
        this.flag = result;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                h2_2.b((e5_2) target, (String) data, flag, (w1_2) extra);
                break;
            default:
                PopupManager.PopupCallback holder = (PopupManager.PopupCallback) target;
                PopupHolder wrapper = (PopupHolder) data;
                ResultListener listener = (ResultListener) extra;
                // Throws NullPointerException here when no callback was given, before any dialog
                // work is done.
                holder.getClass();
                // Failures while closing are caught and printed, so the showing flag is still
                // reset and the listener still gets the result.
                try {
                    Dialog dialog = wrapper.dialog;
                    Context context = dialog.getContext();
                    if (dialog.isShowing()) {
                        // With no context or a restricted one, the dialog stays up and is made
                        // cancelable by back press or an outside touch, instead of being
                        // dismissed.
                        if (context == null || context.isRestricted()) {
                            dialog.setCancelable(true);
                            dialog.setCanceledOnTouchOutside(true);
                        } else {
                            dialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Cleared whether or not the dialog was actually dismissed.
                holder.outer.showing = false;
                // The listener is optional; when present it gets the same flag that was passed at
                // construction.
                if (listener != null)
                    listener.onResult(flag);
                break;
        }
    }
}
