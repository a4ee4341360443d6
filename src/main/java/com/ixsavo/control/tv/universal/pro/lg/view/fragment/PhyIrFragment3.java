/*
 * Shows the third physical remote layout. It adds keys such as TV/radio, energy saving, AV mode,
 * Q.View, text, Q.Menu and mark to the number, volume, channel, colour and directional keys.
 * onCreate stores the "isWifi" argument in isWifi, onCreateView inflates include_physical_remote3,
 * and onViewCreated binds each looked-up view to a click listener built from this fragment and an
 * integer from 0 to 3. The listeners reach BaseFragment's handleButtonPress and sendWifiCommand
 * through this instance. Lookups must finish before listeners are attached, since the second half
 * of onViewCreated uses the fields without null checks.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsavo.control.tv.universal.pro.lg.R;

import app.velnetec.Fragment3ButtonListenerA;
import app.velnetec.Fragment3ButtonListenerB;
import app.velnetec.Fragment3ButtonListenerC;
import app.velnetec.Fragment3ButtonListenerD;
import app.velnetec.Fragment3VolumeColorClickListener;
import app.velnetec.Fragment3MuteClickListener;
import app.velnetec.Fragment3ChannelYellowClickListener;
import app.velnetec.Fragment3ChannelBlueClickListener;
import app.velnetec.Fragment3DirectionUpClickListener;
import app.velnetec.Fragment3DownClickListener;
import app.velnetec.Frag3PowerListener;
import app.velnetec.Frag3LeftListener;

public class PhyIrFragment3 extends BaseFragment {

    /**
     * Each field is null until onViewCreated assigns it, so none may be used before the view
     * exists.
     */
    public View powerButton;
    public View remoteNum1;
    public View remoteNum2;
    public View remoteNum3;
    public View remoteNum4;
    public View remoteNum5;
    public View remoteNum6;
    public View remoteNum7;
    public View remoteNum8;
    public View remoteNum9;
    public View remoteNum0;
    public View listButton;
    public View volAddButton;
    public View volDownButton;
    public View muteButton;
    public View chUpButton;
    public View chDownButton;
    public View tvRadButton;
    public View energySayingButton;
    public View avModeButton;
    public View qViewButton;
    public View forwardRightButton;
    public View upButton;
    public View rightButton;
    public View downButton;
    public View leftButton;
    public View okButton;
    public View menuButton;
    public View returnExitButton;
    public View guideButton;
    public View inputButton;
    public View redButton;
    public View greenButton;
    public View yellowButton;
    public View blueButton;
    public View textButton;
    public View rewindButton;
    public View forwardButton;
    public View qMenuButton;
    public View infoButton;
    public View markButton;

    /**
     * This holds the same "isWifi" argument the other remote fragments keep in wifiMode, but under
     * a different field name. Code reading the flag across fragments must use the name for each
     * class.
     */
    public boolean isWifi = false;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing Bundle or key leaves isWifi false.
        if (getArguments() != null) {
            isWifi = getArguments().getBoolean("isWifi", false);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container; the fragment manager
        // attaches it.
        return inflater.inflate(R.layout.include_physical_remote3, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (view == null) return;
        // Each id must exist in include_physical_remote3. A lookup that returns null would make
        // the listener block below throw NullPointerException.
        tvRadButton = view.findViewById(R.id.v_remote3_tv_rad);
        avModeButton = view.findViewById(R.id.v_remote3_av_mode);
        powerButton = view.findViewById(R.id.v_remote3_power);
        inputButton = view.findViewById(R.id.v_remote3_input);
        energySayingButton = view.findViewById(R.id.v_remote3_energy_saying);
        remoteNum1 = view.findViewById(R.id.v_remote3_num1);
        remoteNum2 = view.findViewById(R.id.v_remote3_num2);
        remoteNum3 = view.findViewById(R.id.v_remote3_num3);
        remoteNum4 = view.findViewById(R.id.v_remote3_num4);
        remoteNum5 = view.findViewById(R.id.v_remote3_num5);
        remoteNum6 = view.findViewById(R.id.v_remote3_num6);
        remoteNum7 = view.findViewById(R.id.v_remote3_num7);
        remoteNum8 = view.findViewById(R.id.v_remote3_num8);
        remoteNum9 = view.findViewById(R.id.v_remote3_num9);
        remoteNum0 = view.findViewById(R.id.v_remote3_num0);
        listButton = view.findViewById(R.id.v_remote3_list);
        qViewButton = view.findViewById(R.id.v_remote3_q_view);
        volAddButton = view.findViewById(R.id.v_remote3_vol_add);
        volDownButton = view.findViewById(R.id.v_remote3_vol_down);
        muteButton = view.findViewById(R.id.v_remote3_mute);
        chUpButton = view.findViewById(R.id.v_remote3_ch_up);
        chDownButton = view.findViewById(R.id.v_remote3_ch_down);
        upButton = view.findViewById(R.id.v_remote3_up);
        rightButton = view.findViewById(R.id.v_remote3_right);
        downButton = view.findViewById(R.id.v_remote3_down);
        leftButton = view.findViewById(R.id.v_remote3_left);
        okButton = view.findViewById(R.id.v_remote3_ok);
        menuButton = view.findViewById(R.id.v_remote3_menu);
        returnExitButton = view.findViewById(R.id.v_remote3_return_exit);
        redButton = view.findViewById(R.id.v_remote3_red);
        greenButton = view.findViewById(R.id.v_remote3_green);
        yellowButton = view.findViewById(R.id.v_remote3_yellow);
        blueButton = view.findViewById(R.id.v_remote3_blue);
        textButton = view.findViewById(R.id.v_remote3_text);
        rewindButton = view.findViewById(R.id.v_remote3_rewind);
        forwardButton = view.findViewById(R.id.v_remote3_forward);
        forwardRightButton = view.findViewById(R.id.v_remote3_forward_right);
        qMenuButton = view.findViewById(R.id.v_remote3_q_menu);
        infoButton = view.findViewById(R.id.v_remote3_info);
        guideButton = view.findViewById(R.id.v_remote3_guide);
        markButton = view.findViewById(R.id.v_remote3_mark);

        // Frag3PowerListener serves power with 0, right with 1, qView with 2 and num5 with 3.
        // Here, as throughout, a button is identified by class and integer together, not by class
        // name.
        powerButton.setOnClickListener(new Frag3PowerListener(this, 0));
        // num1, num4 and avMode share Fragment3ButtonListenerA with 0, 2 and 1. num2 and num3 use
        // the left and down classes, with 1 and 2.
        remoteNum1.setOnClickListener(new Fragment3ButtonListenerA(this, 0));
        remoteNum2.setOnClickListener(new Frag3LeftListener(this, 1));
        remoteNum3.setOnClickListener(new Fragment3DownClickListener(this, 2));
        remoteNum4.setOnClickListener(new Fragment3ButtonListenerA(this, 2));
        remoteNum5.setOnClickListener(new Frag3PowerListener(this, 3));
        // Integer 3 appears only on num5 to num9. Each of those passes it to a different class, so
        // the 3 does not on its own mark a digit key.
        remoteNum6.setOnClickListener(new Fragment3ButtonListenerB(this, 3));
        remoteNum7.setOnClickListener(new Fragment3ButtonListenerC(this, 3));
        remoteNum8.setOnClickListener(new Fragment3ButtonListenerD(this, 3));
        remoteNum9.setOnClickListener(new Fragment3VolumeColorClickListener(this, 3));
        // num0 takes Fragment3ButtonListenerB with 0. ok uses that class with 1 and menu with 2.
        remoteNum0.setOnClickListener(new Fragment3ButtonListenerB(this, 0));

        // The list and volume keys take Fragment3ButtonListenerC, Fragment3ButtonListenerD and
        // Fragment3VolumeColorClickListener with 0. Those class names do not name the keys they
        // serve.
        listButton.setOnClickListener(new Fragment3ButtonListenerC(this, 0));
        volAddButton.setOnClickListener(new Fragment3ButtonListenerD(this, 0));
        volDownButton.setOnClickListener(new Fragment3VolumeColorClickListener(this, 0));
        muteButton.setOnClickListener(new Fragment3MuteClickListener(this, 0));
        // chUp and chDown pass 0 to the yellow and blue channel classes. The colour keys yellow
        // and blue pass 1 to the same classes, and qMenu and info pass 2.
        chUpButton.setOnClickListener(new Fragment3ChannelYellowClickListener(this, 0));
        chDownButton.setOnClickListener(new Fragment3ChannelBlueClickListener(this, 0));

        // up, down and left pass 0 to their direction classes. right and ok instead pass 1 to
        // Frag3PowerListener and Fragment3ButtonListenerB.
        upButton.setOnClickListener(new Fragment3DirectionUpClickListener(this, 0));
        downButton.setOnClickListener(new Fragment3DownClickListener(this, 0));
        leftButton.setOnClickListener(new Frag3LeftListener(this, 0));
        rightButton.setOnClickListener(new Frag3PowerListener(this, 1));
        okButton.setOnClickListener(new Fragment3ButtonListenerB(this, 1));
        guideButton.setOnClickListener(new Fragment3ButtonListenerC(this, 1));
        inputButton.setOnClickListener(new Fragment3ButtonListenerD(this, 1));
        // red, green, yellow and blue each pass integer 1. red shares its class with both
        // volume-down and num9, and green shares its class with mute.
        redButton.setOnClickListener(new Fragment3VolumeColorClickListener(this, 1));
        greenButton.setOnClickListener(new Fragment3MuteClickListener(this, 1));
        yellowButton.setOnClickListener(new Fragment3ChannelYellowClickListener(this, 1));
        blueButton.setOnClickListener(new Fragment3ChannelBlueClickListener(this, 1));

        // tvRad, energySaying and avMode pass 1. The keys that follow pass 2, each to a different
        // class from the set already used above.
        tvRadButton.setOnClickListener(new Fragment3DirectionUpClickListener(this, 1));
        energySayingButton.setOnClickListener(new Fragment3DownClickListener(this, 1));
        avModeButton.setOnClickListener(new Fragment3ButtonListenerA(this, 1));
        qViewButton.setOnClickListener(new Frag3PowerListener(this, 2));
        menuButton.setOnClickListener(new Fragment3ButtonListenerB(this, 2));
        returnExitButton.setOnClickListener(new Fragment3ButtonListenerC(this, 2));
        textButton.setOnClickListener(new Fragment3ButtonListenerD(this, 2));
        rewindButton.setOnClickListener(new Fragment3VolumeColorClickListener(this, 2));
        forwardButton.setOnClickListener(new Fragment3MuteClickListener(this, 2));
        qMenuButton.setOnClickListener(new Fragment3ChannelYellowClickListener(this, 2));
        infoButton.setOnClickListener(new Fragment3ChannelBlueClickListener(this, 2));
        markButton.setOnClickListener(new Fragment3DirectionUpClickListener(this, 2));
        // forwardRight shares Frag3LeftListener with left (0) and num2 (1), using 2.
        forwardRightButton.setOnClickListener(new Frag3LeftListener(this, 2));
    }

}
