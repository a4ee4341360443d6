/*
 * Builds a fuller infrared remote screen with 48 buttons: power, digits, volume, channel,
 * direction, media, colour and app shortcuts. The Android lifecycle drives it in order. onCreate
 * reads the isWifi flag from the arguments. onCreateView inflates include_physical_remote7.
 * onViewCreated fills the public view fields and gives each button a listener built from this
 * fragment and an index. The button's behaviour lives entirely in the listener class and the index
 * chosen for it.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsavo.control.tv.universal.pro.lg.R;

import app.velnetec.Fragment7ButtonListenerA;
import app.velnetec.Fragment7ButtonListenerB;
import app.velnetec.Fragment7ButtonListenerC;
import app.velnetec.Fragment7ChannelInputClickListener;
import app.velnetec.Fragment7ChannelTextClickListener;
import app.velnetec.Fragment7HomeClickListener;
import app.velnetec.PhyIr7PowerKeyListener;
import app.velnetec.PhyIr7MenuKeyListener;
import app.velnetec.Frag7NumColorListener;
import app.velnetec.Frag7NumPlayListener;
import app.velnetec.Frag7ListPauseListener;
import app.velnetec.Frag7AdSapListener;

/**
 * Twelve listener classes serve the 48 buttons. Each class is used exactly four times, once with
 * each index from 0 to 3, so every button has its own class and index pair. For example,
 * PhyIr7PowerKeyListener goes to power with 0, up with 1, blue with 2 and sleep with 3.
 */
public class PhyIrFragment7 extends BaseFragment {

    /**
     * Button views, null until onViewCreated assigns them. They are public, and the fragment
     * itself is passed to each listener.
     */
    public View power;
    public View input;
    public View caption;
    public View text;
    public View search;
    public View tv;
    public View num1;
    public View num2;
    public View num3;
    public View num4;
    public View num5;
    public View num6;
    public View num7;
    public View num8;
    public View num9;
    public View num0;
    public View list;
    public View flashBack;
    public View volUp;
    public View volDown;
    public View favorite;
    public View info;
    public View mute;
    public View chUp;
    public View chDown;
    public View netflix;
    public View home;
    public View amazon;
    public View setting;
    public View liveZoom;
    public View up;
    public View right;
    public View down;
    public View left;
    public View ok;
    public View back;
    public View exit;
    public View sap;
    public View sleep;
    public View stop;
    public View rewind;
    public View play;
    public View pause;
    public View forward;
    public View red;
    public View green;
    public View yellow;
    public View blue;

    /**
     * Defaults to false and is overwritten only by a boolean stored under "isWifi" in the
     * arguments bundle.
     */
    public boolean isWifi = false;

