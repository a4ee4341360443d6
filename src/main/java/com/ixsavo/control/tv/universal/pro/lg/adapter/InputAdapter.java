/*
 * Quick adapter that shows each input name string in a pop_input_item row and registers cl_input
 * for child clicks, so a tap on the row reports its position to the adapter's child click
 * listener.
 */
package com.ixsavo.control.tv.universal.pro.lg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsavo.control.tv.universal.pro.lg.R;

import java.util.ArrayList;

public class InputAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public InputAdapter(@Nullable ArrayList<String> data) {
        super(R.layout.pop_input_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_input, item);
        helper.addOnClickListener(R.id.cl_input);
    }
}
