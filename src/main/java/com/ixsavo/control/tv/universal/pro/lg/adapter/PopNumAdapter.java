/*
 * Binds each string into the tv_num text view and registers tv_num as a child click target, so
 * taps on the number are reported through the adapter's child-click callback rather than as plain
 * item clicks.
 */
package com.ixsavo.control.tv.universal.pro.lg.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsavo.control.tv.universal.pro.lg.R;

public class PopNumAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    protected PopNumAdapter() {
        super(0);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_num, item);
        helper.addOnClickListener(R.id.tv_num);
    }
}
