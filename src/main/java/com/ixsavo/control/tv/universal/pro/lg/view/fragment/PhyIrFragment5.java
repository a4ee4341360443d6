/*
 * Sets up the fifth physical IR remote screen. onCreate reads the isWifi argument, onCreateView
 * inflates include_physical_remote5, and onViewCreated gives every button a new listener instance.
 * Twelve listener classes from app.velnetec split the 56 buttons between them, four or five each,
 * and none of the press handling lives here. The split is not by function: the ten digit keys
 * alone sit in ten different classes, so a class's name says little about all the buttons it
 * serves.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsavo.control.tv.universal.pro.lg.R;

import app.velnetec.Frag5DirModeListener;
import app.velnetec.Frag5NumBlueListener;
import app.velnetec.Frag5NumGreenListener;
import app.velnetec.Fragment5ButtonListenerA;
import app.velnetec.Fragment5ButtonListenerB;
import app.velnetec.Fragment5ButtonListenerC;
import app.velnetec.Fragment5ButtonListenerD;
import app.velnetec.Fragment5HomeClickListener;
import app.velnetec.Fragment5PrimeVideoClickListener;
import app.velnetec.Fragment5SettingClickListener;
import app.velnetec.Fragment5StreamingClickListener;
import app.velnetec.PhyIr5PowerKeyListener;

/**
 * Physical IR remote layout 5 with 56 buttons (include_physical_remote5). Each button gets a
 * listener built from this fragment and the index of its key in that listener.
 */
public class PhyIrFragment5 extends BaseFragment {

