/*
 * Quick adapter over string items whose constructor is protected, so only this package or a
 * subclass can create it.
 */
package com.ixsavo.control.tv.universal.pro.lg.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MoreKeyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    protected MoreKeyAdapter() {
        super(0);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        if (item.contains("_")) {
            item.replace("_", "");
        }
        throw null;
    }
}
