/*
 * Shows a dialog with an input field, a connect button and a loading animation, sized to most of
 * the screen width. After binding its views, the constructor hands those three views to the
 * callback. Taps on connect go straight to callback.onConnect, so the callback owns the connect
 * logic.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.view.MyEditText;
import base.BaseDialog;
import utils.DisplayUtils;

public class IPDialog extends BaseDialog {

    public final static int DEFAULT_FLAGS = 0;

    @BindView(R.id.tv_connect)
    TextView mTvConnect;
    @BindView(R.id.et_pin)
    MyEditText mEtPin;
    @BindView(R.id.loading_connect)
    LottieAnimationView mLoadingConnect;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    public final IPDialogCallback callback;

    public IPDialog(DialogBuilder builder, IPDialogCallback callback) {
        super(builder);
        ButterKnife.bind(this, ContentRoot.customView);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // For a screen width of 1080 this gives about 936 (144 narrower), and the int cast drops
        // any fraction.
        lp.width = (int) (DisplayUtils.getScreenWidth(getContext()) * (1 - 0.133333333f));
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        this.callback = callback;
        // Must come after ButterKnife.bind, otherwise the callback would receive null views.
        callback.bindViews(mEtPin, mTvConnect, mLoadingConnect);
    }

    @OnClick(R.id.tv_connect)
    public void onViewClicked() {
        callback.onConnect();
    }

    public interface IPDialogCallback {
        void bindViews(MyEditText etPin,TextView tvConnect,LottieAnimationView loading);
        void onConnect();
    }
}
