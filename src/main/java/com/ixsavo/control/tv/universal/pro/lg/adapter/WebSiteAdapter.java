/*
 * Feeds a RecyclerView grid of website cells from the public websites list. Cell 0 is always drawn
 * as the add button, so the list entry at index 0 is counted but never displayed; every other cell
 * shows a logo chosen by name, the name, and an options panel that starts hidden. Each bind
 * attaches new listener objects that carry the position and this adapter and read websites only
 * when clicked.
 */
package com.ixsavo.control.tv.universal.pro.lg.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.module.db.WebsiteBean;

import utils.DisplayUtils;

import java.util.ArrayList;

public class WebSiteAdapter extends RecyclerView.Adapter {
    /**
     * Filled and edited from outside; its size is the item count, index 0 included.
     */
    public final ArrayList<WebsiteBean> websites = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the cell the parent's layout
        // params, which the holder constructor resizes; with no parent, getLayoutParams would
        // return null there.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_website_pop, parent, false);
        return new WebsiteHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WebsiteHolder websiteHolder = (WebsiteHolder) holder;
        if (position == 0) {
            // The first cell is the "add website" button
            websiteHolder.more.setVisibility(View.GONE);
            websiteHolder.logo.setVisibility(View.GONE);
            websiteHolder.name.setVisibility(View.GONE);
            websiteHolder.add.setVisibility(View.VISIBLE);
            websiteHolder.itemView.setOnClickListener(new AddWebsiteClickListener(websiteHolder));
        } else {
            websiteHolder.more.setVisibility(View.VISIBLE);
            websiteHolder.logo.setVisibility(View.VISIBLE);
            websiteHolder.name.setVisibility(View.VISIBLE);
            websiteHolder.add.setVisibility(View.GONE);
            // A recycled cell may have had its panel left open, so each bind hides it again.
            websiteHolder.moreLay.setVisibility(View.GONE);
            ImageView logo = websiteHolder.logo;
            int resId = 0;
            // Matching uses the lowercased name, so "YouTube" selects the YouTube icon; any name
            // not listed, such as a user-added site, gets the generic website icon.
            switch (websites.get(position).getName().toLowerCase()) {
                case "twitter":
                    resId = R.drawable.ic_cast_twitter;
                    break;
                case "facebook":
                    resId = R.drawable.ic_cast_facebook;
                    break;
                case "instagram":
                    resId = R.drawable.ic_cast_instagram;
                    break;
                case "google":
                    resId = R.drawable.ic_cast_google;
                    break;
                case "fox":
                    resId = R.drawable.ic_cast_fox;
                    break;
                case "espn":
                    resId = R.drawable.ic_cast_espn;
                    break;
                case "disney":
                    resId = R.drawable.ic_cast_disney;
                    break;
                case "yahoo":
                    resId = R.drawable.ic_cast_yahoo;
                    break;
                case "vimeo":
                    resId = R.drawable.ic_cast_vimeo;
                    break;
                case "livestream":
                    resId = R.drawable.ic_cast_livestream;
                    break;
                case "buzzvideo":
                    resId = R.drawable.ic_cast_buzzvideo;
                    break;
                case "imdb":
                    resId = R.drawable.ic_cast_imdb;
                    break;
                case "soundcloud":
                    resId = R.drawable.ic_cast_soundcloud;
                    break;
                case "twitch":
                    resId = R.drawable.ic_cast_twitch;
                    break;
                case "youtube":
                    resId = R.drawable.ic_cast_youtube;
                    break;
                case "ytb game":
                    resId = R.drawable.ic_cast_youtube_game;
                    break;
                default:
                    resId = R.drawable.ic_cast_website;
                    break;
            }
            logo.setImageResource(resId);
            websiteHolder.name.setText(websites.get(position).getName());
            // New listeners replace those from any earlier bind of this recycled holder, so the
            // captured position matches the current bind.
            websiteHolder.delete.setOnClickListener(new DeleteWebsiteClickListener(position, websiteHolder, this));
            websiteHolder.rename.setOnClickListener(new RenameWebsiteClickListener(position, websiteHolder, this));
            websiteHolder.itemView.setOnClickListener(new OpenWebsiteClickListener(position, websiteHolder, this));
        }
    }

    @Override
    public int getItemCount() {
        // Counts every element, including index 0 used by the add cell, so an empty list shows no
        // cells, not even the add button.
        return websites.size();
    }

    @SuppressLint("NonConstantResourceId")
    public static class WebsiteHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_website_logo)
        ImageView logo;
        @BindView(R.id.tv_item_website_name)
        TextView name;
        @BindView(R.id.cl_item_website_more)
        ConstraintLayout moreLay;
        @BindView(R.id.iv_item_website_more)
        ImageView more;
        @BindView(R.id.iv_item_website_more_close)
        ImageView moreClose;
        @BindView(R.id.tv_item_website_delete)
        TextView delete;
        @BindView(R.id.tv_item_website_rename)
        TextView rename;
        @BindView(R.id.iv_item_website_add)
        ImageView add;

        public WebsiteHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must come first: it fills the view fields that onBindViewHolder uses and
            // attaches the more and close click handlers.
            ButterKnife.bind(this, itemView);
            // Four square cells per row, minus the horizontal padding
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            // For example, on a 1080-pixel-wide screen where dpToPx returns 225 for 75dp, the
            // width is (1080 - 225) / 4 = 213 after integer division and the height is 214.
            lp.width = (DisplayUtils.getScreenWidth(itemView.getContext())
                    - DisplayUtils.dpToPx(itemView.getContext(), 75F)) / 4;
            lp.height = lp.width + 1;
            itemView.setLayoutParams(lp);
        }

        @OnClick({R.id.iv_item_website_more,
                R.id.iv_item_website_more_close})
        public void click(View v) {
            // Both icons share this handler: the more icon opens the panel holding delete and
            // rename, and the close icon hides it; any other id does nothing.
            switch (v.getId()) {
                case R.id.iv_item_website_more:
                    moreLay.setVisibility(View.VISIBLE);
                    break;

                case R.id.iv_item_website_more_close:
                    moreLay.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
