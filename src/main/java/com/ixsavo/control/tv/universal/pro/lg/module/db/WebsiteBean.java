/*
 * A LitePal row for one saved website, read and written through the inherited save and delete
 * calls.
 */
package com.ixsavo.control.tv.universal.pro.lg.module.db;

import org.litepal.crud.LitePalSupport;

/** A saved website of the cast tab's grid: the name under its icon and the address it opens. */
public class WebsiteBean extends LitePalSupport {
    private String name;
    private String address;

    /**
     * LitePal builds rows read from the table through this no-argument constructor, so it has to
     * stay.
     */
    public WebsiteBean() {
    }

    public WebsiteBean(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * address has no setter: it is set only by the two-argument constructor or when LitePal fills
     * a loaded row. UnfavoriteWebsiteCallback deletes rows by matching it.
     */
    public String getAddress() {
        return address;
    }
}
