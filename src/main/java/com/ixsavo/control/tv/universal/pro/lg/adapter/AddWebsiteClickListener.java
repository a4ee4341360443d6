/*
 * Handles a tap on the grid's add cell: logs an analytics event, builds a dialog from the
 * add-website layout that is marked non-cancelable, also on an outside touch, stores it in the
 * shared static AddWebsiteDialog.instance and shows it when the activity allows.
 */
package com.ixsavo.control.tv.universal.pro.lg.adapter;

import android.app.Activity;
import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.AddWebsiteDialog;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.AddWebsiteListener;

import base.BaseDialog;
import analytics.Analytics;

public final class AddWebsiteClickListener implements View.OnClickListener {
    public final WebSiteAdapter.WebsiteHolder holder;

    public AddWebsiteClickListener(WebSiteAdapter.WebsiteHolder websiteHolder) {
        this.holder = websiteHolder;
    }

    @Override
    public void onClick(View v) {
        Analytics.logEvent("cast_add_favorite_website_click");
        // The cell's context must be an Activity; any other context makes this cast throw.
        Activity activity = (Activity) this.holder.itemView.getContext();
        BaseDialog.Builder builder = new BaseDialog.Builder(activity);
        builder.setLayout(R.layout.dialog_add_website);
        builder.cancelable = false;
        builder.canceledOnTouchOutside = false;
        AddWebsiteDialog.instance = new AddWebsiteDialog(builder, new AddWebsiteListener(activity));
        // The new dialog replaces the stored instance even when this check fails, but it is shown
        // only while the activity is not finishing and has window focus.
        if (!activity.isFinishing() && activity.hasWindowFocus()) {
            BaseDialog dialog = AddWebsiteDialog.instance;
            if (dialog != null) {
                dialog.show();
            }
        }
    }
}
