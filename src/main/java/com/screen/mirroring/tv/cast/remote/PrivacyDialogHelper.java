/*
 * Inflates layout_privacy into itself when built. The dialog field stays null until the owner
 * assigns it, and PrivacyCallback dismisses the dialog through that field.
 */
package com.screen.mirroring.tv.cast.remote;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ixsavo.control.tv.universal.pro.lg.R;

import base.BaseDialog;

/** The privacy policy text, as the content of the privacy dialog it is bound to. */
public class PrivacyDialogHelper extends FrameLayout {
    public BaseDialog dialog;

    public PrivacyDialogHelper(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_privacy, this);
    }
}
