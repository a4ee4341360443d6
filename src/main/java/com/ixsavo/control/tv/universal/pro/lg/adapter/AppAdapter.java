package com.ixsavo.control.tv.universal.pro.lg.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.m_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.connectsdk.core.AppInfo;
import com.ixsavo.control.tv.universal.pro.lg.R;

import i0.k_2;

import listener.AppIconTarget;

import java.util.ArrayList;

/**
 * Binds each AppInfo to a wifi_app row with its icon, name and id.
 */
public class AppAdapter extends BaseQuickAdapter<AppInfo, BaseViewHolder> {
    public AppAdapter(ArrayList<AppInfo> data) {
        super(R.layout.wifi_app, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AppInfo item) {
        ImageView iv_app = helper.getView(R.id.iv_small_app);
        CardView cardView = helper.getView(R.id.card_small_channel);
        TextView tvApp = helper.getView(R.id.tv_app);
        TextView tv_without_photo = helper.getView(R.id.tv_without_photo);
        m_2<Bitmap> requestBuilder = com.bumptech.glide.c.e(mContext).j().E(item.getIconUrl());
        // The icon URL is requested twice: once into AppIconTarget with the name views and the
        // card, and once straight into iv_app.
        requestBuilder.C(new AppIconTarget(tvApp, tv_without_photo, cardView), requestBuilder);
        ((m_2) com.bumptech.glide.c.e(mContext)
                .n(item.getIconUrl())
                .t(new k_2()))
                .B(iv_app);

        // The name goes to both text views. The id is trimmed here, so a null id throws.
        helper.setText(R.id.tv_app, item.getName())
                .setText(R.id.tv_without_photo, item.getName())//用于显示没头像的名字
                .setText(R.id.tv_id, item.getId().trim());
        helper.addOnClickListener(R.id.iv_app);
    }
}
