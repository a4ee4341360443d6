/*
 * Connects ScreenActivity to its layout. The constructor looks up each required view by id,
 * assigns it to the activity's fields, and attaches debouncing listeners that all call
 * target.click with the tapped view. unbind reverses all of this and may run only once.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.lg.R;

/**
 * Binds ScreenActivity's views to its fields and routes the back and start taps to its click.
 */
public class ScreenActivity_ViewBinding implements Unbinder {
    public ScreenActivity target;
    public View backView;
    public View startView;

    @UiThread
    public ScreenActivity_ViewBinding(ScreenActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted description names the field in that error.
        target.mStart = Utils.findRequiredViewAsType(source, R.id.tv_screen_wifi_start, "field 'mStart'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'mTitle'", TextView.class);
        target.mGroupConnected = Utils.findRequiredViewAsType(source, R.id.group_screen_wifi_connected, "field 'mGroupConnected'", Group.class);
        target.mGroupDisconnected = Utils.findRequiredViewAsType(source, R.id.group_screen_wifi_disconnected, "field 'mGroupDisconnected'", Group.class);
        target.mWifiName = Utils.findRequiredViewAsType(source, R.id.tv_screen_wifi_name, "field 'mWifiName'", TextView.class);
        // The start image is both a field and a click source, so it is found once as a plain View,
        // cast for the field, and kept in startView for unbind.
        startView = Utils.findRequiredView(source, R.id.iv_screen_start, "field 'mStartBg' and method 'click'");
        target.mStartBg = Utils.castView(startView, R.id.iv_screen_start, "field 'mStartBg'", ImageView.class);
        // DebouncingOnClickListener ignores rapid repeat taps, so click runs once for a quick
        // double tap.
        startView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        // The back arrow is bound only for its click; no activity field holds it.
        backView = Utils.findRequiredView(source, R.id.iv_header_back, "method 'click'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ScreenActivity target = this.target;
        // A second unbind throws instead of silently clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mStart = null;
        target.mStartBg = null;
        target.mTitle = null;
        target.mGroupConnected = null;
        target.mGroupDisconnected = null;
        target.mWifiName = null;
        // The listeners are cleared before the views are released, so the views no longer reach
        // the activity through target.
        startView.setOnClickListener(null);
        startView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
