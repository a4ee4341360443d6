/*
 * A LitePal row holding one history entry, stored as its single link column.
 */
package com.ixsavo.control.tv.universal.pro.lg.module.db;

import org.litepal.crud.LitePalSupport;

/** A link or search text opened from the web search screen or the saved websites. */
public class HistoryBean extends LitePalSupport {
    private String link;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
