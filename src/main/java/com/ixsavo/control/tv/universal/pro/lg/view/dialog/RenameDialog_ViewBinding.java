/*
 * Connects RenameDialog to its inflated layout: it sets mEtRemoteName and mTvSave and sends taps
 * on the save and cancel views to onViewClicked. unbind reverses this once, clearing both fields
 * and both listeners, and throws on a second call.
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
import com.ixsavo.control.tv.universal.pro.lg.view.MyEditText;

public class RenameDialog_ViewBinding implements Unbinder {
    public RenameDialog target;
    public View saveView;
    public View cancelView;

    @UiThread
    public RenameDialog_ViewBinding(RenameDialog renameDialog, View view) {
        this.target = renameDialog;
        // The lookup throws if et_remote_name is missing or is not a MyEditText, and the error
        // names the field.
        renameDialog.mEtRemoteName = Utils.findRequiredViewAsType(view, R.id.et_remote_name, "field 'mEtRemoteName'", MyEditText.class);
        // The save view is looked up once and used both as the mTvSave field and as a click
        // target; castView throws if it is not a TextView.
        View saveButton = Utils.findRequiredView(view, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
        renameDialog.mTvSave = Utils.castView(saveButton, R.id.tv_save, "field 'mTvSave'", TextView.class);
        this.saveView = saveButton;
        // Debouncing drops rapid repeat taps, so one fast double press cannot save twice.
        saveButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                renameDialog.onViewClicked(view2);
            }
        });
        // Cancel has only a click target and no field, so this reference exists only for unbind.
        View cancelButton = Utils.findRequiredView(view, R.id.tv_cancel, "method 'onViewClicked'");
        this.cancelView = cancelButton;
        cancelButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                renameDialog.onViewClicked(view2);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RenameDialog renameDialog = this.target;
        if (renameDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so any later unbind fails the check above.
        this.target = null;
        renameDialog.mEtRemoteName = null;
        renameDialog.mTvSave = null;
        // Each listener is removed before its view reference is dropped, so the views stop holding
        // on to the dialog.
        this.saveView.setOnClickListener(null);
        this.saveView = null;
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
    }
}
