/*
 * Builds the screen for one physical infrared remote layout by inflating a fixed layout and giving
 * each of its 38 buttons a click listener. Android calls onCreate, then onCreateView, then
 * onViewCreated. onCreate reads the isWifi flag from the fragment arguments. onCreateView inflates
 * the layout. onViewCreated looks up every button view and attaches its listener. Each listener
 * receives this fragment and a small index. The public view fields and isWifi are the state the
 * fragment holds once setup is done.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsavo.control.tv.universal.pro.lg.R;

import app.velnetec.IrFragment4KeyClickerA;
import app.velnetec.IrFragment4KeyClickerB;
import app.velnetec.IrFragment4KeyClickerC;
import app.velnetec.IrFragment4KeyClickerD;
import app.velnetec.IrFragment4KeyClickerE;
import app.velnetec.IrFragment4KeyClickerF;
import app.velnetec.PhyIr4VolumeDownKeyListener;
import app.velnetec.PhyIr4MuteKeyListener;
import app.velnetec.PhyIr4ChannelUpKeyListener;
import app.velnetec.PhyIr4ChannelDownKeyListener;
import app.velnetec.PhyIr4DirUpKeyListener;
import app.velnetec.PhyIr4DirDownKeyListener;

/**
 * A remote screen whose buttons get their behaviour only from the listener objects attached in
 * onViewCreated. Twelve listener classes serve the 38 buttons: IrFragment4KeyClickerA and
 * IrFragment4KeyClickerD are each used with indices 0 to 3, and the other ten classes with indices
 * 0 to 2. No two buttons share the same class and index pair.
 */
public class PhyIrFragment4 extends BaseFragment {

    /**
     * Button views are assigned in onViewCreated and stay null until then. They are public, and
     * the fragment itself is handed to every listener.
     */
    public View power1;
    public View function;
    public View up;
    public View down;
    public View optical;
    public View mute1;
    public View volUp1;
    public View volDown1;
    public View autoPower;
    public View avSync;
    public View info;
    public View repeat;
    public View rewind;
    public View forward;
    public View playingOrPause;
    public View stop;
    public View soundEffect;
    public View autoVolume;
    public View wooferLevel;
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
    public View drc;
    public View sleep;
    public View mute2;
    public View volUp2;
    public View volDown2;
    public View input;
    public View chUp;
    public View chDown;
    public View power2;

    /**
     * Stays false unless the creator's arguments bundle carries a boolean under the key "isWifi".
     */
    public boolean isWifi = false;

