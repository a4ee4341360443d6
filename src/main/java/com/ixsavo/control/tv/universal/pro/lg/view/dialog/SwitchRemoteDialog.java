/*
 * Declares a BaseDialog subclass whose protected constructor passes null to BaseDialog's
 * constructor.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.annotation.SuppressLint;

import base.BaseDialog;

@SuppressLint("NonConstantResourceId")
public class SwitchRemoteDialog extends BaseDialog {

    protected SwitchRemoteDialog() {
        super(null);
    }
}
