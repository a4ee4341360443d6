package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Ignores the view, because KeyBoardDialog.onViewClicked takes none. Repeat taps are debounced.
 */
public final class SendClickListener extends DebouncingOnClickListener {
    public final KeyBoardDialog dialog;

    public SendClickListener(KeyBoardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onViewClicked();
    }
}
