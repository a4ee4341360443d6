/*
 * Quick adapter that shows each ChannelInfo's name in a pop_channel_item row and registers the row
 * container cl_channel for child clicks, so taps reach the adapter's OnItemChildClickListener with
 * the row position.
 */
package com.ixsavo.control.tv.universal.pro.lg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.connectsdk.core.ChannelInfo;
import com.ixsavo.control.tv.universal.pro.lg.R;

import java.util.ArrayList;

public class ChannelAdapter extends BaseQuickAdapter<ChannelInfo, BaseViewHolder> {
    public ChannelAdapter(@Nullable ArrayList<ChannelInfo> data) {
        super(R.layout.pop_channel_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ChannelInfo item) {
        helper.setText(R.id.tv_channel, item.getName());
        helper.addOnClickListener(R.id.cl_channel);
    }
}
