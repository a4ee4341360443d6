/*
 * Shows the first physical remote layout. onCreate reads the "isWifi" argument into wifiMode,
 * onCreateView inflates include_physical_remote1, and onViewCreated looks up each button and gives
 * it a click listener. Each listener is built from this fragment and an integer from 0 to 3.
 * Through BaseFragment, the object those listeners receive offers handleButtonPress and
 * sendWifiCommand, and wifiMode is public for them to read. Views must be looked up before
 * listeners are set, because the second block of onViewCreated dereferences the fields the first
 * block fills.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsavo.control.tv.universal.pro.lg.R;

import app.velnetec.Fragment1ButtonListenerA;
import app.velnetec.Fragment1ButtonListenerB;
import app.velnetec.ViewClickListener;
import app.velnetec.Fragment1NumberPadClickListener;
import app.velnetec.Fragment1DirectionalClickListener;
import app.velnetec.Fragment1ListClickListener;
import app.velnetec.Fragment1AdSapClickListener;
import app.velnetec.Fragment1VolumeUpClickListener;
import app.velnetec.Fragment1VolumeDownClickListener;
import app.velnetec.IrSwitchClickerA;
import app.velnetec.IrFragment1KeyClickerB;
import app.velnetec.IrFragment1KeyClickerC;

public class PhyIrFragment1 extends BaseFragment {

    /**
     * Button views filled by onViewCreated. They remain null until the view has been created, so
     * nothing may use them earlier.
     */
    public View powerButton;
    public View powerButton2;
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
    public View adSapButton;
    public View volAddButton;
    public View volDownButton;
    public View muteButton;
    public View voiceButton;
    public View chUpButton;
    public View chDownButton;
    public View homeButton;
    public View settingButton;
    public View upButton;
    public View rightButton;
    public View downButton;
    public View leftButton;
    public View okButton;
    public View backButton;
    public View guideButton;
    public View netflixButton;
    public View inputButton;
    public View primeButton;
    public View redButton;
    public View greenButton;
    public View yellowButton;
    public View blueButton;
    public View moviesButton;
    public View playButton;
    public View pauseButton;

    /**
     * False unless the fragment arguments carry "isWifi" as true. It is set in onCreate and is not
     * changed anywhere else in this class.
     */
    public boolean wifiMode = false;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional. A fragment created without a Bundle, or with a Bundle lacking
        // "isWifi", keeps wifiMode false.
        if (getArguments() != null) {
            wifiMode = getArguments().getBoolean("isWifi", false);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.include_physical_remote1, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (view == null) return;
        // Each id must exist in include_physical_remote1. The lookups are not null-checked, and
        // the listener block below would throw NullPointerException on an id that resolves to
        // nothing.
        powerButton = view.findViewById(R.id.v_remote1_power1);
        powerButton2 = view.findViewById(R.id.v_remote1_power2);
        remoteNum1 = view.findViewById(R.id.v_remote1_num1);
        remoteNum2 = view.findViewById(R.id.v_remote1_num2);
        remoteNum3 = view.findViewById(R.id.v_remote1_num3);
        remoteNum4 = view.findViewById(R.id.v_remote1_num4);
        remoteNum5 = view.findViewById(R.id.v_remote1_num5);
        remoteNum6 = view.findViewById(R.id.v_remote1_num6);
        remoteNum7 = view.findViewById(R.id.v_remote1_num7);
        remoteNum8 = view.findViewById(R.id.v_remote1_num8);
        remoteNum9 = view.findViewById(R.id.v_remote1_num9);
        remoteNum0 = view.findViewById(R.id.v_remote1_num0);
        listButton = view.findViewById(R.id.v_remote1_list);
        adSapButton = view.findViewById(R.id.v_remote1_ad_sap);
        volAddButton = view.findViewById(R.id.v_remote1_vol_add);
        volDownButton = view.findViewById(R.id.v_remote1_vol_down);
        muteButton = view.findViewById(R.id.v_remote1_mute);
        voiceButton = view.findViewById(R.id.v_remote1_voice);
        chUpButton = view.findViewById(R.id.v_remote1_ch_up);
        chDownButton = view.findViewById(R.id.v_remote1_ch_down);
        homeButton = view.findViewById(R.id.v_remote1_home);
        settingButton = view.findViewById(R.id.v_remote1_setting);
        upButton = view.findViewById(R.id.v_remote1_up);
        rightButton = view.findViewById(R.id.v_remote1_right);
        downButton = view.findViewById(R.id.v_remote1_down);
        leftButton = view.findViewById(R.id.v_remote1_left);
        okButton = view.findViewById(R.id.v_remote1_ok);
        backButton = view.findViewById(R.id.v_remote1_back);
        guideButton = view.findViewById(R.id.v_remote1_guide);
        netflixButton = view.findViewById(R.id.v_remote1_netflix);
        inputButton = view.findViewById(R.id.v_remote1_input);
        primeButton = view.findViewById(R.id.v_remote1_prime);
        redButton = view.findViewById(R.id.v_remote1_red);
        greenButton = view.findViewById(R.id.v_remote1_green);
        yellowButton = view.findViewById(R.id.v_remote1_yellow);
        blueButton = view.findViewById(R.id.v_remote1_blue);
        moviesButton = view.findViewById(R.id.v_remote1_movies);
        playButton = view.findViewById(R.id.v_remote1_play);
        pauseButton = view.findViewById(R.id.v_remote1_pause);

        // Listener classes are reused across buttons with different integers, so the class alone
        // does not identify a button. For example, Fragment1ButtonListenerA serves power with 0,
        // home with 1, input with 2 and num6 with 3.
        powerButton.setOnClickListener(new Fragment1ButtonListenerA(this, 0));
        powerButton2.setOnClickListener(new ViewClickListener(this, 0));
        // The number keys do not share one listener class. num1 gets Fragment1ButtonListenerB with
        // 1, while num2 and num3 both pass 2 to different classes, so class and integer together
        // pick the behaviour.
        remoteNum1.setOnClickListener(new Fragment1ButtonListenerB(this, 1));
        remoteNum2.setOnClickListener(new IrFragment1KeyClickerB(this, 2));
        remoteNum3.setOnClickListener(new IrFragment1KeyClickerC(this, 2));
        remoteNum4.setOnClickListener(new Fragment1ButtonListenerB(this, 2));
        remoteNum5.setOnClickListener(new ViewClickListener(this, 2));
        remoteNum6.setOnClickListener(new Fragment1ButtonListenerA(this, 3));
        // num7 and num9 share Fragment1NumberPadClickListener, told apart only by 3 and 0. num8
        // and num0 are split the same way on Fragment1DirectionalClickListener.
        remoteNum7.setOnClickListener(new Fragment1NumberPadClickListener(this, 3));
        remoteNum8.setOnClickListener(new Fragment1DirectionalClickListener(this, 3));
        remoteNum9.setOnClickListener(new Fragment1NumberPadClickListener(this, 0));
        remoteNum0.setOnClickListener(new Fragment1DirectionalClickListener(this, 0));
        // The class names do not follow the buttons they serve. Fragment1ListClickListener also
        // takes downButton with 1 and yellowButton with 2, and Fragment1AdSapClickListener also
        // takes leftButton and blueButton.
        listButton.setOnClickListener(new Fragment1ListClickListener(this, 0));
        adSapButton.setOnClickListener(new Fragment1AdSapClickListener(this, 0));
        volAddButton.setOnClickListener(new Fragment1VolumeUpClickListener(this, 0));
        volDownButton.setOnClickListener(new Fragment1VolumeDownClickListener(this, 0));
        // IrSwitchClickerA takes mute with 0, back with 1 and pause with 2. Changing one of these
        // three means keeping the other two integers distinct.
        muteButton.setOnClickListener(new IrSwitchClickerA(this, 0));
        voiceButton.setOnClickListener(new IrFragment1KeyClickerB(this, 0));
        chUpButton.setOnClickListener(new IrFragment1KeyClickerC(this, 0));
        chDownButton.setOnClickListener(new Fragment1ButtonListenerB(this, 0));
        homeButton.setOnClickListener(new Fragment1ButtonListenerA(this, 1));
        settingButton.setOnClickListener(new Fragment1NumberPadClickListener(this, 1));
        // On the directional pad, up, down, left, right and ok each pass integer 1 to a different
        // class. Editing one pad key means finding its class and integer pair in this block rather
        // than a class named after the key.
        upButton.setOnClickListener(new Fragment1DirectionalClickListener(this, 1));
        downButton.setOnClickListener(new Fragment1ListClickListener(this, 1));
        leftButton.setOnClickListener(new Fragment1AdSapClickListener(this, 1));
        rightButton.setOnClickListener(new Fragment1VolumeUpClickListener(this, 1));
        okButton.setOnClickListener(new Fragment1VolumeDownClickListener(this, 1));
        backButton.setOnClickListener(new IrSwitchClickerA(this, 1));
        guideButton.setOnClickListener(new IrFragment1KeyClickerB(this, 1));
        netflixButton.setOnClickListener(new IrFragment1KeyClickerC(this, 1));
        // prime uses ViewClickListener with 1. That class also takes powerButton2 with 0 and num5
        // with 2.
        primeButton.setOnClickListener(new ViewClickListener(this, 1));
        inputButton.setOnClickListener(new Fragment1ButtonListenerA(this, 2));
        // The colour keys red, green, yellow and blue pass integer 2 to four different classes.
        // movies, play and pause continue that run, also with 2.
        redButton.setOnClickListener(new Fragment1NumberPadClickListener(this, 2));
        greenButton.setOnClickListener(new Fragment1DirectionalClickListener(this, 2));
        yellowButton.setOnClickListener(new Fragment1ListClickListener(this, 2));
        blueButton.setOnClickListener(new Fragment1AdSapClickListener(this, 2));
        moviesButton.setOnClickListener(new Fragment1VolumeUpClickListener(this, 2));
        playButton.setOnClickListener(new Fragment1VolumeDownClickListener(this, 2));
        pauseButton.setOnClickListener(new IrSwitchClickerA(this, 2));
    }

}
