/*
 * Lists ChannelInfo entries with the pop_program_item layout, showing each channel's name in
 * tv_program.
 */
package com.ixsavo.control.tv.universal.pro.lg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.connectsdk.core.ChannelInfo;
import com.ixsavo.control.tv.universal.pro.lg.R;

import java.util.ArrayList;

public class ProgramAdapter extends BaseQuickAdapter<ChannelInfo, BaseViewHolder> {

    public ProgramAdapter(@Nullable ArrayList<ChannelInfo> programlist) {
        super(R.layout.pop_program_item, programlist);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, ChannelInfo item) {
        helper.setText(R.id.tv_program, item.getName());
        // The click target is the cl_program container, not the text view, so a tap anywhere on
        // the row is reported as a child click for that item.
        helper.addOnClickListener(R.id.cl_program);
    }
}