    /** Taken from the "isWifi" argument; false without arguments. */
    public boolean isWifi = false;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was made without setArguments. The false default
        // also covers a bundle that lacks the key.
        if (getArguments() != null) {
            isWifi = getArguments().getBoolean("isWifi", false);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.include_physical_remote5, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Every id below must exist in include_physical_remote5. findViewById returns null for a
        // missing id, and the chained setOnClickListener then throws NullPointerException.
        super.onViewCreated(view, savedInstanceState);
        // Frag5DirModeListener takes indexes 0 to 3. Each button gets its own instance carrying
        // its index, so swapping two indexes within a class swaps what those two buttons do.
        view.findViewById(R.id.v_remote5_up).setOnClickListener(new Frag5DirModeListener(this, 0));
        view.findViewById(R.id.v_remote5_num2).setOnClickListener(new Frag5DirModeListener(this, 1));
        view.findViewById(R.id.v_remote5_av_mode).setOnClickListener(new Frag5DirModeListener(this, 2));
        view.findViewById(R.id.v_remote5_smart).setOnClickListener(new Frag5DirModeListener(this, 3));
        // Frag5NumBlueListener takes 0 to 4. num0 is handled here while num1 sits in the next
        // class, so the digits are not all in one place.
        view.findViewById(R.id.v_remote5_num0).setOnClickListener(new Frag5NumBlueListener(this, 0));
        view.findViewById(R.id.v_remote5_left).setOnClickListener(new Frag5NumBlueListener(this, 1));
        view.findViewById(R.id.v_remote5_blue).setOnClickListener(new Frag5NumBlueListener(this, 2));
        view.findViewById(R.id.v_remote5_exit).setOnClickListener(new Frag5NumBlueListener(this, 3));
        view.findViewById(R.id.v_remote5_app).setOnClickListener(new Frag5NumBlueListener(this, 4));
        // Frag5NumGreenListener takes 0 to 3, one index fewer than its neighbours; index 4 on this
        // class is not used in this screen.
        view.findViewById(R.id.v_remote5_num1).setOnClickListener(new Frag5NumGreenListener(this, 0));
        view.findViewById(R.id.v_remote5_green).setOnClickListener(new Frag5NumGreenListener(this, 1));
        view.findViewById(R.id.v_remote5_q_view).setOnClickListener(new Frag5NumGreenListener(this, 2));
        view.findViewById(R.id.v_remote5_amazon).setOnClickListener(new Frag5NumGreenListener(this, 3));
        // Fragment5ButtonListenerA to D each take five buttons, 0 to 4, but the same index means a
        // different key in each. Index 1 is right in A, ok in B, back in C and guide in D.
        view.findViewById(R.id.v_remote5_list).setOnClickListener(new Fragment5ButtonListenerA(this, 0));
        view.findViewById(R.id.v_remote5_right).setOnClickListener(new Fragment5ButtonListenerA(this, 1));
        view.findViewById(R.id.v_remote5_play).setOnClickListener(new Fragment5ButtonListenerA(this, 2));
        view.findViewById(R.id.v_remote5_text).setOnClickListener(new Fragment5ButtonListenerA(this, 3));
        view.findViewById(R.id.v_remote5_rec).setOnClickListener(new Fragment5ButtonListenerA(this, 4));
        // In B, C and D, the last index, 4, is always a digit: num5, num6 and num7 in turn.
        view.findViewById(R.id.v_remote5_vol_up).setOnClickListener(new Fragment5ButtonListenerB(this, 0));
        view.findViewById(R.id.v_remote5_ok).setOnClickListener(new Fragment5ButtonListenerB(this, 1));
        view.findViewById(R.id.v_remote5_pause).setOnClickListener(new Fragment5ButtonListenerB(this, 2));
        view.findViewById(R.id.v_remote5_t_opt).setOnClickListener(new Fragment5ButtonListenerB(this, 3));
        view.findViewById(R.id.v_remote5_num5).setOnClickListener(new Fragment5ButtonListenerB(this, 4));
        // vol_down sits at index 0 here, matching vol_up at index 0 in B.
        view.findViewById(R.id.v_remote5_vol_down).setOnClickListener(new Fragment5ButtonListenerC(this, 0));
        view.findViewById(R.id.v_remote5_back).setOnClickListener(new Fragment5ButtonListenerC(this, 1));
        view.findViewById(R.id.v_remote5_rewind).setOnClickListener(new Fragment5ButtonListenerC(this, 2));
        view.findViewById(R.id.v_remote5_subtitle).setOnClickListener(new Fragment5ButtonListenerC(this, 3));
        view.findViewById(R.id.v_remote5_num6).setOnClickListener(new Fragment5ButtonListenerC(this, 4));
        // D opens with mute at 0, and the playback row continues here with forward at 2.
        view.findViewById(R.id.v_remote5_mute).setOnClickListener(new Fragment5ButtonListenerD(this, 0));
        view.findViewById(R.id.v_remote5_guide).setOnClickListener(new Fragment5ButtonListenerD(this, 1));
        view.findViewById(R.id.v_remote5_forward).setOnClickListener(new Fragment5ButtonListenerD(this, 2));
        view.findViewById(R.id.v_remote5_q_menu).setOnClickListener(new Fragment5ButtonListenerD(this, 3));
        view.findViewById(R.id.v_remote5_num7).setOnClickListener(new Fragment5ButtonListenerD(this, 4));
        // Fragment5HomeClickListener takes 0 to 3, ending on num4.
        view.findViewById(R.id.v_remote5_home).setOnClickListener(new Fragment5HomeClickListener(this, 0));
        view.findViewById(R.id.v_remote5_input).setOnClickListener(new Fragment5HomeClickListener(this, 1));
        view.findViewById(R.id.v_remote5_energy).setOnClickListener(new Fragment5HomeClickListener(this, 2));
        view.findViewById(R.id.v_remote5_num4).setOnClickListener(new Fragment5HomeClickListener(this, 3));
        // Fragment5PrimeVideoClickListener takes 0 to 4 and holds ch_down, while ch_up belongs to
        // Fragment5StreamingClickListener further down.
        view.findViewById(R.id.v_remote5_ch_down).setOnClickListener(new Fragment5PrimeVideoClickListener(this, 0));
        view.findViewById(R.id.v_remote5_prime).setOnClickListener(new Fragment5PrimeVideoClickListener(this, 1));
        view.findViewById(R.id.v_remote5_tv_rad).setOnClickListener(new Fragment5PrimeVideoClickListener(this, 2));
        view.findViewById(R.id.v_remote5_fav).setOnClickListener(new Fragment5PrimeVideoClickListener(this, 3));
        view.findViewById(R.id.v_remote5_num9).setOnClickListener(new Fragment5PrimeVideoClickListener(this, 4));
        // Fragment5SettingClickListener takes 0 to 3; like the home class, it has four buttons,
        // not five.
        view.findViewById(R.id.v_remote5_setting).setOnClickListener(new Fragment5SettingClickListener(this, 0));
        view.findViewById(R.id.v_remote5_red).setOnClickListener(new Fragment5SettingClickListener(this, 1));
        view.findViewById(R.id.v_remote5_num3).setOnClickListener(new Fragment5SettingClickListener(this, 2));
        view.findViewById(R.id.v_remote5_3d).setOnClickListener(new Fragment5SettingClickListener(this, 3));
        // Fragment5StreamingClickListener takes 0 to 4, with num8 last.
        view.findViewById(R.id.v_remote5_ch_up).setOnClickListener(new Fragment5StreamingClickListener(this, 0));
        view.findViewById(R.id.v_remote5_netflix).setOnClickListener(new Fragment5StreamingClickListener(this, 1));
        view.findViewById(R.id.v_remote5_stop).setOnClickListener(new Fragment5StreamingClickListener(this, 2));
        view.findViewById(R.id.v_remote5_info).setOnClickListener(new Fragment5StreamingClickListener(this, 3));
        view.findViewById(R.id.v_remote5_num8).setOnClickListener(new Fragment5StreamingClickListener(this, 4));
        // PhyIr5PowerKeyListener completes the wiring with 0 to 4. A new button needs its id in
        // the layout, a line here, and an index that its listener class handles.
        view.findViewById(R.id.v_remote5_power).setOnClickListener(new PhyIr5PowerKeyListener(this, 0));
        view.findViewById(R.id.v_remote5_down).setOnClickListener(new PhyIr5PowerKeyListener(this, 1));
        view.findViewById(R.id.v_remote5_yellow).setOnClickListener(new PhyIr5PowerKeyListener(this, 2));
        view.findViewById(R.id.v_remote5_menu).setOnClickListener(new PhyIr5PowerKeyListener(this, 3));
        view.findViewById(R.id.v_remote5_my_apps).setOnClickListener(new PhyIr5PowerKeyListener(this, 4));
    }
}
