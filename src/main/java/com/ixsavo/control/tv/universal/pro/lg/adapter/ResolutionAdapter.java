/*
 * Lists ResourceRequest entries by name as resolution choices. Row styling depends on the item
 * count: a lone item becomes an inset card, several items become plain full-width rows. The row
 * whose layout position equals selectedPosition gets a selected, rotating indicator, and every
 * other row has it cleared.
 */
package com.ixsavo.control.tv.universal.pro.lg.adapter;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsavo.control.tv.universal.pro.lg.R;

import model.ResourceRequest;
import utils.DisplayUtils;

/**
 * 视频分辨率适配器
 */
public class ResolutionAdapter extends BaseQuickAdapter<ResourceRequest, BaseViewHolder> {

    /**
     * -1 means nothing is selected. It is read only inside convert, so a new value shows once the
     * affected rows are bound again.
     */
    public int selectedPosition = -1;

    public ResolutionAdapter() {
        super(R.layout.item_rv_resolution);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, ResourceRequest item) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // One item: 16dp side margins, 6dp top, 27dp bottom, 48dp tall, card background. Otherwise
        // margins drop to zero, rows are 62dp tall and use a selector background. Both branches
        // set every value, so a recycled row never keeps the other style.
        if (getItemCount() == 1) {
            layoutParams.setMargins(DisplayUtils.dp2px(16), DisplayUtils.dp2px(6), DisplayUtils.dp2px(16), DisplayUtils.dp2px(27));
            layoutParams.height = DisplayUtils.dp2px(48);
            helper.itemView.setBackgroundResource(R.drawable.shape_web_dialog_item);
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
            layoutParams.height = DisplayUtils.dp2px(62);
            helper.itemView.setBackgroundResource(R.drawable.selector_web_dialog_item);
        }
        // The params are set back on the view so the new margins and height take effect.
        helper.itemView.setLayoutParams(layoutParams);

        helper.setText(R.id.tx_web_video_name, item.name);

        View imgWebVideoAnim = helper.getView(R.id.img_web_video_anim);
        // The null check lets the same code run against a layout that lacks the indicator view.
        if (imgWebVideoAnim != null) {
            // Uses the layout position: with selectedPosition 2, only the third row spins.
            if (selectedPosition != -1 && selectedPosition == helper.getLayoutPosition()) {
                imgWebVideoAnim.setSelected(true);
                imgWebVideoAnim.setAnimation(AnimationUtils.loadAnimation(imgWebVideoAnim.getContext(), R.anim.rotation_anim));
            } else {
                // Recycled rows may still carry the animation from being selected, so it is
                // cleared explicitly.
                imgWebVideoAnim.setSelected(false);
                imgWebVideoAnim.clearAnimation();
            }
        }
    }
}
