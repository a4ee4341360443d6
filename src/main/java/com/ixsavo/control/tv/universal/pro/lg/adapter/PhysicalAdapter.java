/*
 * Feeds a ViewPager2 with eight IR remote pages, PhyIrFragment1 through PhyIrFragment8, all built
 * eagerly in the constructor. Each page gets its own Bundle carrying the "isWifi" flag passed in.
 * createFragment does not build a fragment on demand; it returns the instance already stored at
 * that position. Page order, and so page count, follows the order of the add calls.
 */
package com.ixsavo.control.tv.universal.pro.lg.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment1;
import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment2;
import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment3;
import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment4;
import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment5;
import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment6;
import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment7;
import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment8;

import java.util.ArrayList;

public class PhysicalAdapter extends FragmentStateAdapter {
    /**
     * Index i holds the page shown at pager position i, from 0 for PhyIrFragment1 to 7 for
     * PhyIrFragment8; createFragment and getItemCount both read only this list.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public PhysicalAdapter(@NonNull FragmentActivity fragmentActivity, boolean isWifi) {
        super(fragmentActivity);
        fragments.clear();
        Bundle bundle;
        // A fresh Bundle is made for each fragment so no two fragments share one arguments object,
        // and a change to one page's arguments cannot show up in another.
        bundle = new Bundle();
        bundle.putBoolean("isWifi", isWifi);
        Fragment fragment1 = new PhyIrFragment1();
        fragment1.setArguments(bundle);
        fragments.add(fragment1);

        // The same three steps repeat for every page: new Bundle with the flag, set it as
        // arguments, append, so the add order fixes the page position.
        bundle = new Bundle();
        bundle.putBoolean("isWifi", isWifi);
        Fragment fragment2 = new PhyIrFragment2();
        fragment2.setArguments(bundle);
        fragments.add(fragment2);

        bundle = new Bundle();
        bundle.putBoolean("isWifi", isWifi);
        Fragment fragment3 = new PhyIrFragment3();
        fragment3.setArguments(bundle);
        fragments.add(fragment3);

        bundle = new Bundle();
        bundle.putBoolean("isWifi", isWifi);
        Fragment fragment4 = new PhyIrFragment4();
        fragment4.setArguments(bundle);
        fragments.add(fragment4);

        bundle = new Bundle();
        bundle.putBoolean("isWifi", isWifi);
        Fragment fragment5 = new PhyIrFragment5();
        fragment5.setArguments(bundle);
        fragments.add(fragment5);

        bundle = new Bundle();
        bundle.putBoolean("isWifi", isWifi);
        Fragment fragment6 = new PhyIrFragment6();
        fragment6.setArguments(bundle);
        fragments.add(fragment6);


        bundle = new Bundle();
        bundle.putBoolean("isWifi", isWifi);
        Fragment fragment7 = new PhyIrFragment7();
        fragment7.setArguments(bundle);
        fragments.add(fragment7);


        bundle = new Bundle();
        bundle.putBoolean("isWifi", isWifi);
        Fragment fragment8 = new PhyIrFragment8();
        fragment8.setArguments(bundle);
        fragments.add(fragment8);
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        // Hands back the prebuilt instance for the position; a position outside the list, such as
        // 8 with eight pages, throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        // Reports eight after construction, one per added page, since the count is taken straight
        // from the list size.
        return fragments.size();
    }
}
