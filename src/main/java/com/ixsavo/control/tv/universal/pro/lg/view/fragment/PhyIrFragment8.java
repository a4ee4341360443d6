/*
 * Shows a physical-style TV remote layout and wires each of its 49 buttons to a click listener.
 * The fragment lifecycle runs onCreate first, which reads the isWifi flag from the arguments. It
 * then runs onCreateView, which inflates the remote layout, and onViewCreated, which receives that
 * view, looks up every button by id and assigns listeners. Each listener is built with this
 * fragment and a small integer index, so the listener classes can reach the fragment and tell
 * their buttons apart by index.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsavo.control.tv.universal.pro.lg.R;

import app.velnetec.Fragment8DirectionClickListener;
import app.velnetec.Fragment8NumberPlayClickListener;
import app.velnetec.Fragment8PowerClickListener;
import app.velnetec.IrFragment8KeyClickerA;
import app.velnetec.IrFragment8KeyClickerB;
import app.velnetec.IrFragment8KeyClickerC;
import app.velnetec.IrFragment8KeyClickerD;
import app.velnetec.IrFragment8KeyClickerE;
import app.velnetec.IrFragment8KeyClickerF;
import app.velnetec.PhyIr8ChannelDownKeyListener;
import app.velnetec.PhyIr8ChannelUpKeyListener;
import app.velnetec.PhyIr8DirUpKeyListener;

/**
 * Code that reads the public button fields must run after onViewCreated, because they stay null
 * until then.
 */
public class PhyIrFragment8 extends BaseFragment {

    /**
     * One field per remote key; each is assigned from the layout and given its listener in
     * onViewCreated.
     */
    public View powerButton;
    public View num1Button;
    public View num2Button;
    public View num3Button;
    public View num4Button;
    public View num5Button;
    public View num6Button;
    public View num7Button;
    public View num8Button;
    public View num9Button;
    public View num0Button;
    public View volUpButton;
    public View volDownButton;
    public View upButton;
    public View downButton;
    public View inputButton;
    public View playButton;
    public View pauseButton;
    public View rewindButton;
    public View forwardButton;
    public View stopButton;
    public View redButton;
    public View greenButton;
    public View yellowButton;
    public View blueButton;
    public View okButton;
    public View backButton;
    public View guideButton;
    public View leftButton;
    public View rightButton;
    public View chDownButton;
    public View muteButton;
    public View chUpButton;
    public View adButton;
    public View listButton;
    public View tvRadButton;
    public View energyButton;
    public View avModeButton;
    public View qViewButton;
    public View menuButton;
    public View exitButton;
    public View textButton;
    public View tOptButton;
    public View subtitleButton;
    public View qMenuButton;
    public View infoButton;
    public View favButton;
    public View forwardRightButton;
    public View ratioButton;

    /**
     * Comes from the "isWifi" argument in onCreate, and stays false when no arguments were
     * supplied or the key is missing.
     */
    public boolean isWifi = false;

    /**
     * The framework recreates fragments through this no-argument constructor, so settings must
     * travel in the arguments bundle read in onCreate, not as constructor parameters.
     */
    public PhyIrFragment8() {
        // Required empty public constructor
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was created without setArguments, so the flag
        // keeps its false default.
        if (getArguments() != null) {
            isWifi = getArguments().getBoolean("isWifi", false);
        }
    }

    /**
     * Runs after onCreateView with the view it returned; all lookups finish before the listener
     * block, since every setOnClickListener call needs its field already assigned.
     */
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (null == view) return;


        // Every id looked up here must exist in include_physical_remote8: findViewById returns
        // null for a missing id, and the matching setOnClickListener call below would then throw
        // NullPointerException.
        powerButton = view.findViewById(R.id.v_remote8_power);
        energyButton = view.findViewById(R.id.v_remote8_energy);
        avModeButton = view.findViewById(R.id.v_remote8_av_mode);
        inputButton = view.findViewById(R.id.v_remote8_input);
        tvRadButton = view.findViewById(R.id.v_remote8_tv_rad);

