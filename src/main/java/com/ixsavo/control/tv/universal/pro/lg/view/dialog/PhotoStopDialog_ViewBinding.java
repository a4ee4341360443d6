/*
 * Attaches click listeners to PhotoStopDialog's no and yes views; both route to
 * PhotoStopDialog.click, which tells them apart by id. No dialog fields are filled. Unbind only
 * detaches the two listeners and clears target, and throws if target is already null.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.lg.R;

public class PhotoStopDialog_ViewBinding implements Unbinder {
    public PhotoStopDialog target;
    public View noView;//否：仅关闭对话框
    public View yesView;//是：停止并退出页面

    @UiThread
    public PhotoStopDialog_ViewBinding(PhotoStopDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_photo_no, "method 'click'");
        noView = view;
        view.setOnClickListener(new NoClickListener(target));
        view = Utils.findRequiredView(source, R.id.tv_photo_yes, "method 'click'");
        yesView = view;
        view.setOnClickListener(new YesClickListener(target));
    }

    @Override
    @CallSuper
    public final void unbind() {
        // There is no dialog field to clear here, so the check reads target directly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        noView.setOnClickListener(null);
        noView = null;
        yesView.setOnClickListener(null);
        yesView = null;
    }
}
