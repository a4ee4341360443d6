/*
 * Keeps the style chooser's pager in step with its activity: each selected page is written back to
 * the activity's selectedIndex, the left arrow and button label are updated, and the pager jumps
 * back to the first page once it comes to rest on the last one.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ixsavo.control.tv.universal.pro.lg.R;

import java.util.ArrayList;
import java.util.List;

public final class ChooseStylePageChangeListener implements ViewPager.OnPageChangeListener {
    public final ChooseWifiRemoteStyleActivity activity;
    /**
     * Page list passed in by the activity; only its size is read, to find the last page.
     */
    public final List pages;

    public ChooseStylePageChangeListener(ChooseWifiRemoteStyleActivity activity, ArrayList pages) {
        this.activity = activity;
        this.pages = pages;
    }

    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * The jump waits for SCROLL_STATE_IDLE so it does not cut into a running swipe animation. The
     * index is read from the activity, which onPageSelected has already updated.
     */
    public final void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE && this.activity.selectedIndex == this.pages.size() - 1) {
            // Passing false skips the animation, so the pager seems to wrap around from the last
            // page to the first.
            this.activity.chooseViewPager.setCurrentItem(0, false);
        }
    }

    public final void onPageSelected(int position) {
        this.activity.selectedIndex = position;
        // The left arrow appears on every page but the first, so there is no arrow when there is
        // nothing to go back to.
        if (position > 0) {
            this.activity.chooseLeft.setVisibility(View.VISIBLE);
        } else {
            this.activity.chooseLeft.setVisibility(View.GONE);
        }
        // The label is chosen by the drawable count, not the page count. With five drawables, only
        // position 3 shows the random-style text and every other page shows the plain select text.
        if (position == this.activity.styleDrawables.length - 2) {
            this.activity.selectRandom.setText(this.activity.getString(R.string.choose_random_style));
        } else {
            this.activity.selectRandom.setText(this.activity.getString(R.string.choose_select));
        }
    }
}
