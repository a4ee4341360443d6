/*
 * Binds ten views in a WifiRemoteActivity layout, so clicks on any of them go to the activity's
 * single onDrawerLayoutViewClicked handler, and later undoes those bindings. The constructor finds
 * each view in the given source, keeps it in a field and attaches a debouncing click listener.
 * unbind removes the listeners and clears the fields, so the views no longer hold the activity.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.lg.R;

public class WifiRemoteActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value means the bindings are already
     * gone and a second unbind will throw.
     */
    public WifiRemoteActivity target;
    /**
     * Each view field is kept only so unbind can remove its listener; the activity itself does not
     * read them.
     */
    public View ivMore;
    public View clMore;
    public View wifiRemoteMenu;
    public View clFeedback;
    public View clShare;
    public View clPrivate;
    public View clHapticFeedback;
    public View switchHapticFeedback;
    public View clChangeStyle;
    public View imgWifiConnect;

    @UiThread
    public WifiRemoteActivity_ViewBinding(final WifiRemoteActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_more, "method 'onDrawerLayoutViewClicked'");
        ivMore = view;
        // DebouncingOnClickListener drops a click that arrives while the previous one is still
        // being handled, so fast double taps reach the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed to the handler, which must tell the ten sources apart
                // by that view.
                target.onDrawerLayoutViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_more, "method 'onDrawerLayoutViewClicked'");
        clMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDrawerLayoutViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wifi_remote_menu, "method 'onDrawerLayoutViewClicked'");
        wifiRemoteMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDrawerLayoutViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_feedback, "method 'onDrawerLayoutViewClicked'");
        clFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDrawerLayoutViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_share, "method 'onDrawerLayoutViewClicked'");
        clShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDrawerLayoutViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_private, "method 'onDrawerLayoutViewClicked'");
        clPrivate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDrawerLayoutViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_haptic_feedback, "method 'onDrawerLayoutViewClicked'");
        clHapticFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDrawerLayoutViewClicked(p0);
            }
        });
        // The haptic switch is bound like the other rows, so its clicks also go through the shared
        // handler instead of a check-change listener.
        view = Utils.findRequiredView(source, R.id.switch_haptic_feedback, "method 'onDrawerLayoutViewClicked'");
        switchHapticFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDrawerLayoutViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_change_style, "method 'onDrawerLayoutViewClicked'");
        clChangeStyle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDrawerLayoutViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_wifi_connect, "method 'onDrawerLayoutViewClicked'");
        imgWifiConnect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDrawerLayoutViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public final void unbind() {
        // Unbinding twice fails fast instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the listeners, so a second unbind fails even if a later
        // step throws.
        target = null;

        // Each listener is removed before its field is cleared; afterwards no bound view keeps a
        // path back to the activity.
        ivMore.setOnClickListener(null);
        ivMore = null;
        clMore.setOnClickListener(null);
        clMore = null;
        wifiRemoteMenu.setOnClickListener(null);
        wifiRemoteMenu = null;
        clFeedback.setOnClickListener(null);
        clFeedback = null;
        clShare.setOnClickListener(null);
        clShare = null;
        clPrivate.setOnClickListener(null);
        clPrivate = null;
        clHapticFeedback.setOnClickListener(null);
        clHapticFeedback = null;
        switchHapticFeedback.setOnClickListener(null);
        switchHapticFeedback = null;
        clChangeStyle.setOnClickListener(null);
        clChangeStyle = null;
        imgWifiConnect.setOnClickListener(null);
        imgWifiConnect = null;
    }
}
