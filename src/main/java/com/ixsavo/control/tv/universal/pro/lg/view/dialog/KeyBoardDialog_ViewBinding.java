/*
 * Binds KeyBoardDialog's title, input and send button from a layout. The send button gets a
 * SendClickListener that forwards to KeyBoardDialog.onViewClicked. Unbind clears the dialog's
 * fields and the listener, and throws if called a second time.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.view.MyEditText;

public class KeyBoardDialog_ViewBinding implements Unbinder {
    public KeyBoardDialog target;
    public View sendView;//确认发送

    @UiThread
    public KeyBoardDialog_ViewBinding(KeyBoardDialog target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mEtPin = Utils.findRequiredViewAsType(source, R.id.et_pin, "field 'mEtPin'", MyEditText.class);
        // Looked up once so the same view fills mTvSend and gets the listener; a missing id throws
        // with this description.
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onViewClicked'");
        target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
        sendView = view;
        view.setOnClickListener(new SendClickListener(target));
    }

    @Override
    @CallSuper
    public final void unbind() {
        KeyBoardDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mEtPin = null;
        target.mTvSend = null;

        // Removing the listener drops the view's path back to the dialog.
        sendView.setOnClickListener(null);
        sendView = null;
    }
}
