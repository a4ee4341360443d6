/*
 * Forwards clicks on the favorite view to WebTvCastActivity.onViewClicked with the clicked view;
 * the debouncing base filters out rapid repeat clicks.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WebTvCastActivity_ViewBinding$FavoriteClickListener extends DebouncingOnClickListener {
    public final WebTvCastActivity target;

    public WebTvCastActivity_ViewBinding$FavoriteClickListener(WebTvCastActivity target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        target.onViewClicked(view);
    }
}
