/*
 * Forwards a debounced tap on a cell's more icon to the holder's click method, which opens the
 * options panel.
 */
package com.ixsavo.control.tv.universal.pro.lg.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WebsiteHolderMoreClickListener extends DebouncingOnClickListener {
    public final WebSiteAdapter.WebsiteHolder target;

    public WebsiteHolderMoreClickListener(WebSiteAdapter.WebsiteHolder target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.click(view);
    }
}
