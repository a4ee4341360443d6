/*
 * RecyclerView adapter for the photo grid. Each bind loads the item's path center-cropped with 4
 * dp rounded corners, attaches a new PhotoClickListener holding the adapter and the bound
 * position, and marks the row at selectedPosition by spinning loadingView and dimming the cover.
 * PhotoHolder looks up its two ImageViews and sets a TouchScaleListener once, when it is created.
 */
package com.ixsavo.control.tv.universal.pro.lg.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ixsavo.control.tv.universal.pro.lg.R;

import utils.DisplayUtils;
import listener.PhotoClickListener;
import model.MediaItem;
import touch.TouchScaleListener;

import java.util.ArrayList;
import java.util.List;

public class PhotoListAdapter extends RecyclerView.Adapter<PhotoListAdapter.PhotoHolder> {
    public final List<MediaItem> items;
    public final PhotoItemClickListener listener;
    /**
     * -1 means no row is marked; a change shows only after the affected rows are rebound.
     */
    public int selectedPosition = -1;

    public PhotoListAdapter(@NonNull ArrayList<MediaItem> items, @NonNull PhotoItemClickListener listener) {
        super();
        this.items = items;
        this.listener = listener;
    }

    /**
     * Ids follow the item's hashCode and are used only when stable ids are turned on.
     */
    @Override
    public long getItemId(int position) {
        return items.get(position).hashCode();
    }

    @NonNull
    @Override
    public PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo, parent, false);
        return new PhotoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoHolder holder, int position) {
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bitmap.
        Glide.with(holder.itemView.getContext()).load(items.get(position).path)
                .transform(new CenterCrop(),
                        new RoundedCorners(DisplayUtils.dpToPx(4.0F)))
                .into(holder.cover);

        holder.itemView.setOnClickListener(new PhotoClickListener(this, position));

        // E.g. with selectedPosition 0, row 0 spins loadingView and drops the cover to 0.7 alpha.
        if (selectedPosition != -1 && selectedPosition == position) {
            holder.loadingView.startAnimation(
                    AnimationUtils.loadAnimation(
                            holder.loadingView.getContext(), R.anim.rotation_anim));
            holder.loadingView.setVisibility(View.VISIBLE);
            holder.cover.setAlpha(0.7f);
        } else {
            // Holders are recycled across positions, so the spinner and dimming must be undone
            // here or a holder reused from the marked row would keep them.
            holder.loadingView.clearAnimation();
            holder.loadingView.setVisibility(View.GONE);
            holder.cover.setAlpha(1f);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface PhotoItemClickListener {
        /**
         * <条目点击事件>
         * @param item  [条目]
         * @param position [条目的位置]
         */
        void onItemClick(int position, MediaItem item);
    }

    /**
     *
     *  图片条目ViewHolder
     */
    public static final class PhotoHolder extends RecyclerView.ViewHolder {
        /**
         * loadingView--加载的标志View
         * cover--呈现图片的ImageView
         */
        public final ImageView loadingView;
        public final ImageView cover;

        public PhotoHolder(@NonNull View itemView) {
            super(itemView);
            /**
             * 呈现封面的ImageView
             */
            cover = itemView.findViewById(R.id.iv_cover);
            loadingView = itemView.findViewById(R.id.img_photo_loading);
            // Set here rather than in onBindViewHolder, so each holder gets the listener once and
            // keeps it when recycled.
            itemView.setOnTouchListener(new TouchScaleListener());
        }
    }


}
