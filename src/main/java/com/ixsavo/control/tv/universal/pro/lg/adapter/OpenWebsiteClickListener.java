/*
 * Opens a website from the grid: reads the address of the bound entry, records it as a history
 * row, logs analytics for two known site names and starts WebTvCastActivity with the address in a
 * bundle under the key link.
 */
package com.ixsavo.control.tv.universal.pro.lg.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.activity.WebTvCastActivity;
import com.ixsavo.control.tv.universal.pro.lg.module.db.HistoryBean;

import analytics.Analytics;

public final class OpenWebsiteClickListener implements View.OnClickListener {
    public final WebSiteAdapter adapter;
    public final int position;
    public final WebSiteAdapter.WebsiteHolder websiteHolder;

    public OpenWebsiteClickListener(int position, WebSiteAdapter.WebsiteHolder websiteHolder, WebSiteAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
        this.websiteHolder = websiteHolder;
    }

    @Override
    public void onClick(View v) {
        String link = adapter.websites.get(position).getAddress();
        // One stored address is swapped for another before use, so the history row and the cast
        // screen both get the replacement.
        if (link.equals("https://www.buzzvideo.com")) {
            link = "https://www.buzzvideos.com";
        }
        HistoryBean bean = new HistoryBean();
        bean.setLink(link);
        bean.save();
        // Names are compared lowercased, so "YouTube" and "YOUTUBE" both log this event.
        if (adapter.websites.get(position).getName().toLowerCase().equals("youtube")) {
            Analytics.logEvent("cast_youtube_click");
        }
        if (adapter.websites.get(position).getName().toLowerCase().equals("google")) {
            Analytics.logEvent("cast_google_click");
        }
        Bundle bundle = new Bundle();
        bundle.putString("link", link);
        Intent intent = new Intent(websiteHolder.itemView.getContext(), WebTvCastActivity.class);
        intent.putExtras(bundle);
        websiteHolder.itemView.getContext().startActivity(intent);
    }
}
