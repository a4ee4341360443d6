/*
 * Quick adapter for the photo strip: each row loads item.path into the cover and shows the frame
 * only on the row whose adapter position equals MediaPlayerManager's currentIndex, so the frame
 * moves only when rows are rebound after that index changes.
 */
package com.ixsavo.control.tv.universal.pro.lg.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsavo.control.tv.universal.pro.lg.R;

import media.MediaPlayerManager;
import model.MediaItem;

import java.util.ArrayList;

public class PhotoDetailAdapter extends BaseQuickAdapter<MediaItem, BaseViewHolder> {
    public PhotoDetailAdapter(@Nullable ArrayList<MediaItem> data) {
        super(R.layout.item_photo_detail, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MediaItem item) {
        ImageView coverFrame = helper.getView(R.id.iv_photo_cast_cover_frame);
        ImageView cover = helper.getView(R.id.iv_photo_cast_cover);
        if (MediaPlayerManager.getInstance().currentIndex == helper.getAdapterPosition()) {
            coverFrame.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the frame's layout space.
            coverFrame.setVisibility(View.INVISIBLE);
        }
        Glide.with(mContext).load(item.path).into(cover);
    }
}