    /**
     * Called before the view is created, so only the arguments are available here.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are null when the fragment is created without setArguments. The null check
        // keeps isWifi false in that case instead of failing.
        if (getArguments() != null) {
            isWifi = getArguments().getBoolean("isWifi", false);
        }
    }

    /**
     * Called once onCreateView has returned the inflated include_physical_remote7 layout. Every id
     * below must exist in it.
     */
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only a non-null view is wired. With a null view, all fields stay null and no button
        // responds.
        if (view != null) {
            // findViewById gives null for an id absent from the layout. That would make the
            // matching setOnClickListener call throw a NullPointerException, so removing a button
            // from the layout means removing both its lookup and its wiring here.
            power = view.findViewById(R.id.v_remote7_power);
            input = view.findViewById(R.id.v_remote7_input);
            caption = view.findViewById(R.id.v_remote7_caption);
            text = view.findViewById(R.id.v_remote7_text);
            search = view.findViewById(R.id.v_remote7_search);
            tv = view.findViewById(R.id.v_remote7_tv);

            num1 = view.findViewById(R.id.v_remote7_num1);
            num2 = view.findViewById(R.id.v_remote7_num2);
            num3 = view.findViewById(R.id.v_remote7_num3);
            num4 = view.findViewById(R.id.v_remote7_num4);
            num5 = view.findViewById(R.id.v_remote7_num5);
            num6 = view.findViewById(R.id.v_remote7_num6);
            num7 = view.findViewById(R.id.v_remote7_num7);
            num8 = view.findViewById(R.id.v_remote7_num8);
            num9 = view.findViewById(R.id.v_remote7_num9);
            num0 = view.findViewById(R.id.v_remote7_num0);

            list = view.findViewById(R.id.v_remote7_list);
            flashBack = view.findViewById(R.id.v_remote7_flash_bk);
            volUp = view.findViewById(R.id.v_remote7_vol_up);
            volDown = view.findViewById(R.id.v_remote7_vol_down);
            favorite = view.findViewById(R.id.v_remote7_fav);
            info = view.findViewById(R.id.v_remote7_info);
            mute = view.findViewById(R.id.v_remote7_mute);
            chUp = view.findViewById(R.id.v_remote7_ch_up);
            chDown = view.findViewById(R.id.v_remote7_ch_down);

            netflix = view.findViewById(R.id.v_remote7_netflix);
            home = view.findViewById(R.id.v_remote7_home);
            amazon = view.findViewById(R.id.v_remote7_amazon);
            setting = view.findViewById(R.id.v_remote7_setting);
            liveZoom = view.findViewById(R.id.v_remote7_live_zoom);

            up = view.findViewById(R.id.v_remote7_up);
            right = view.findViewById(R.id.v_remote7_right);
            down = view.findViewById(R.id.v_remote7_down);
            left = view.findViewById(R.id.v_remote7_left);
            ok = view.findViewById(R.id.v_remote7_ok);
            back = view.findViewById(R.id.v_remote7_back);
            exit = view.findViewById(R.id.v_remote7_exit);
            sap = view.findViewById(R.id.v_remote7_sap);
            sleep = view.findViewById(R.id.v_remote7_sleep);

            stop = view.findViewById(R.id.v_remote7_stop);
            rewind = view.findViewById(R.id.v_remote7_rewind);
            play = view.findViewById(R.id.v_remote7_play);
            pause = view.findViewById(R.id.v_remote7_pause);
            forward = view.findViewById(R.id.v_remote7_forward);

            red = view.findViewById(R.id.v_remote7_red);
            green = view.findViewById(R.id.v_remote7_green);
            yellow = view.findViewById(R.id.v_remote7_yellow);
            blue = view.findViewById(R.id.v_remote7_blue);

            // The pairing of class and index is the only per-button setting. When adding a button,
            // reuse a class only with an index that class does not already have, or create a new
            // class; otherwise two buttons would get identical listeners.
            power.setOnClickListener(new PhyIr7PowerKeyListener(this, 0));
            // The digit keys spread over seven classes with varying indices. Frag7NumColorListener
            // serves num1 with 0, yellow with 1, favorite with 2 and num9 with 3.
            num1.setOnClickListener(new Frag7NumColorListener(this, 0));
            num2.setOnClickListener(new PhyIr7MenuKeyListener(this, 1));
            num3.setOnClickListener(new Fragment7HomeClickListener(this, 2));
            num4.setOnClickListener(new Fragment7ButtonListenerC(this, 3));
            num5.setOnClickListener(new Fragment7ChannelInputClickListener(this, 3));
            num6.setOnClickListener(new Fragment7ChannelTextClickListener(this, 3));
            num7.setOnClickListener(new Fragment7HomeClickListener(this, 3));
            num8.setOnClickListener(new PhyIr7MenuKeyListener(this, 3));
            num9.setOnClickListener(new Frag7NumColorListener(this, 3));
            num0.setOnClickListener(new Frag7NumPlayListener(this, 0));
            list.setOnClickListener(new Frag7ListPauseListener(this, 0));
            sap.setOnClickListener(new Frag7AdSapListener(this, 0));
            volUp.setOnClickListener(new Fragment7ButtonListenerA(this, 0));
            volDown.setOnClickListener(new Fragment7ButtonListenerB(this, 0));
            mute.setOnClickListener(new Fragment7ButtonListenerC(this, 0));
            chUp.setOnClickListener(new Fragment7ChannelInputClickListener(this, 0));
            chDown.setOnClickListener(new Fragment7ChannelTextClickListener(this, 0));
            home.setOnClickListener(new Fragment7HomeClickListener(this, 0));
            setting.setOnClickListener(new PhyIr7MenuKeyListener(this, 0));
            // The four direction keys and ok use indices 1 of PhyIr7PowerKeyListener,
            // Frag7NumPlayListener, Frag7ListPauseListener, Frag7AdSapListener and
            // Fragment7ButtonListenerA.
            up.setOnClickListener(new PhyIr7PowerKeyListener(this, 1));
            down.setOnClickListener(new Frag7NumPlayListener(this, 1));
            left.setOnClickListener(new Frag7ListPauseListener(this, 1));
            right.setOnClickListener(new Frag7AdSapListener(this, 1));
            ok.setOnClickListener(new Fragment7ButtonListenerA(this, 1));
            back.setOnClickListener(new Fragment7ButtonListenerB(this, 1));
            netflix.setOnClickListener(new Fragment7ButtonListenerC(this, 1));
            input.setOnClickListener(new Fragment7ChannelInputClickListener(this, 1));
            red.setOnClickListener(new Fragment7ChannelTextClickListener(this, 1));
            green.setOnClickListener(new Fragment7HomeClickListener(this, 1));
            yellow.setOnClickListener(new Frag7NumColorListener(this, 1));
            blue.setOnClickListener(new PhyIr7PowerKeyListener(this, 2));
            // The transport keys play, pause, rewind, forward and stop all take index 2, each from
            // a different class.
            play.setOnClickListener(new Frag7NumPlayListener(this, 2));
            pause.setOnClickListener(new Frag7ListPauseListener(this, 2));
            rewind.setOnClickListener(new Frag7AdSapListener(this, 2));
            forward.setOnClickListener(new Fragment7ButtonListenerA(this, 2));
            stop.setOnClickListener(new Fragment7ButtonListenerB(this, 2));
            tv.setOnClickListener(new Fragment7ButtonListenerC(this, 2));
            exit.setOnClickListener(new Fragment7ChannelInputClickListener(this, 2));
            text.setOnClickListener(new Fragment7ChannelTextClickListener(this, 2));
            info.setOnClickListener(new PhyIr7MenuKeyListener(this, 2));
            favorite.setOnClickListener(new Frag7NumColorListener(this, 2));
            // The last eleven buttons complete index 3 for the classes not yet used with it. After
            // this, all twelve classes have been used with all four indices.
            sleep.setOnClickListener(new PhyIr7PowerKeyListener(this, 3));
            amazon.setOnClickListener(new Frag7NumPlayListener(this, 3));
            flashBack.setOnClickListener(new Frag7ListPauseListener(this, 3));
            liveZoom.setOnClickListener(new Frag7AdSapListener(this, 3));
            caption.setOnClickListener(new Fragment7ButtonListenerA(this, 3));
            search.setOnClickListener(new Fragment7ButtonListenerB(this, 3));

        }
    }

    /**
     * Supplies the layout that onViewCreated searches for its button ids.
     */
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With attachToRoot false, the container only provides layout parameters. The fragment
        // framework adds the view itself, and attaching it here would add it a second time.
        return inflater.inflate(R.layout.include_physical_remote7, container, false);
    }



}
