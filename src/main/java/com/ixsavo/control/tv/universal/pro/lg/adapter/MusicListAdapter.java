/*
 * RecyclerView adapter listing MediaItem tracks in item_dir_music rows. Each bind writes title,
 * artist and formatted duration, attaches a new MusicClickListener holding the adapter, holder and
 * bound position, and shows a spinning loadingView only at selectedPosition. Bound holders are
 * kept in holders so getPlayingHolder can find the one showing MediaPlayerManager's current item.
 */
package com.ixsavo.control.tv.universal.pro.lg.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixsavo.control.tv.universal.pro.lg.R;

import listener.MusicClickListener;
import media.MediaPlayerManager;
import model.MediaItem;
import time.TimeFormatter;

import java.util.ArrayList;
import java.util.List;

public class MusicListAdapter extends RecyclerView.Adapter {

    public final List<MediaItem> items;
    public final MusicItemClickListener listener;
    /**
     * Row that shows the loading spinner; -1 means none, and a change shows only after the
     * affected rows are rebound.
     */
    public int selectedPosition = -1;
    /**
     * Each bound holder, recorded once and never cleared here. Entries follow first-bind order and
     * are not adapter positions.
     */
    public final ArrayList<RecyclerView.ViewHolder>holders=new ArrayList<>();

    /**
     * The raw list is kept as List<MediaItem> without a copy, so its elements must be MediaItem or
     * binding throws ClassCastException.
     */
    public MusicListAdapter(@NonNull ArrayList items, @NonNull MusicItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * Each position gets its own view type, so a holder built for position 3 is only ever rebound
     * to position 3.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Ids come from the item's hashCode and only matter once stable ids are turned on with
     * setHasStableIds(true); equal items then share an id.
     */
    @Override
    public long getItemId(int position) {
        return items.get(position).hashCode();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dir_music, parent, false);

        return new MusicHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The contains check keeps a rebound holder from being added twice; it scans the whole
        // list on every bind.
        if (!holders.contains(holder)) {
            holders.add(holder);
        }
        if (holder instanceof MusicHolder) {
            ((MusicHolder) holder).itemView.setOnClickListener(new MusicClickListener(this, (MusicHolder) holder, position));


            ((MusicHolder) holder).name.setText(items.get(position).title);
            ((MusicHolder) holder).singer.setText(items.get(position).artist);
            ((MusicHolder) holder).duration.setText(TimeFormatter.formatDuration(items.get(position).duration));

            // Example: with selectedPosition 2, row 2 starts rotation_anim and shows loadingView;
            // after it changes to 5 and both rows are rebound, row 2 clears and hides it while row
            // 5 starts.
            if (selectedPosition != -1 && selectedPosition == position) {
                ((MusicHolder) holder).loadingView.startAnimation(
                        AnimationUtils.loadAnimation(
                                ((MusicHolder) holder).loadingView.getContext(), R.anim.rotation_anim));
                ((MusicHolder) holder).loadingView.setVisibility(View.VISIBLE);
            } else {
                ((MusicHolder) holder).loadingView.clearAnimation();
                ((MusicHolder) holder).loadingView.setVisibility(View.GONE);
            }


        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the recorded holder now bound to the playlist item at the player's currentIndex, or
     * null when none is or the index is out of range.
     */
    public MusicHolder getPlayingHolder() {
        if (holders.isEmpty()){
            return null;
        }
        // currentIndex is checked against the player's playlist, not items; e.g. an index of 5
        // with a five-entry playlist returns null.
        if (MediaPlayerManager.getInstance().currentIndex >= MediaPlayerManager.getInstance().playlist.size()||MediaPlayerManager.getInstance().currentIndex<0){
            return null;
        }
        for (RecyclerView.ViewHolder holder : holders) {
            // getAdapterPosition() is -1 for a holder not bound to a position, hence the >= 0
            // test; == means items and the playlist must hold the same MediaItem instances, not
            // equal copies.
            if (holder.getAdapterPosition() >= 0 && items.get(holder.getAdapterPosition()) == MediaPlayerManager.getInstance().playlist.get(MediaPlayerManager.getInstance().currentIndex)) return (MusicHolder) holder;
        }
        return null;
    }

    @SuppressLint("NonConstantResourceId")
    public static class BaseMusicHolder extends RecyclerView.ViewHolder {

        public BaseMusicHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @SuppressLint("NonConstantResourceId")
    public static class MusicHolder extends BaseMusicHolder {
        @BindView(R.id.music_item)
        ConstraintLayout musicItem;

        @BindView(R.id.tv_music_name)
        TextView name;
        @BindView(R.id.tv_music_singer)
        TextView singer;
        @BindView(R.id.lottie_music_playing)
        ImageView playingImg;
        @BindView(R.id.tv_music_played_time)
        TextView playedTime;
        @BindView(R.id.tv_music_duration)
        TextView duration;

        @BindView(R.id.img_music_anim)
        ImageView loadingView;

        public MusicHolder(@NonNull View itemView) {
            super(itemView);

        }
    }


    public interface MusicItemClickListener {
        void onItemClick(MusicHolder holder,int position, MediaItem item);
    }
}
