/*
 * Passes debounced taps on FailDialog's manual IP entry text to FailDialog.onViewClicked, handing
 * over the view because all seven FailDialog buttons share that handler.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EnterIpAddressClickListener extends DebouncingOnClickListener {
    public final FailDialog dialog;

    public EnterIpAddressClickListener(FailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