        num1Button = view.findViewById(R.id.v_remote8_num1);
        num2Button = view.findViewById(R.id.v_remote8_num2);
        num3Button = view.findViewById(R.id.v_remote8_num3);
        num4Button = view.findViewById(R.id.v_remote8_num4);
        num5Button = view.findViewById(R.id.v_remote8_num5);
        num6Button = view.findViewById(R.id.v_remote8_num6);
        num7Button = view.findViewById(R.id.v_remote8_num7);
        num8Button = view.findViewById(R.id.v_remote8_num8);
        num9Button = view.findViewById(R.id.v_remote8_num9);
        num0Button = view.findViewById(R.id.v_remote8_num0);

        listButton = view.findViewById(R.id.v_remote8_list);
        qViewButton = view.findViewById(R.id.v_remote8_q_view);
        volUpButton = view.findViewById(R.id.v_remote8_vol_up);
        volDownButton = view.findViewById(R.id.v_remote8_vol_down);
        favButton = view.findViewById(R.id.v_remote8_fav);
        ratioButton = view.findViewById(R.id.v_remote8_ratio);
        muteButton = view.findViewById(R.id.v_remote8_mute);

        chUpButton = view.findViewById(R.id.v_remote8_ch_up);
        chDownButton = view.findViewById(R.id.v_remote8_ch_down);
        menuButton = view.findViewById(R.id.v_remote8_menu);
        guideButton = view.findViewById(R.id.v_remote8_guide);
        qMenuButton = view.findViewById(R.id.v_remote8_q_menu);

        //上下左右
        upButton = view.findViewById(R.id.v_remote8_up);
        rightButton = view.findViewById(R.id.v_remote8_right);
        downButton = view.findViewById(R.id.v_remote8_down);
        leftButton = view.findViewById(R.id.v_remote8_left);

        okButton = view.findViewById(R.id.v_remote8_ok);
        backButton = view.findViewById(R.id.v_remote8_back);
        infoButton = view.findViewById(R.id.v_remote8_info);

        exitButton = view.findViewById(R.id.v_remote8_exit);

        redButton = view.findViewById(R.id.v_remote8_red);
        greenButton = view.findViewById(R.id.v_remote8_green);
        yellowButton = view.findViewById(R.id.v_remote8_yellow);
        blueButton = view.findViewById(R.id.v_remote8_blue);
        textButton = view.findViewById(R.id.v_remote8_text);

        tOptButton = view.findViewById(R.id.v_remote8_t_opt);
        subtitleButton = view.findViewById(R.id.v_remote8_subtitle);

        stopButton = view.findViewById(R.id.v_remote8_stop);
        playButton = view.findViewById(R.id.v_remote8_play);
        pauseButton = view.findViewById(R.id.v_remote8_pause);
        rewindButton = view.findViewById(R.id.v_remote8_rewind);
        forwardButton = view.findViewById(R.id.v_remote8_forward);
        forwardRightButton = view.findViewById(R.id.v_remote8_forward_right);

        adButton = view.findViewById(R.id.v_remote8_ad);
        //num
        powerButton.setOnClickListener(new Fragment8PowerClickListener(this, 0));
        // Digits are spread over several listener classes (num1 uses
        // Fragment8NumberPlayClickListener 0, num4 uses PhyIr8ChannelUpKeyListener 3), so when
        // changing one, check which pairs the other buttons already use.
        num1Button.setOnClickListener(new Fragment8NumberPlayClickListener(this, 0));
        num2Button.setOnClickListener(new Fragment8DirectionClickListener(this, 1));
        num3Button.setOnClickListener(new PhyIr8DirUpKeyListener(this, 2));
        num4Button.setOnClickListener(new PhyIr8ChannelUpKeyListener(this, 3));
        num5Button.setOnClickListener(new PhyIr8ChannelDownKeyListener(this, 3));
        num6Button.setOnClickListener(new PhyIr8DirUpKeyListener(this, 3));
        num7Button.setOnClickListener(new Fragment8DirectionClickListener(this, 3));
        num8Button.setOnClickListener(new Fragment8NumberPlayClickListener(this, 3));
        num9Button.setOnClickListener(new Fragment8PowerClickListener(this, 4));
        num0Button.setOnClickListener(new IrFragment8KeyClickerA(this, 0));

        // list and ad take index 0 of KeyClickerB and KeyClickerC; index 0 of KeyClickerA belongs
        // to num0.
        listButton.setOnClickListener(new IrFragment8KeyClickerB(this, 0));
        adButton.setOnClickListener(new IrFragment8KeyClickerC(this, 0));

