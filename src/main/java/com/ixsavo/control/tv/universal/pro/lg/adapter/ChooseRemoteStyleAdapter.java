/*
 * ViewPager adapter over a list of ready-made page views: each page's key object is the view
 * itself, so instantiateItem adds and returns views.get(position), isViewFromObject compares by
 * identity, and destroyItem removes the same view. The list is the caller's own, not a copy.
 */
package com.ixsavo.control.tv.universal.pro.lg.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChooseRemoteStyleAdapter extends PagerAdapter {
    public final List<View> views;

    public ChooseRemoteStyleAdapter(ArrayList<View> views) {
        super();
        this.views = views;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A view may have only one parent, so a listed view must not already be attached elsewhere
        // when its page is created.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }
}
