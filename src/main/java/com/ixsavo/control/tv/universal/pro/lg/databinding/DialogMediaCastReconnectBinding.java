/*
 * Holds the views of the media-cast reconnect dialog so the dialog can reach them through fields
 * instead of repeated lookups. The caller finds every view and passes it to the constructor, and
 * getRoot returns the top ConstraintLayout.
 */
package com.ixsavo.control.tv.universal.pro.lg.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/** The views of dialog_media_cast_reconnect that CastMediaReconnectDialog uses (written by hand, as view binding would). */
public final class DialogMediaCastReconnectBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    public final Group groupLoading;
    public final Group groupNoDevice;
    public final Group groupTips;
    public final ImageView imgReconnectRefresh;
    public final ImageView ivReturn;
    public final LottieAnimationView loading;
    public final RecyclerView rvDevice;
    public final TextView title;
    public final TextView tvOneLoading;
    public final TextView tvSearch;
    public final TextView tvTwoLoading;

    /**
     * The constructor only stores what it is given. Several parameters share a type: three Groups,
     * two ImageViews and four TextViews. Swapping two of them in a call still compiles and
     * silently binds the wrong view to a field.
     */
    public DialogMediaCastReconnectBinding(@NonNull ConstraintLayout rootView, Group groupLoading, Group groupNoDevice,
            Group groupTips, ImageView imgReconnectRefresh, ImageView ivReturn, LottieAnimationView loading,
            RecyclerView rvDevice, TextView title, TextView tvOneLoading, TextView tvSearch, TextView tvTwoLoading) {
        this.rootView = rootView;
        this.groupLoading = groupLoading;
        this.groupNoDevice = groupNoDevice;
        this.groupTips = groupTips;
        this.imgReconnectRefresh = imgReconnectRefresh;
        this.ivReturn = ivReturn;
        this.loading = loading;
        this.rvDevice = rvDevice;
        this.title = title;
        this.tvOneLoading = tvOneLoading;
        this.tvSearch = tvSearch;
        this.tvTwoLoading = tvTwoLoading;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the stored root itself, which the ViewBinding contract uses as the view for the
        // whole layout.
        return rootView;
    }
}
