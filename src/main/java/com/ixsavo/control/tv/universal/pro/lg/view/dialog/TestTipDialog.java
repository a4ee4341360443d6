/*
 * Shows a tip whose cl_select box starts selected. When OK is pressed and the box is still
 * selected, the dialog turns off the "test_tips" preference before closing. The constructor
 * publishes the box as clPopupContainer on the listener's activity, and onViewClicked reads the
 * selection back from there rather than from its own field.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixsavo.control.tv.universal.pro.lg.R;

import app.remote.ui.SelectClickListener;
import app.remote.ui.TestTipListener;

import app.tools.PrefsUtils;

import base.BaseDialog;

import utils.DisplayUtils;

public class TestTipDialog extends BaseDialog {
    public static final int INITIAL_STATE = 0;

    @BindView(R.id.cl_select)
    ConstraintLayout mClSelect;

    public final Callback callback;

    /**
     * Assigning a TestTipListener to the Callback field requires TestTipListener to implement
     * Callback; onViewClicked relies on that to cast back.
     */
    public TestTipDialog(DialogBuilder builder, TestTipListener callback) {
        super(builder);
        ButterKnife.bind(this, ContentRoot.customView);

        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (DisplayUtils.getScreenWidth(this.getContext()) * 0.8666667f);
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        this.callback = callback;

        if (mClSelect != null) {
            callback.activity.clPopupContainer = mClSelect;
            mClSelect.setSelected(true);
            mClSelect.setOnClickListener(new SelectClickListener(mClSelect, INITIAL_STATE));
        }
    }

    public interface Callback {
    }

    @OnClick(R.id.tv_ok)
    public void onViewClicked() {
        TestTipListener listener = (TestTipListener) callback;
        if (listener.activity.clPopupContainer != null && listener.activity.clPopupContainer.isSelected()) {
            // Stored in the activity's preferences under "test_tips"; if the box was deselected,
            // nothing is written and the dialog simply closes.
            PrefsUtils.putPref(listener.activity, "test_tips", Boolean.FALSE);
        }
        super.dismiss();
    }
}
