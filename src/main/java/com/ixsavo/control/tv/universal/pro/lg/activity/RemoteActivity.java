/*
 * Shows the activity_remote layout through CommonActivity's getLayoutId hook and adds no behavior
 * of its own.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.R;

@SuppressLint("NonConstantResourceId")
public class RemoteActivity extends CommonActivity {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override

    public int getLayoutId() {
        return R.layout.activity_remote;
    }
}
