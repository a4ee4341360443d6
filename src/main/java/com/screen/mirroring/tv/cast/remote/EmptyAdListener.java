/*
 * Gets two callbacks from MainEmptyAdView, one for the ad's content views and one for the page's
 * containers, and acts only on the second.
 */
package com.screen.mirroring.tv.cast.remote;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixsavo.control.tv.universal.pro.lg.activity.LgMainActivity;
import com.ixsavo.control.tv.universal.pro.lg.view.nativeAd.MainEmptyAdView;

/**
 * The empty home page's ad slot: the ad service sends no ad, so the ad placeholder is hidden and
 * only the house promotion panel shows.
 */
public class EmptyAdListener implements MainEmptyAdView.EmptyAdListener {
    public final LgMainActivity activity;

    public EmptyAdListener(LgMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewsReady(View media, View icon, View headline, View body, View download, ImageView emptyNativeAd) {
    }

    @Override
    public void onContainersReady(ConstraintLayout bottomClAd, ConstraintLayout topLayout, ConstraintLayout middleLayout, ConstraintLayout bottomLayout) {
        // Only the ad container is hidden. The top, middle and bottom panels keep whatever
        // visibility the view gave them.
        bottomClAd.setVisibility(View.GONE);
    }
}
