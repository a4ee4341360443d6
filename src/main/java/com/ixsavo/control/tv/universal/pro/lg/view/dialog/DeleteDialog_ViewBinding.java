/*
 * Wires DeleteDialog to its inflated layout: it fills mTvTitle and sends taps on the delete and
 * cancel views to onViewClicked. unbind undoes this once, clearing the field and both listeners,
 * and throws if it is called again.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.lg.R;

public class DeleteDialog_ViewBinding implements Unbinder {
    public DeleteDialog target;
    public View deleteView;
    public View cancelView;

    @UiThread
    public DeleteDialog_ViewBinding(DeleteDialog deleteDialog, View view) {
        this.target = deleteDialog;
        // The required lookup throws if tv_title is missing from the layout or is not a TextView,
        // and the quoted text names the field in that error.
        deleteDialog.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        View deleteButton = Utils.findRequiredView(view, R.id.tv_delete, "method 'onViewClicked'");
        this.deleteView = deleteButton;
        // The debouncing listener ignores rapid repeat taps, so one quick double press does not
        // run delete twice.
        deleteButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                deleteDialog.onViewClicked(view2);
            }
        });
        // The cancel view has no field; it is kept here only so unbind can remove its listener.
        View cancelButton = Utils.findRequiredView(view, R.id.tv_cancel, "method 'onViewClicked'");
        this.cancelView = cancelButton;
        cancelButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                deleteDialog.onViewClicked(view2);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeleteDialog deleteDialog = this.target;
        if (deleteDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a second unbind fails the null check above.
        this.target = null;
        deleteDialog.mTvTitle = null;
        this.deleteView.setOnClickListener(null);
        this.deleteView = null;
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
    }
}
