/*
 * Sets up the sixth physical IR remote screen the same way as the fifth. onCreate reads isWifi,
 * onCreateView inflates include_physical_remote6, and onViewCreated attaches a new listener
 * instance to each of its 59 buttons. Twelve listener classes from app.velnetec share them: eleven
 * take five buttons and IrFragment6KeyClickerA takes four. Pressing a button does nothing in this
 * class; all behaviour comes from the listener and the index it was built with. The groupings cut
 * across functions; for example, the ten digits are spread over seven classes.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsavo.control.tv.universal.pro.lg.R;

import app.velnetec.Fragment6LeftClickListener;
import app.velnetec.Fragment6PowerClickListener;
import app.velnetec.IrFragment6KeyClickerA;
import app.velnetec.IrFragment6KeyClickerB;
import app.velnetec.IrFragment6KeyClickerC;
import app.velnetec.IrFragment6KeyClickerD;
import app.velnetec.IrFragment6KeyClickerE;
import app.velnetec.PhyIr6ChannelDownKeyListener;
import app.velnetec.PhyIr6ChannelUpKeyListener;
import app.velnetec.PhyIr6DirDownKeyListener;
import app.velnetec.PhyIr6DirUpKeyListener;
import app.velnetec.PhyIr6MuteKeyListener;

/**
 * Physical IR remote layout 6 with 59 buttons (include_physical_remote6). Each button gets a
 * listener built from this fragment and the index of its key in that listener.
 */
public class PhyIrFragment6 extends BaseFragment {

