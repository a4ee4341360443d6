/*
 * Shows the activity_test layout through CommonActivity's getLayoutId hook. BrandListActivity
 * opens it with device_name, device_path and device_position extras, which this code does not
 * read.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.R;

@SuppressLint("NonConstantResourceId")
public class TestActivity extends CommonActivity{

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }

}
