/*
 * Shows a tip with a transparent background from dialog_skip_tip and reports its closing to a
 * SkipTipListener, which show() installs as the dismiss listener.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixsavo.control.tv.universal.pro.lg.R;
import com.screen.mirroring.tv.cast.remote.SkipTipListener;

import base.BaseDialog;

/**
 * The model list's tip on the Skip button (dialog_skip_tip); a tap on the tip or outside it
 * closes it.
 */
public class SkipTipDialog extends BaseDialog {

    @BindView(R.id.tv_skip_tip)
    TextView mTvTip;

    public SkipTipDialog(Builder builder) {
        super(builder);
        ButterKnife.bind(this, ContentRoot.customView);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Tapping the tip dismisses, which in turn fires the listener set in show().
        mTvTip.setOnClickListener(v -> dismiss());
    }

    public static SkipTipDialog show(Context context, SkipTipListener listener) {
        Builder builder = new Builder(context);
        builder.setLayout(R.layout.dialog_skip_tip);
        SkipTipDialog dialog = new SkipTipDialog(builder);
        // Set before show() so the listener sees the dismissal whichever way the dialog closes.
        dialog.setOnDismissListener(listener);
        dialog.show();
        return dialog;
    }
}
