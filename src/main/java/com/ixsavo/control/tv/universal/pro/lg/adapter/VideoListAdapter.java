/*
 * Lists local MediaItem videos in item_dir_video rows. Each bind fills name, MIME subtype,
 * resolution, formatted duration, a rounded Glide poster, and the progress bar maximum. The row at
 * loadingPosition shows a spinning loading view over a dimmed poster. Every holder ever bound is
 * remembered in holders, so getLoadingHolder can find the row showing MediaPlayerManager's current
 * playlist item by object identity. Because getItemViewType returns the position itself,
 * RecyclerView only reuses a row view for the same position.
 */
package com.ixsavo.control.tv.universal.pro.lg.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ixsavo.control.tv.universal.pro.lg.R;

import time.TimeFormatter;

import listener.VideoClickListener;

import utils.DisplayUtils;

import media.MediaPlayerManager;

import model.MediaItem;

import java.util.ArrayList;
import java.util.List;

import web.VideoItemListener;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.BaseVideoHolder> {

    /**
     * Rows index straight into this list, so its size and order must match what the RecyclerView
     * was last told.
     */
    public final List<MediaItem> videos;
    public final VideoListAdapter.Listener listener;

    /**
     * Each distinct holder instance is added once on its first bind. This class only adds to the
     * list, so it holds every holder created so far, bound or not.
     */
    public final ArrayList<BaseVideoHolder> holders = new ArrayList<>();

    /**
     * -1 means no row shows the loading state; the value is read in onBindViewHolder, so a change
     * takes effect when that row is bound again.
     */
    public int loadingPosition = -1;

    public VideoListAdapter(@NonNull ArrayList<MediaItem> videos, @NonNull VideoItemListener listener) {
        this.videos = videos;
        this.listener = listener;
    }

    /**
     * Returns the recorded holder now bound to the playlist item at the player's currentIndex, or
     * null when none is or the index is outside the playlist. The cast holds because
     * onCreateViewHolder only ever creates VideoHolder.
     */
    public final VideoListAdapter.VideoHolder getLoadingHolder() {
        if (holders.isEmpty()) {
            return null;
        }
        //当前播放index有可能异常
        if (MediaPlayerManager.getInstance().currentIndex < MediaPlayerManager.getInstance().playList.size() && MediaPlayerManager.getInstance().currentIndex >= 0) {
            for (BaseVideoHolder holder : holders) {
                // Holders that are detached or removed report a negative adapter position and are
                // skipped. The == test needs the very same MediaItem object in both lists, so an
                // equal copy does not match.
                if (holder.getAdapterPosition() >= 0 && videos.get(holder.getAdapterPosition()) == MediaPlayerManager.getInstance().playList.get(MediaPlayerManager.getInstance().currentIndex)) return (VideoListAdapter.VideoHolder) holder;
            }
        }
        return null;
    }

    @NonNull
    @Override
    public final VideoListAdapter.BaseVideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dir_video, parent, false);

        return new VideoListAdapter.VideoHolder(v);
    }

    @Override
    public final void onBindViewHolder(@NonNull VideoListAdapter.BaseVideoHolder holder, final int position) {
        // Each holder is recorded once; getLoadingHolder reads its current position.
        if (!holders.contains(holder)) {
            holders.add(holder);
        }
        if (holder instanceof VideoListAdapter.VideoHolder) {
            final VideoListAdapter.VideoHolder videoHolder = (VideoListAdapter.VideoHolder) holder;
            // A new click listener is set on every bind and captures this position, so a recycled
            // row never keeps the previous item's position.
            holder.itemView.setOnClickListener(new VideoClickListener(this, videoHolder, position));
            videoHolder.name.setText(videos.get(position).name);
            // Keeps the part after the slash, so "video/mp4" shows "mp4". The code assumes the
            // MIME type contains a slash.
            videoHolder.type.setText(videos.get(position).mimeType.split("/")[1]);
            videoHolder.resolution.setText(videos.get(position).resolution);
            videoHolder.duration.setText(TimeFormatter.formatDuration(videos.get(position).duration));
            Glide.with(videoHolder.itemView.getContext())
                    .load(videos.get(position).path)
                    .transform(new CenterCrop(), new RoundedCorners(DisplayUtils.dp2px(4)))
                    .into(videoHolder.poster);
            // Casting to int and dividing by 1000 before multiplying rounds down to a multiple of
            // 1000: 65432 becomes 65000.
            videoHolder.progress.setMax(((int) videos.get(position).duration) / 1000 * 1000);
            // The else branch resets a recycled row to no animation, hidden loader and full
            // opacity, so the loading look cannot carry over to another position.
            if (loadingPosition != -1 && loadingPosition == position) {
                videoHolder.loadingView.startAnimation(AnimationUtils.loadAnimation(videoHolder.loadingView.getContext(), R.anim.rotation_anim));
                videoHolder.loadingView.setVisibility(View.VISIBLE);
                videoHolder.poster.setAlpha(0.7f);
            } else {
                videoHolder.loadingView.clearAnimation();
                videoHolder.loadingView.setVisibility(View.GONE);
                videoHolder.poster.setAlpha(1f);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return videos.size();
    }

    @Override
    public final long getItemId(int position) {
        // The id is taken from the item's hashCode, so two items with equal hash codes get the
        // same id.
        return videos.get(position).hashCode();
    }

    public interface Listener {
    }

    public static class BaseVideoHolder extends RecyclerView.ViewHolder {

        public BaseVideoHolder(@NonNull View itemView) {
            super(itemView);
            // Binding runs in the base constructor, so by the time VideoHolder's constructor
            // returns, its @BindView fields are already filled from the row view.
            ButterKnife.bind(this, itemView);
        }
    }

    @SuppressLint("NonConstantResourceId")
    public static class VideoHolder extends VideoListAdapter.BaseVideoHolder {

        @BindView(R.id.iv_video_poster)
        ImageView poster;

        @BindView(R.id.tv_video_duration)
        TextView duration;

        @BindView(R.id.progress_video_play)
        ProgressBar progress;

        @BindView(R.id.tv_video_name)
        TextView name;

        @BindView(R.id.tv_video_type)
        TextView type;

        @BindView(R.id.tv_video_resolution)
        TextView resolution;

        @BindView(R.id.img_video_anim)
        ImageView loadingView;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Giving each position its own view type keeps RecyclerView's pool from handing one position's
     * row view to another position, at the cost of no reuse across positions.
     */
    @Override
    public final int getItemViewType(int position) {
        // one view type per position
        return position;
    }
}
