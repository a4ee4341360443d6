/*
 * Forwards clicks on the reload view to WebSearchActivity.onViewClicked, which branches on the
 * view id; the debouncing base skips clicks before the previous one re-enables.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WebSearchActivity_ViewBinding$ReloadClickListener extends DebouncingOnClickListener {
    public final WebSearchActivity target;

    public WebSearchActivity_ViewBinding$ReloadClickListener(WebSearchActivity target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        target.onViewClicked(view);
    }
}
