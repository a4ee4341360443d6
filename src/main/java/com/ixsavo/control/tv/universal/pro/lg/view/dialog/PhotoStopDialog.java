/*
 * Confirms stopping media playback and leaving the screen. The static instance is the dialog that
 * the buttons and lifecycle act on. No dismisses it. Yes dismisses it, stops the shared media
 * player at index 0 and finishes the handler's activity. onStop and onDetachedFromWindow both
 * clear instance, and detaching also releases the ButterKnife bindings.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixsavo.control.tv.universal.pro.lg.R;
import base.BaseDialog;
import utils.DisplayUtils;
import media.MediaPlayerManager;

public class PhotoStopDialog extends BaseDialog {

    /**
     * Shared across the class; the buttons, onStop and onDetachedFromWindow act on it only when it
     * is non-null.
     */
    public static PhotoStopDialog instance;
    public final PhotoStopCallback callback;
    public final Unbinder unbinder;

    public PhotoStopDialog(DialogBuilder builder, PhotoStopHandler callback) {
        super(builder);
        // The unbinder is kept so that detaching from the window can release the bindings.
        this.unbinder = ButterKnife.bind(this, this.builder.customView);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Same width rule as IPDialog: about 936 on a 1080-wide screen.
        lp.width = (int) (DisplayUtils.getScreenWidth(getContext()) * (1 - 0.133333333f));
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        this.callback = callback;
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (instance != null) {
            instance.dismiss();
            instance = null;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.unbinder.unbind();
        instance = null;
    }

    @OnClick({R.id.tv_photo_no, R.id.tv_photo_yes})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_photo_no:
                if (instance != null) {
                    instance.dismiss();
                }
                return;
            case R.id.tv_photo_yes:
                // The cast succeeds because the constructor accepts only a PhotoStopHandler.
                PhotoStopHandler handler = (PhotoStopHandler) callback;
                if (instance != null) {
                    instance.dismiss();
                }
                // The player is left stopped (which clears the current media) at index 0 before the
                // activity finishes.
                MediaPlayerManager.getInstance().setPlaying(false);
                MediaPlayerManager.getInstance().setIndex(0);
                handler.activity.finish();
                return;
            default:
                return;
        }
    }



    public interface PhotoStopCallback {
    }
}
