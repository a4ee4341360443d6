/*
 * Passes debounced taps on IPDialog's connect view to IPDialog.onViewClicked, which ignores the
 * view and asks its callback to connect.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ConnectClickListener extends DebouncingOnClickListener {
    public final IPDialog dialog;

    public ConnectClickListener(IPDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onViewClicked();
    }
}
