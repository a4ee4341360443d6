/*
 * Quick adapter for photo album rows: the label is the last segment of the album path, the cover
 * is item.cover's image center-cropped then given 5 dp rounded corners, and a new
 * TouchScaleListener is set on the row at each bind.
 */
package com.ixsavo.control.tv.universal.pro.lg.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsavo.control.tv.universal.pro.lg.R;

import utils.DisplayUtils;
import model.PhotoAlbum;
import touch.TouchScaleListener;

import java.util.ArrayList;

public class PhotoAlbumAdapter extends BaseQuickAdapter<PhotoAlbum, BaseViewHolder> {
    public PhotoAlbumAdapter(@Nullable ArrayList<PhotoAlbum> data) {
        super(R.layout.item_dir_photo, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PhotoAlbum item) {
        String path = item.path;
        // E.g. "/sdcard/DCIM/Camera" shows "Camera"; a path with no slash gives lastIndexOf -1, so
        // substring(0) shows the whole path.
        helper.setText(R.id.tv_album_name, path.substring(path.lastIndexOf("/") + 1));
        Glide.with(mContext).load(item.cover.path)
                .transform(new CenterCrop(),
                        new RoundedCorners(DisplayUtils.dpToPx(5.0F)))
                .into((ImageView) helper.getView(R.id.iv_album_cover));
        helper.itemView.setOnTouchListener(new TouchScaleListener());
    }
}
