/*
 * Passes debounced taps on FailDialog's set-IP-later text to FailDialog.onViewClicked, with the
 * view so the shared handler can branch on it.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SetIpLaterClickListener extends DebouncingOnClickListener {
    public final FailDialog dialog;

    public SetIpLaterClickListener(FailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
