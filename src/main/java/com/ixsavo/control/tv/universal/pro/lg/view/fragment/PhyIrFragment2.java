/*
 * Shows the second physical remote layout. It has number, volume, colour and directional keys plus
 * playback keys such as repeat, rewind, stop and open/close. onCreate stores the "isWifi" argument
 * in wifiMode, onCreateView inflates include_physical_remote2, and onViewCreated binds each
 * looked-up view to a click listener built from this fragment and an integer from 0 to 3. The
 * listeners receive this BaseFragment, with its handleButtonPress and sendWifiCommand. All lookups
 * must finish before the listener block runs, since that block dereferences the fields unchecked.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsavo.control.tv.universal.pro.lg.R;

import app.velnetec.IrFragment2KeyClickerA;
import app.velnetec.IrFragment2KeyClickerB;
import app.velnetec.IrFragment2KeyClickerC;
import app.velnetec.PhyIr2Num9KeyListener;
import app.velnetec.PhyIr2Num0KeyListener;
import app.velnetec.PhyIr2VolumeUpKeyListener;
import app.velnetec.PhyIr2VolumeDownKeyListener;
import app.velnetec.PhyIr2MenuKeyListener;
import app.velnetec.PhyIr2DirUpKeyListener;
import app.velnetec.PhyIr2DirDownKeyListener;
import app.velnetec.Frag2DirRepeatListener;
import app.velnetec.Frag2DirPreListener;

public class PhyIrFragment2 extends BaseFragment {

    /**
     * Filled only in onViewCreated. They remain null before the view exists and are not cleared
     * when it is destroyed.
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
    public View volAddButton;
    public View volDownButton;
    public View homeButton;
    public View upButton;
    public View rightButton;
    public View downButton;
    public View leftButton;
    public View okButton;
    public View backButton;
    public View inputButton;
    public View redButton;
    public View greenButton;
    public View yellowButton;
    public View blueButton;
    public View playButton;
    public View pauseButton;
    public View repeatButton;
    public View preButton;
    public View nextButton;
    public View rewindButton;
    public View forwardButton;
    public View stopButton;
    public View infoMenuButton;
    public View discMenuButton;
    public View titlePopUpButton;
    public View openCloseButton;
    public View powerButton2;

    /**
     * Public so code holding this fragment can read it. It is false unless the arguments say
     * otherwise.
     */
    public boolean wifiMode = false;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, or without the "isWifi" key, the default false is kept.
        if (getArguments() != null) {
            wifiMode = getArguments().getBoolean("isWifi", false);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is returned unattached; the fragment manager places it in the container.
        return inflater.inflate(R.layout.include_physical_remote2, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (view == null) return;
        // Lookups run in a different order from the field declarations. That is harmless because
        // no lookup depends on another, but each id must resolve in include_physical_remote2 or a
        // setOnClickListener call below throws NullPointerException.
        powerButton = view.findViewById(R.id.v_remote2_power1);
        openCloseButton = view.findViewById(R.id.v_remote2_open_close);
        remoteNum1 = view.findViewById(R.id.v_remote2_num1);
        remoteNum2 = view.findViewById(R.id.v_remote2_num2);
        remoteNum3 = view.findViewById(R.id.v_remote2_num3);
        titlePopUpButton = view.findViewById(R.id.v_remote2_title_pop_up);
        remoteNum4 = view.findViewById(R.id.v_remote2_num4);
        remoteNum5 = view.findViewById(R.id.v_remote2_num5);
        remoteNum6 = view.findViewById(R.id.v_remote2_num6);
        repeatButton = view.findViewById(R.id.v_remote2_repeat);
        remoteNum7 = view.findViewById(R.id.v_remote2_num7);
        remoteNum8 = view.findViewById(R.id.v_remote2_num8);
        remoteNum9 = view.findViewById(R.id.v_remote2_num9);
        remoteNum0 = view.findViewById(R.id.v_remote2_num0);
        rewindButton = view.findViewById(R.id.v_remote2_rewind);
        forwardButton = view.findViewById(R.id.v_remote2_forward);
        preButton = view.findViewById(R.id.v_remote2_pre);
        nextButton = view.findViewById(R.id.v_remote2_next);
        playButton = view.findViewById(R.id.v_remote2_play);
        pauseButton = view.findViewById(R.id.v_remote2_pause);
        stopButton = view.findViewById(R.id.v_remote2_stop);
        homeButton = view.findViewById(R.id.v_remote2_home);
        infoMenuButton = view.findViewById(R.id.v_remote2_info_menu);
        upButton = view.findViewById(R.id.v_remote2_up);
        rightButton = view.findViewById(R.id.v_remote2_right);
        downButton = view.findViewById(R.id.v_remote2_down);
        leftButton = view.findViewById(R.id.v_remote2_left);
        okButton = view.findViewById(R.id.v_remote2_ok);
        backButton = view.findViewById(R.id.v_remote2_back);
        discMenuButton = view.findViewById(R.id.v_remote2_disc_menu);
        redButton = view.findViewById(R.id.v_remote2_red);
        greenButton = view.findViewById(R.id.v_remote2_green);
        yellowButton = view.findViewById(R.id.v_remote2_yellow);
        blueButton = view.findViewById(R.id.v_remote2_blue);
        powerButton2 = view.findViewById(R.id.v_remote2_power2);
        inputButton = view.findViewById(R.id.v_remote2_input);
        volDownButton = view.findViewById(R.id.v_remote2_vol_down);
        volAddButton = view.findViewById(R.id.v_remote2_vol_add);

        // Listener classes repeat with integers 0 to 3, so a button is identified by class and
        // integer together. For example, IrFragment2KeyClickerA serves power with 0, back with 1,
        // rewind with 2 and num7 with 3.
        powerButton.setOnClickListener(new IrFragment2KeyClickerA(this, 0));
        powerButton2.setOnClickListener(new IrFragment2KeyClickerC(this, 0));
        remoteNum1.setOnClickListener(new IrFragment2KeyClickerB(this, 1));
        // num2 takes PhyIr2DirDownKeyListener with 2. The same class also serves downButton with 0
        // and pauseButton with 1, so the class name does not describe this key.
        remoteNum2.setOnClickListener(new PhyIr2DirDownKeyListener(this, 2));
        remoteNum3.setOnClickListener(new Frag2DirRepeatListener(this, 2));
        remoteNum4.setOnClickListener(new Frag2DirPreListener(this, 2));
        remoteNum5.setOnClickListener(new IrFragment2KeyClickerB(this, 2));
        remoteNum6.setOnClickListener(new IrFragment2KeyClickerC(this, 2));
        remoteNum7.setOnClickListener(new IrFragment2KeyClickerA(this, 3));
        // num8 and num9 share PhyIr2Num9KeyListener, told apart only by 3 and 0. The same class
        // also takes input with 1 and forward with 2.
        remoteNum8.setOnClickListener(new PhyIr2Num9KeyListener(this, 3));
        remoteNum9.setOnClickListener(new PhyIr2Num9KeyListener(this, 0));
        remoteNum0.setOnClickListener(new PhyIr2Num0KeyListener(this, 0));
        volAddButton.setOnClickListener(new PhyIr2VolumeUpKeyListener(this, 0));
        volDownButton.setOnClickListener(new PhyIr2VolumeDownKeyListener(this, 0));

        // home uses PhyIr2MenuKeyListener with 0. blue with 1 and titlePopUp with 2 share that
        // class.
        homeButton.setOnClickListener(new PhyIr2MenuKeyListener(this, 0));
        // The directional pad and ok all pass integer 0, each to a different class. left and right
        // borrow the repeat and previous classes.
        upButton.setOnClickListener(new PhyIr2DirUpKeyListener(this, 0));
        downButton.setOnClickListener(new PhyIr2DirDownKeyListener(this, 0));
        leftButton.setOnClickListener(new Frag2DirRepeatListener(this, 0));
        rightButton.setOnClickListener(new Frag2DirPreListener(this, 0));
        okButton.setOnClickListener(new IrFragment2KeyClickerB(this, 0));
        backButton.setOnClickListener(new IrFragment2KeyClickerA(this, 1));
        inputButton.setOnClickListener(new PhyIr2Num9KeyListener(this, 1));
        redButton.setOnClickListener(new PhyIr2Num0KeyListener(this, 1));
        greenButton.setOnClickListener(new PhyIr2VolumeUpKeyListener(this, 1));
        yellowButton.setOnClickListener(new PhyIr2VolumeDownKeyListener(this, 1));
        blueButton.setOnClickListener(new PhyIr2MenuKeyListener(this, 1));
        playButton.setOnClickListener(new PhyIr2DirUpKeyListener(this, 1));
        pauseButton.setOnClickListener(new PhyIr2DirDownKeyListener(this, 1));
        // repeat and pre reuse the classes that serve left and right, passing 1 instead of 0.
        repeatButton.setOnClickListener(new Frag2DirRepeatListener(this, 1));
        preButton.setOnClickListener(new Frag2DirPreListener(this, 1));
        nextButton.setOnClickListener(new IrFragment2KeyClickerC(this, 1));
        rewindButton.setOnClickListener(new IrFragment2KeyClickerA(this, 2));
        forwardButton.setOnClickListener(new PhyIr2Num9KeyListener(this, 2));
        stopButton.setOnClickListener(new PhyIr2Num0KeyListener(this, 2));

        // The info menu, disc menu, title pop-up and open/close keys pass integer 2 to the
        // volume-up, volume-down, menu and direction-up classes in turn.
        infoMenuButton.setOnClickListener(new PhyIr2VolumeUpKeyListener(this, 2));
        discMenuButton.setOnClickListener(new PhyIr2VolumeDownKeyListener(this, 2));
        titlePopUpButton.setOnClickListener(new PhyIr2MenuKeyListener(this, 2));
        openCloseButton.setOnClickListener(new PhyIr2DirUpKeyListener(this, 2));
    }

}
