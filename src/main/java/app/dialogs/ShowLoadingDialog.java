/*
 * Full-screen, non-cancelable loading dialog with a transparent background and a heavy dim; no
 * clickable views are wired up, so it closes only from code.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.ixsavo.control.tv.universal.pro.lg.R;

public final class ShowLoadingDialog extends Dialog {
    public static final int DEFAULT_TYPE = 0;

    public interface ShowLoadingCallback {

    }

    public ShowLoadingDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_show_loading);
        // These layout changes take effect only with the setAttributes call at the end.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        lp.horizontalMargin = 0;
        lp.verticalMargin = 0;
        // A dim amount of 0.88 on the 0 to 1 scale, darker than the 0.7 used by
        // ConnectLoadingDialog.
        getWindow().setDimAmount(0.88f);
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        // Back press and outside taps leave it open.
        setCancelable(false);
        //设置属性
        getWindow().setAttributes(lp);
    }
}
