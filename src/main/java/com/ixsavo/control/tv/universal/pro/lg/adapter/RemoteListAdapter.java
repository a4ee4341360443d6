/*
 * Shows string entries in item_remote_list rows with the text in tv_remote, and a divider view
 * under every row except the last.
 */
package com.ixsavo.control.tv.universal.pro.lg.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsavo.control.tv.universal.pro.lg.R;

import java.util.List;

public class RemoteListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    protected RemoteListAdapter() {
        super(0);
    }

    public RemoteListAdapter(List<String> data) {
        super(R.layout.item_remote_list, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, String item) {
        View view = helper.getView(R.id.line);
        // Compares against the last index of the backing data; with 3 items, position 2 hides the
        // divider while positions 0 and 1 show it. The else branch is needed because a recycled
        // row may still carry GONE from an earlier bind.
        if (helper.getAdapterPosition() == mData.size() - 1){
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_remote, item);
    }
}
