/*
 * Full-screen, non-cancelable loading dialog with a close icon; ViewClickDispatcher type 0
 * forwards taps on that icon to the settable closeListener. A single static instance is reused for
 * as long as getInstance is called with the same context.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.ixsavo.control.tv.universal.pro.lg.R;

public final class ConnectLoadingDialog extends Dialog {
    public static ConnectLoadingDialog instance;
    /**
     * Set by callers; when it is null, a tap on the close icon does nothing.
     */
    public View.OnClickListener closeListener;

    public ConnectLoadingDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_connect_loading);

        Window window = getWindow();
        // Changes to lp take effect only when they are passed to setAttributes at the end of the
        // constructor.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        // Darkens the content behind with a dim amount of 0.7 on the 0 to 1 scale.
        window.setDimAmount(0.7f);
        lp.horizontalMargin = 0;
        lp.verticalMargin = 0;
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        // Back press and outside taps do not close it, so closing is left to code such as the
        // closeListener.
        setCancelable(false);
        window.setAttributes(lp);
        findViewById(R.id.img_dialog_close).setOnClickListener(new ViewClickDispatcher(this, 0));
    }

    /** A dialog made for another activity would show in that activity's window, so it is made anew. */
    public static ConnectLoadingDialog getInstance(Context context) {
        // Dialog's constructor wraps the given context in a ContextThemeWrapper, so getBaseContext
        // returns the original context. The comparison is by identity: a call with the same
        // activity returns the cached dialog, and a call with another activity builds and caches a
        // new one.
        if (instance == null || ((ContextWrapper) instance.getContext()).getBaseContext() != context) {
            instance = new ConnectLoadingDialog(context);
        }
        return instance;
    }
}
