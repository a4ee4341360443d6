/*
 * Quick adapter that labels each discovered ConnectableDevice in an item_wifi_device row and
 * registers the row container cl_device for child clicks, so taps report the row position.
 */
package com.ixsavo.control.tv.universal.pro.lg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.connectsdk.device.ConnectableDevice;
import com.ixsavo.control.tv.universal.pro.lg.R;

import java.util.ArrayList;

public class DeviceAdapter extends BaseQuickAdapter<ConnectableDevice, BaseViewHolder> {
    public DeviceAdapter(@Nullable ArrayList<ConnectableDevice> data) {
        super(R.layout.item_wifi_device, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ConnectableDevice item) {
        helper.setText(R.id.tv_device_name, item.getIpAddress());
        // The label ends as the friendly name when the device reports one, otherwise as the model
        // name.
        if (item.getFriendlyName() != null) {
            helper.setText(R.id.tv_device_name, item.getFriendlyName());
        } else {
            helper.setText(R.id.tv_device_name, item.getModelName());
        }
        helper.addOnClickListener(R.id.cl_device);
    }
}
