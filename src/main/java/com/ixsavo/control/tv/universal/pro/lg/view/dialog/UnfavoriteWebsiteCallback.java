/*
 * Backs the delete dialog for one saved website. Cancel only closes the dialog, while delete
 * closes it, removes the site from the database and announces the removal.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import com.ixsavo.control.tv.universal.pro.lg.module.db.WebsiteBean;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import event.EventMessage;

/** The browser's unfavourite dialog: Delete removes the saved site and tells the screens. */
public final class UnfavoriteWebsiteCallback implements WebDeleteDialog.Callback {
    public final WebsiteBean website;

    public UnfavoriteWebsiteCallback(WebsiteBean website) {
        this.website = website;
    }

    @Override
    public void onCancel() {
        // WebDeleteDialog.instance is static and may already be null, so calling this twice does
        // no harm.
        if (WebDeleteDialog.instance != null) {
            WebDeleteDialog.instance.dismiss();
        }
    }

    @Override
    public void onDelete() {
        onCancel();
        // Deletes by address rather than row id, so every saved row with that address goes,
        // duplicates included. The bean keeps its fields and is posted with the delWebsite event.
        LitePal.deleteAll(WebsiteBean.class, "address=?", website.getAddress());
        EventBus.getDefault().post(new EventMessage("delWebsite", website));
    }
}