    /**
     * Runs before any view exists, so only the arguments are read here.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment created without setArguments has a null bundle, so isWifi keeps its default
        // of false. A bundle without the key also yields false.
        if (getArguments() != null) {
            isWifi = getArguments().getBoolean("isWifi", false);
        }
    }

    /**
     * Runs right after onCreateView returns its inflated layout, so every id looked up below must
     * belong to include_physical_remote4.
     */
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is expected to be non-null here. If it were null, no fields would be set and no
        // listeners attached, and the screen would show with dead buttons.
        if (view != null) {
            // findViewById returns null when the id is missing from the inflated layout. The
            // matching setOnClickListener call below would then throw a NullPointerException, so
            // layout and ids must stay in step.
            power1 = view.findViewById(R.id.v_remote4_power1);
            function = view.findViewById(R.id.v_remote4_function);
            up = view.findViewById(R.id.v_remote4_up);
            down = view.findViewById(R.id.v_remote4_down);
            optical = view.findViewById(R.id.v_remote4_optical);
            mute1 = view.findViewById(R.id.v_remote4_mute1);
            volUp1 = view.findViewById(R.id.v_remote4_vol_up1);
            volDown1 = view.findViewById(R.id.v_remote4_vol_down1);
            autoPower = view.findViewById(R.id.v_remote4_auto_power);
            avSync = view.findViewById(R.id.v_remote4_av_sync);
            info = view.findViewById(R.id.v_remote4_info);
            repeat = view.findViewById(R.id.v_remote4_repeat);
            rewind = view.findViewById(R.id.v_remote4_rewind);
            forward = view.findViewById(R.id.v_remote4_forward);
            playingOrPause = view.findViewById(R.id.v_remote4_playing_or_pause);
            stop = view.findViewById(R.id.v_remote4_stop);
            soundEffect = view.findViewById(R.id.v_remote4_sound_effect);
            autoVolume = view.findViewById(R.id.v_remote4_auto_volume);
            wooferLevel = view.findViewById(R.id.v_remote4_woofer_level);
            num1 = view.findViewById(R.id.v_remote4_num1);
            num2 = view.findViewById(R.id.v_remote4_num2);
            num3 = view.findViewById(R.id.v_remote4_num3);
            num4 = view.findViewById(R.id.v_remote4_num4);
            num5 = view.findViewById(R.id.v_remote4_num5);
            num6 = view.findViewById(R.id.v_remote4_num6);
            num7 = view.findViewById(R.id.v_remote4_num7);
            num8 = view.findViewById(R.id.v_remote4_num8);
            num9 = view.findViewById(R.id.v_remote4_num9);
            num0 = view.findViewById(R.id.v_remote4_num0);
            drc = view.findViewById(R.id.v_remote4_drc);
            sleep = view.findViewById(R.id.v_remote4_sleep);
            mute2 = view.findViewById(R.id.v_remote4_mute2);
            volUp2 = view.findViewById(R.id.v_remote4_vol_up2);
            volDown2 = view.findViewById(R.id.v_remote4_vol_down2);
            input = view.findViewById(R.id.v_remote4_input);
            chUp = view.findViewById(R.id.v_remote4_ch_up);
            chDown = view.findViewById(R.id.v_remote4_ch_down);
            power2 = view.findViewById(R.id.v_remote4_power2);

            // The listener class and the index passed with it are the only things that tell
            // buttons apart. For example, IrFragment4KeyClickerA is given index 0 for power1, 3
            // for num7, 1 for repeat and 2 for wooferLevel. To rewire a button, change this pair
            // without duplicating another button's pair.
            power1.setOnClickListener(new IrFragment4KeyClickerA(this, 0));//电源1
            power2.setOnClickListener(new IrFragment4KeyClickerC(this, 0));//电源2
            num1.setOnClickListener(new IrFragment4KeyClickerB(this, 1));//数字1
            // Index 2 for this class sets num2 apart from chDown (index 0) and avSync (index 1),
            // which share the same listener class.
            num2.setOnClickListener(new PhyIr4ChannelDownKeyListener(this, 2));//数字2
            num3.setOnClickListener(new PhyIr4DirUpKeyListener(this, 2));//数字3
            num4.setOnClickListener(new PhyIr4DirDownKeyListener(this, 2));//数字4
            num5.setOnClickListener(new IrFragment4KeyClickerB(this, 2));//数字5
            num6.setOnClickListener(new IrFragment4KeyClickerC(this, 2));//数字6
            num7.setOnClickListener(new IrFragment4KeyClickerA(this, 3));//数字7
            num8.setOnClickListener(new IrFragment4KeyClickerD(this, 3));//数字8
            num9.setOnClickListener(new IrFragment4KeyClickerD(this, 0));//数字9
            num0.setOnClickListener(new IrFragment4KeyClickerE(this, 0));//数字0
            volUp1.setOnClickListener(new IrFragment4KeyClickerF(this, 0));//音量加1
            volDown1.setOnClickListener(new PhyIr4VolumeDownKeyListener(this, 0));//音量减1
            mute1.setOnClickListener(new PhyIr4MuteKeyListener(this, 0));//静音1
            chUp.setOnClickListener(new PhyIr4ChannelUpKeyListener(this, 0));//频道加
            chDown.setOnClickListener(new PhyIr4ChannelDownKeyListener(this, 0));//频道减
            up.setOnClickListener(new PhyIr4DirUpKeyListener(this, 0));//方向上
            down.setOnClickListener(new PhyIr4DirDownKeyListener(this, 0));//方向下
            input.setOnClickListener(new IrFragment4KeyClickerB(this, 0));//输入
            repeat.setOnClickListener(new IrFragment4KeyClickerA(this, 1));//重播
            rewind.setOnClickListener(new IrFragment4KeyClickerD(this, 1));//快退
            forward.setOnClickListener(new IrFragment4KeyClickerE(this, 1));//快进
            stop.setOnClickListener(new IrFragment4KeyClickerF(this, 1));//停止
            info.setOnClickListener(new PhyIr4VolumeDownKeyListener(this, 1));//信息
            function.setOnClickListener(new PhyIr4MuteKeyListener(this, 1));//功能
            autoPower.setOnClickListener(new PhyIr4ChannelUpKeyListener(this, 1));//自动开关机
            avSync.setOnClickListener(new PhyIr4ChannelDownKeyListener(this, 1));//音视频同步
            playingOrPause.setOnClickListener(new PhyIr4DirUpKeyListener(this, 1));//播放/暂停
            soundEffect.setOnClickListener(new PhyIr4DirDownKeyListener(this, 1));//音效
            autoVolume.setOnClickListener(new IrFragment4KeyClickerC(this, 1));//自动音量
            wooferLevel.setOnClickListener(new IrFragment4KeyClickerA(this, 2));//重低音
            optical.setOnClickListener(new IrFragment4KeyClickerD(this, 2));//光纤
            mute2.setOnClickListener(new IrFragment4KeyClickerE(this, 2));//静音2
            volUp2.setOnClickListener(new IrFragment4KeyClickerF(this, 2));//音量加2
            volDown2.setOnClickListener(new PhyIr4VolumeDownKeyListener(this, 2));//音量减2
            drc.setOnClickListener(new PhyIr4MuteKeyListener(this, 2));//DRC
            sleep.setOnClickListener(new PhyIr4ChannelUpKeyListener(this, 2));//定时开关机

        }
    }

    /**
     * Inflates the layout that onViewCreated searches for its button ids.
     */
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false uses the container only for layout parameters. The fragment framework
        // attaches the returned view itself, and attaching it here as well would add it twice.
        return inflater.inflate(R.layout.include_physical_remote4, container, false);
    }

}