    /** Taken from the "isWifi" argument; false without arguments. */
    public boolean isWifi = false;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when none were set, and getBoolean falls back to false when the key
        // is absent.
        if (getArguments() != null) {
            isWifi = getArguments().getBoolean("isWifi", false);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.include_physical_remote6, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Every id below must exist in include_physical_remote6. findViewById returns null for a
        // missing id, and the call chained on it would then throw NullPointerException.
        super.onViewCreated(view, savedInstanceState);
        // Fragment6LeftClickListener takes 0 to 4, including two digits, num2 and num9. Each
        // button has its own instance holding its index, so swapping indexes inside one class
        // swaps those two buttons' actions.
        view.findViewById(R.id.v_remote6_left).setOnClickListener(new Fragment6LeftClickListener(this, 0));
        view.findViewById(R.id.v_remote6_num2).setOnClickListener(new Fragment6LeftClickListener(this, 1));
        view.findViewById(R.id.v_remote6_text).setOnClickListener(new Fragment6LeftClickListener(this, 2));
        view.findViewById(R.id.v_remote6_pip).setOnClickListener(new Fragment6LeftClickListener(this, 3));
        view.findViewById(R.id.v_remote6_num9).setOnClickListener(new Fragment6LeftClickListener(this, 4));
        // Fragment6PowerClickListener takes 0 to 4: power first, then right, with bright_down
        // last; its counterpart bright_up is in IrFragment6KeyClickerA.
        view.findViewById(R.id.v_remote6_power).setOnClickListener(new Fragment6PowerClickListener(this, 0));
        view.findViewById(R.id.v_remote6_right).setOnClickListener(new Fragment6PowerClickListener(this, 1));
        view.findViewById(R.id.v_remote6_pre).setOnClickListener(new Fragment6PowerClickListener(this, 2));
        view.findViewById(R.id.v_remote6_info).setOnClickListener(new Fragment6PowerClickListener(this, 3));
        view.findViewById(R.id.v_remote6_bright_down).setOnClickListener(new Fragment6PowerClickListener(this, 4));
        // IrFragment6KeyClickerA is the only class here with four buttons, 0 to 3; index 4 on it
        // is not used in this screen.
        view.findViewById(R.id.v_remote6_num1).setOnClickListener(new IrFragment6KeyClickerA(this, 0));
        view.findViewById(R.id.v_remote6_pause).setOnClickListener(new IrFragment6KeyClickerA(this, 1));
        view.findViewById(R.id.v_remote6_subtitle).setOnClickListener(new IrFragment6KeyClickerA(this, 2));
        view.findViewById(R.id.v_remote6_bright_up).setOnClickListener(new IrFragment6KeyClickerA(this, 3));
        // IrFragment6KeyClickerB through E each take 0 to 4, and the same index is a different key
        // in each class. Index 1 is ok in B, back in C, guide in D and input in E.
        view.findViewById(R.id.v_remote6_num0).setOnClickListener(new IrFragment6KeyClickerB(this, 0));
        view.findViewById(R.id.v_remote6_ok).setOnClickListener(new IrFragment6KeyClickerB(this, 1));
        view.findViewById(R.id.v_remote6_next).setOnClickListener(new IrFragment6KeyClickerB(this, 2));
        view.findViewById(R.id.v_remote6_fav).setOnClickListener(new IrFragment6KeyClickerB(this, 3));
        view.findViewById(R.id.v_remote6_size).setOnClickListener(new IrFragment6KeyClickerB(this, 4));
        // C holds back and rewind, while forward sits in D at the same index 2.
        view.findViewById(R.id.v_remote6_list).setOnClickListener(new IrFragment6KeyClickerC(this, 0));
        view.findViewById(R.id.v_remote6_back).setOnClickListener(new IrFragment6KeyClickerC(this, 1));
        view.findViewById(R.id.v_remote6_rewind).setOnClickListener(new IrFragment6KeyClickerC(this, 2));
        view.findViewById(R.id.v_remote6_sleep).setOnClickListener(new IrFragment6KeyClickerC(this, 3));
        view.findViewById(R.id.v_remote6_position).setOnClickListener(new IrFragment6KeyClickerC(this, 4));
        // vol_up at index 0 here pairs with vol_down at index 0 of E, so the volume keys are split
        // across two classes.
        view.findViewById(R.id.v_remote6_vol_up).setOnClickListener(new IrFragment6KeyClickerD(this, 0));
        view.findViewById(R.id.v_remote6_guide).setOnClickListener(new IrFragment6KeyClickerD(this, 1));
        view.findViewById(R.id.v_remote6_forward).setOnClickListener(new IrFragment6KeyClickerD(this, 2));
        view.findViewById(R.id.v_remote6_rec).setOnClickListener(new IrFragment6KeyClickerD(this, 3));
        view.findViewById(R.id.v_remote6_dvd).setOnClickListener(new IrFragment6KeyClickerD(this, 4));
        // E holds input at 1. The separate input2 button belongs to PhyIr6MuteKeyListener, so the
        // two ids are not interchangeable.
        view.findViewById(R.id.v_remote6_vol_down).setOnClickListener(new IrFragment6KeyClickerE(this, 0));
        view.findViewById(R.id.v_remote6_input).setOnClickListener(new IrFragment6KeyClickerE(this, 1));
        view.findViewById(R.id.v_remote6_stop).setOnClickListener(new IrFragment6KeyClickerE(this, 2));
        view.findViewById(R.id.v_remote6_update).setOnClickListener(new IrFragment6KeyClickerE(this, 3));
        view.findViewById(R.id.v_remote6_vcr).setOnClickListener(new IrFragment6KeyClickerE(this, 4));
        // PhyIr6ChannelDownKeyListener takes 0 to 4 and ends on num6.
        view.findViewById(R.id.v_remote6_ch_down).setOnClickListener(new PhyIr6ChannelDownKeyListener(this, 0));
        view.findViewById(R.id.v_remote6_yellow).setOnClickListener(new PhyIr6ChannelDownKeyListener(this, 1));
        view.findViewById(R.id.v_remote6_menu).setOnClickListener(new PhyIr6ChannelDownKeyListener(this, 2));
        view.findViewById(R.id.v_remote6_hold).setOnClickListener(new PhyIr6ChannelDownKeyListener(this, 3));
        view.findViewById(R.id.v_remote6_num6).setOnClickListener(new PhyIr6ChannelDownKeyListener(this, 4));
        // PhyIr6ChannelUpKeyListener takes 0 to 4; ch_up and ch_down both sit at index 0 of their
        // classes.
        view.findViewById(R.id.v_remote6_ch_up).setOnClickListener(new PhyIr6ChannelUpKeyListener(this, 0));
        view.findViewById(R.id.v_remote6_green).setOnClickListener(new PhyIr6ChannelUpKeyListener(this, 1));
        view.findViewById(R.id.v_remote6_av_mode).setOnClickListener(new PhyIr6ChannelUpKeyListener(this, 2));
        view.findViewById(R.id.v_remote6_time).setOnClickListener(new PhyIr6ChannelUpKeyListener(this, 3));
        view.findViewById(R.id.v_remote6_num5).setOnClickListener(new PhyIr6ChannelUpKeyListener(this, 4));
        // PhyIr6DirDownKeyListener takes 0 to 4 and holds two digits, num3 and num8.
        view.findViewById(R.id.v_remote6_down).setOnClickListener(new PhyIr6DirDownKeyListener(this, 0));
        view.findViewById(R.id.v_remote6_play).setOnClickListener(new PhyIr6DirDownKeyListener(this, 1));
        view.findViewById(R.id.v_remote6_num3).setOnClickListener(new PhyIr6DirDownKeyListener(this, 2));
        view.findViewById(R.id.v_remote6_reveal).setOnClickListener(new PhyIr6DirDownKeyListener(this, 3));
        view.findViewById(R.id.v_remote6_num8).setOnClickListener(new PhyIr6DirDownKeyListener(this, 4));
        // PhyIr6DirUpKeyListener takes 0 to 4; its last two buttons are num4 and num7.
        view.findViewById(R.id.v_remote6_up).setOnClickListener(new PhyIr6DirUpKeyListener(this, 0));
        view.findViewById(R.id.v_remote6_blue).setOnClickListener(new PhyIr6DirUpKeyListener(this, 1));
        view.findViewById(R.id.v_remote6_exit).setOnClickListener(new PhyIr6DirUpKeyListener(this, 2));
        view.findViewById(R.id.v_remote6_num4).setOnClickListener(new PhyIr6DirUpKeyListener(this, 3));
        view.findViewById(R.id.v_remote6_num7).setOnClickListener(new PhyIr6DirUpKeyListener(this, 4));
        // PhyIr6MuteKeyListener completes the wiring with 0 to 4. Adding a button needs its id in
        // the layout, a line here, and an index that its listener class handles.
        view.findViewById(R.id.v_remote6_mute).setOnClickListener(new PhyIr6MuteKeyListener(this, 0));
        view.findViewById(R.id.v_remote6_red).setOnClickListener(new PhyIr6MuteKeyListener(this, 1));
        view.findViewById(R.id.v_remote6_tv_rad).setOnClickListener(new PhyIr6MuteKeyListener(this, 2));
        view.findViewById(R.id.v_remote6_index).setOnClickListener(new PhyIr6MuteKeyListener(this, 3));
        view.findViewById(R.id.v_remote6_input2).setOnClickListener(new PhyIr6MuteKeyListener(this, 4));
    }
}
