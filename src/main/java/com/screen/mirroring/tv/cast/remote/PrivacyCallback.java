/*
 * Button callback that closes helper.dialog rather than the dialog it is passed, so the helper's
 * dialog must be set before the button is pressed.
 */
package com.screen.mirroring.tv.cast.remote;

import base.BaseDialog;

/** The privacy dialog's button: it closes the dialog the helper is bound to. */
public class PrivacyCallback implements BaseDialog.ButtonCallback {
    public final PrivacyDialogHelper helper;

    public PrivacyCallback(PrivacyDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(BaseDialog dialog) {
        helper.dialog.dismiss();
    }
}
