/*
 * Quick adapter for large photo rows: each row loads item.path with Glide into iv_cover_big with
 * no transform, so the image keeps the ImageView's own scale type.
 */
package com.ixsavo.control.tv.universal.pro.lg.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsavo.control.tv.universal.pro.lg.R;

import model.MediaItem;

import java.util.ArrayList;

public class PhotoDetailBigAdapter extends BaseQuickAdapter<MediaItem, BaseViewHolder> {
    public PhotoDetailBigAdapter(@Nullable ArrayList<MediaItem> data) {
        super(R.layout.item_photo_detail_big, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MediaItem item) {
        ImageView coverFrame = helper.getView(R.id.iv_cover_big);
        // Glide ties the load to mContext's lifecycle and drops any earlier request on the same
        // ImageView when the row is rebound.
        Glide.with(mContext).load(item.path).into(coverFrame);
    }
}
