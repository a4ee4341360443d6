/*
 * Lists history link strings in item_history_link rows, showing each in tv_link, and registers the
 * iv_delete icon as a child click target so a delete tap is reported apart from a tap on the row.
 */
package com.ixsavo.control.tv.universal.pro.lg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsavo.control.tv.universal.pro.lg.R;

import java.util.List;

public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public SearchHistoryAdapter(@Nullable List<String> data) {
        super(R.layout.item_history_link, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_link, item);
        helper.addOnClickListener(R.id.iv_delete);
    }

}
