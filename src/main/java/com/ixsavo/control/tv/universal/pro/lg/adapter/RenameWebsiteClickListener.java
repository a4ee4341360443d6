/*
 * Handles a tap on a website row's rename action: it keeps the adapter, the row holder and the
 * position captured at bind time, then opens the rename dialog for that entry of adapter.websites
 * and folds away the row's more panel.
 */
package com.ixsavo.control.tv.universal.pro.lg.adapter;

import android.app.Activity;
import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.dialog.WebRenameDialog;

public final class RenameWebsiteClickListener implements View.OnClickListener {
    public final WebSiteAdapter adapter;
    public final WebSiteAdapter.WebsiteHolder holder;
    public final int position;

    public RenameWebsiteClickListener(int position, WebSiteAdapter.WebsiteHolder websiteHolder, WebSiteAdapter adapter) {
        this.adapter = adapter;
        this.holder = websiteHolder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Uses the position captured at bind time. The context must be an Activity. The overlay
        // panel is hidden after the dialog is requested.
        WebRenameDialog.showRenameDialog((Activity) holder.itemView.getContext(), adapter.websites.get(position));
        holder.moreLay.setVisibility(View.GONE);
    }
}
