/*
 * Forwards a debounced tap on a cell's close icon to the holder's click method, which hides the
 * options panel again.
 */
package com.ixsavo.control.tv.universal.pro.lg.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WebsiteHolderMoreCloseClickListener extends DebouncingOnClickListener {
    public final WebSiteAdapter.WebsiteHolder target;

    public WebsiteHolderMoreCloseClickListener(WebSiteAdapter.WebsiteHolder target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.click(view);
    }
}
