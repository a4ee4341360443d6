/*
 * Forwards clicks on the search screen's back view to WebSearchActivity.onViewClicked, which picks
 * the action by view id; the debouncing base drops rapid repeat clicks.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WebSearchActivity_ViewBinding$BackClickListener extends DebouncingOnClickListener {
    public final WebSearchActivity target;

    public WebSearchActivity_ViewBinding$BackClickListener(WebSearchActivity target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        target.onViewClicked(view);
    }
}
