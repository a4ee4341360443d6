/*
 * A full-screen dialog shown after a Wi-Fi connection fails. onCreate picks the theme;
 * onCreateView inflates dialog_fail, binds the views with ButterKnife and leaves only the
 * network-exception panel visible; onDestroyView releases that binding. onViewClicked routes every
 * button: the IR-mode buttons open the remote list, the refresh button goes to onRetryListener,
 * and everything else goes to onCloseListener. When the matching listener is missing, it simply
 * dismisses.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.activity.RemoteListActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Shown from the Wi-Fi remote's failed state: the TV could not be reached. Retry searches again
 * through onRetryListener, "use IR mode" opens the IR remotes, the other buttons close it through
 * onCloseListener.
 */
public class FailDialog extends DialogFragment {
    public ImageView mIvBack;
    public TextView mTvTitle;
    public TextView mTvSkip;
    public TextView mTvSearch;
    public TextView mUseIrMode;
    public ConstraintLayout mClWifiLoading;
    public ImageView mRefresh;
    public TextView mTvOne;
    public TextView mTvTwo;
    public TextView mTvOneLoading;
    public TextView mTvTwoLoading;
    public ConstraintLayout mClNetException;
    public RecyclerView mRvLg;
    public ConstraintLayout mClWifiDevice;
    /**
     * When set, these listeners take over closing the dialog, because onViewClicked then does not
     * dismiss it itself.
     */
    public View.OnClickListener onRetryListener;
    public View.OnClickListener onCloseListener;
    /**
     * Set in onCreateView and released in onDestroyView, so it is null before the view is first
     * created.
     */
    public Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is built, which is why it is here rather than in
        // onCreateView.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fail, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The three panels share one layout. Hiding the loading and device panels makes the dialog
        // always open on the failure state. These fields must be filled by bind, or these calls
        // throw.
        mClWifiLoading.setVisibility(View.GONE);
        mClWifiDevice.setVisibility(View.GONE);
        mClNetException.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references that ButterKnife set, so the fragment does not keep a
        // destroyed view alive.
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // Each panel has its own use-IR-mode button, and all three act the same. Dismissing with
        // state loss allowed avoids an exception if the state was already saved.
        if (id == R.id.tx_use_ir_mode || id == R.id.tx_device_list_use_ir_mode || id == R.id.tx_net_exception_use_ir_mode) {
            dismissAllowingStateLoss();
            startActivity(new Intent(requireContext(), RemoteListActivity.class));
            return;
        }
        // Only img_reconnect_refresh counts as retry; every other id is treated as close.
        View.OnClickListener listener = id == R.id.img_reconnect_refresh ? onRetryListener : onCloseListener;
        if (listener != null) {
            listener.onClick(view);
        } else {
            // With no listener the dialog just closes, so without onRetryListener a retry does no
            // more than a close.
            dismissAllowingStateLoss();
        }
    }
}
