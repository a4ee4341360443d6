/*
 * Binds each RemoteData entry to one list row: its name goes into tv_remote, an icon chosen from
 * its type into iv_remote, and an IR or Wi-Fi badge into iv_wifi_or_ir, while taps on iv_more go
 * to the adapter's child-click listener.
 */
package com.ixsavo.control.tv.universal.pro.lg.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsavo.control.tv.universal.pro.lg.R;
import utils.DisplayUtils;
import com.screen.mirroring.tv.cast.remote.RemoteData;

import java.util.List;

public class MainRemoteAdapter extends BaseQuickAdapter<RemoteData, BaseViewHolder> {
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, RemoteData remoteData) {
        baseViewHolder.setText(R.id.tv_remote, remoteData.name);
        ImageView imageView = baseViewHolder.getView(R.id.iv_remote);
        // Taps on iv_more reach the item-child click listener, not the row click.
        baseViewHolder.addOnClickListener(R.id.iv_more);
        // DisplayUtils.getIconRes maps remoteData.type to the drawable resource shown.
        imageView.setImageDrawable(this.mContext.getResources().getDrawable(DisplayUtils.getIconRes(remoteData.type)));
        ((ImageView) baseViewHolder.getView(R.id.iv_wifi_or_ir)).setImageResource(!remoteData.isWifi ? R.drawable.ir_add : R.drawable.wifi_add);
    }

    public MainRemoteAdapter(@Nullable List<RemoteData> list, int needSize) {
        super(R.layout.item_rv_main_remote, list);
    }
}
