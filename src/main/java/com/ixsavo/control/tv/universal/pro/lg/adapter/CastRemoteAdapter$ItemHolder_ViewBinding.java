/*
 * ButterKnife binding for CastRemoteAdapter.ItemHolder: the constructor fills the holder's name
 * and select fields from the row view by id, and unbind() clears them, so those fields are valid
 * only between the two calls.
 */
package com.ixsavo.control.tv.universal.pro.lg.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.lg.R;

public class CastRemoteAdapter$ItemHolder_ViewBinding implements Unbinder {
    public CastRemoteAdapter.ItemHolder target;

    @UiThread
    public CastRemoteAdapter$ItemHolder_ViewBinding(CastRemoteAdapter.ItemHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in the message.
        target.name = Utils.findRequiredViewAsType(source, R.id.tv_dialog_wifi_remote_name, "field 'name'", TextView.class);
        target.select = Utils.findRequiredViewAsType(source, R.id.iv_dialog_wifi_remote_select, "field 'select'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CastRemoteAdapter.ItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind() reach the IllegalStateException above.
        this.target = null;

        target.name = null;
        target.select = null;
    }
}
