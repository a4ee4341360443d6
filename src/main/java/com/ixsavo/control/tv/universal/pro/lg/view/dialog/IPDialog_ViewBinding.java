/*
 * Binds IPDialog's title, input, connect button and loading animation from a layout, and releases
 * them later. Only the connect view gets a listener: a ConnectClickListener that forwards to
 * IPDialog.onViewClicked. That view is kept in connectView so unbind can detach the listener.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.view.MyEditText;

public class IPDialog_ViewBinding implements Unbinder {
    public IPDialog target;
    public View connectView;//连接按钮

    @UiThread
    public IPDialog_ViewBinding(IPDialog target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mEtPin = Utils.findRequiredViewAsType(source, R.id.et_pin, "field 'mEtPin'", MyEditText.class);
        // Found once as a plain View, so the same object both fills mTvConnect and receives the
        // listener. A missing id throws with this description.
        view = Utils.findRequiredView(source, R.id.tv_connect, "field 'mTvConnect' and method 'onViewClicked'");
        target.mTvConnect = Utils.castView(view, R.id.tv_connect, "field 'mTvConnect'", TextView.class);
        connectView = view;
        view.setOnClickListener(new ConnectClickListener(target));
        target.mLoadingConnect = Utils.findRequiredViewAsType(source, R.id.loading_connect, "field 'mLoadingConnect'", LottieAnimationView.class);
    }

    @Override
    @CallSuper
    public final void unbind() {
        IPDialog target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mEtPin = null;
        target.mTvConnect = null;
        target.mLoadingConnect = null;

        // Detaching removes the path from view through listener back to the dialog.
        connectView.setOnClickListener(null);
        connectView = null;
    }
}
