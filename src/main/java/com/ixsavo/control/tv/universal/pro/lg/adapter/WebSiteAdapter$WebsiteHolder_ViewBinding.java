/*
 * Connects a WebsiteHolder to the views of its cell and releases them again. The constructor looks
 * up each field's view by id and routes clicks on the more and close icons to the holder's click
 * method through debouncing listeners. Unbind reverses every assignment, so neither the holder nor
 * the listeners keep the views.
 */
package com.ixsavo.control.tv.universal.pro.lg.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.lg.R;

public class WebSiteAdapter$WebsiteHolder_ViewBinding implements Unbinder {
    private WebSiteAdapter.WebsiteHolder target;

    /**
     * Kept so unbind can detach the click listeners that the constructor attached.
     */
    private View moreView;
    private View moreCloseView;

    @UiThread
    public WebSiteAdapter$WebsiteHolder_ViewBinding(final WebSiteAdapter.WebsiteHolder target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is absent from the cell layout; the quoted text names
        // the field in that error.
        target.add = Utils.findRequiredViewAsType(source, R.id.iv_item_website_add, "field 'add'", ImageView.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.iv_item_website_logo, "field 'logo'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.tv_item_website_name, "field 'name'", TextView.class);
        target.moreLay = Utils.findRequiredViewAsType(source, R.id.cl_item_website_more, "field 'moreLay'", ConstraintLayout.class);
        // Fetched as a plain View first, so one reference both fills the typed field and receives
        // the click listener.
        view = Utils.findRequiredView(source, R.id.iv_item_website_more, "field 'more' and method 'click'");
        target.more = Utils.castView(view, R.id.iv_item_website_more, "field 'more'", ImageView.class);
        moreView = view;
        view.setOnClickListener(new WebsiteHolderMoreClickListener(target));
        view = Utils.findRequiredView(source, R.id.iv_item_website_more_close, "field 'moreClose' and method 'click'");
        target.moreClose = Utils.castView(view, R.id.iv_item_website_more_close, "field 'moreClose'", ImageView.class);
        moreCloseView = view;
        view.setOnClickListener(new WebsiteHolderMoreCloseClickListener(target));
        target.delete = Utils.findRequiredViewAsType(source, R.id.tv_item_website_delete, "field 'delete'", TextView.class);
        target.rename = Utils.findRequiredViewAsType(source, R.id.tv_item_website_rename, "field 'rename'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebSiteAdapter.WebsiteHolder target = this.target;
        // A second unbind call fails here because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.add = null;
        target.logo = null;
        target.name = null;
        target.moreLay = null;
        target.more = null;
        target.moreClose = null;
        target.delete = null;
        target.rename = null;

        // Listeners are removed before the references are dropped, so the views no longer reach
        // the holder through them.
        moreView.setOnClickListener(null);
        moreView = null;
        moreCloseView.setOnClickListener(null);
        moreCloseView = null;
    }
}
