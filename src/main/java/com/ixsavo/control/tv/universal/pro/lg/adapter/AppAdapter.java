/*
 * Binds each Connect SDK AppInfo into a wifi_app row. The icon URL is loaded twice with Glide:
 * once as a Bitmap into an AppIconTarget that receives the name label, the no-photo label and the
 * card, and once circle-cropped into the small icon. The name fills both labels, the trimmed id
 * fills tv_id, and iv_app is registered as a child click view.
 */
package com.ixsavo.control.tv.universal.pro.lg.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.connectsdk.core.AppInfo;
import com.ixsavo.control.tv.universal.pro.lg.R;

import listener.AppIconTarget;

import java.util.ArrayList;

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
        RequestBuilder<Bitmap> requestBuilder = Glide.with(mContext).asBitmap().load(item.getIconUrl());
        requestBuilder.into(new AppIconTarget(tvApp, tv_without_photo, cardView));
        Glide.with(mContext)
                .load(item.getIconUrl())
                .transform(new CircleCrop())
                .into(iv_app);

        // The id is trimmed before display, so an id such as " abc " shows as "abc".
        helper.setText(R.id.tv_app, item.getName())
                .setText(R.id.tv_without_photo, item.getName())//用于显示没头像的名字
                .setText(R.id.tv_id, item.getId().trim());
        helper.addOnClickListener(R.id.iv_app);
    }
}
