/*
 * Forwards send taps to whichever of two dialogs it was built with.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Ignores the view, because KeyBoardDialog.onViewClicked and PinDialog.onViewClicked take none.
 * Repeat taps are debounced.
 */
public final class SendClickListener extends DebouncingOnClickListener {
    /**
     * Exactly one of the two dialog fields is set, depending on which constructor was used.
     */
    public final KeyBoardDialog keyBoardDialog;
    public final PinDialog pinDialog;

    public SendClickListener(KeyBoardDialog dialog) {
        this.keyBoardDialog = dialog;
        this.pinDialog = null;
    }

    public SendClickListener(PinDialog dialog) {
        this.keyBoardDialog = null;
        this.pinDialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        // The PIN dialog is checked first; otherwise the keyboard dialog, set by the other
        // constructor, is used.
        if (pinDialog != null) {
            pinDialog.onViewClicked();
        } else {
            keyBoardDialog.onViewClicked();
        }
    }
}
