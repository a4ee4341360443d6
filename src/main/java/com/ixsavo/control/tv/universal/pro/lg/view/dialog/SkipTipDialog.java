package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import base.BaseDialog;

/**
 * Built with a null builder. No layout or window setup happens here.
 */
public class SkipTipDialog extends BaseDialog {

    protected SkipTipDialog() {
        super(null);
    }
}