        volUpButton.setOnClickListener(new IrFragment8KeyClickerD(this, 0));
        volDownButton.setOnClickListener(new IrFragment8KeyClickerE(this, 0));
        muteButton.setOnClickListener(new IrFragment8KeyClickerF(this, 0));

        // Channel up and down take index 0 of their classes; indices 1 to 3 of the same classes go
        // to green/yellow, qView/menu and num4/num5.
        chUpButton.setOnClickListener(new PhyIr8ChannelUpKeyListener(this, 0));
        chDownButton.setOnClickListener(new PhyIr8ChannelDownKeyListener(this, 0));

        //上下 左右 OK 返回
        upButton.setOnClickListener(new PhyIr8DirUpKeyListener(this, 0));
        downButton.setOnClickListener(new Fragment8DirectionClickListener(this, 0));
        leftButton.setOnClickListener(new Fragment8PowerClickListener(this, 1));
        rightButton.setOnClickListener(new IrFragment8KeyClickerA(this, 1));
        okButton.setOnClickListener(new IrFragment8KeyClickerB(this, 1));
        backButton.setOnClickListener(new IrFragment8KeyClickerC(this, 1));
        guideButton.setOnClickListener(new IrFragment8KeyClickerD(this, 1));

        inputButton.setOnClickListener(new IrFragment8KeyClickerE(this, 1));

        //颜色
        redButton.setOnClickListener(new IrFragment8KeyClickerF(this, 1));
        greenButton.setOnClickListener(new PhyIr8ChannelUpKeyListener(this, 1));
        yellowButton.setOnClickListener(new PhyIr8ChannelDownKeyListener(this, 1));
        blueButton.setOnClickListener(new PhyIr8DirUpKeyListener(this, 1));

        // Playback keys continue the sequence: play is NumberPlay 1, pause Power 2, rewind
        // KeyClickerA 2, forward KeyClickerB 2, stop KeyClickerC 2.
        playButton.setOnClickListener(new Fragment8NumberPlayClickListener(this, 1));
        pauseButton.setOnClickListener(new Fragment8PowerClickListener(this, 2));
        rewindButton.setOnClickListener(new IrFragment8KeyClickerA(this, 2));
        forwardButton.setOnClickListener(new IrFragment8KeyClickerB(this, 2));

        stopButton.setOnClickListener(new IrFragment8KeyClickerC(this, 2));

        // KeyClickerD, E and F index 2 go to tvRad, energy and avMode; index 3 of the same classes
        // goes to fav, forwardRight and ratio at the end.
        tvRadButton.setOnClickListener(new IrFragment8KeyClickerD(this, 2));
        energyButton.setOnClickListener(new IrFragment8KeyClickerE(this, 2));
        avModeButton.setOnClickListener(new IrFragment8KeyClickerF(this, 2));

        qViewButton.setOnClickListener(new PhyIr8ChannelUpKeyListener(this, 2));
        menuButton.setOnClickListener(new PhyIr8ChannelDownKeyListener(this, 2));
        exitButton.setOnClickListener(new Fragment8DirectionClickListener(this, 2));

        textButton.setOnClickListener(new Fragment8NumberPlayClickListener(this, 2));
        // tOpt takes Fragment8PowerClickListener index 3; index 4 of that class is num9, the only
        // index 4 in use.
        tOptButton.setOnClickListener(new Fragment8PowerClickListener(this, 3));
        subtitleButton.setOnClickListener(new IrFragment8KeyClickerA(this, 3));

        qMenuButton.setOnClickListener(new IrFragment8KeyClickerB(this, 3));
        infoButton.setOnClickListener(new IrFragment8KeyClickerC(this, 3));

        favButton.setOnClickListener(new IrFragment8KeyClickerD(this, 3));
        forwardRightButton.setOnClickListener(new IrFragment8KeyClickerE(this, 3));
        ratioButton.setOnClickListener(new IrFragment8KeyClickerF(this, 3));
    }

    /**
     * Returns the inflated remote layout unattached, because attachToRoot is false and the
     * fragment manager adds the returned view to container itself.
     */
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.include_physical_remote8, container, false);
    }
}
