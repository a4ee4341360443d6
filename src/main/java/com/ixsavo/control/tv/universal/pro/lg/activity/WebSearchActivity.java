/*
 * Runs a search screen that shows a connection-status icon, a Lottie loading animation and a list
 * of saved links, switching between that list, an empty-history text and a no-network layout.
 * onCreate registers ConnectivityReceiver and, when connected, runs loadHistory on MusicLoader's
 * executor. loadHistory reads rows through LitePal and hands the links back to the UI thread,
 * where updateHistoryVisibility picks the layout to show. Later connectivity broadcasts call
 * setLoadingState and may reload the history. ignoreNetworkChange is cleared by the first
 * setLoadingState call and initialConnect by the first Wi-Fi broadcast, so the state that onCreate
 * set up is not redone once.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.adapter.SearchHistoryAdapter;
import com.ixsavo.control.tv.universal.pro.lg.common.WebIconOnEndSearchView;
import com.ixsavo.control.tv.universal.pro.lg.module.db.HistoryBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import org.litepal.LitePal;

import analytics.Analytics;
import history.ClearHistoryTask;
import history.HistoryItemClickListener;
import listener.HistoryItemChildClickListener;
import media.MusicLoader;
import network.NetworkUtils;

@SuppressLint("NonConstantResourceId")
public class WebSearchActivity extends CommonActivity {

    @BindView(R.id.edit_web_search) WebIconOnEndSearchView mEtSearch; // 搜索框
    @BindView(R.id.iv_web_search_connect) ImageView mConnectStatus; // 连接状态
    @BindView(R.id.lottie_web_search_loading) LottieAnimationView mLoading; // 加载动画

    @BindView(R.id.rlv_web_history) RecyclerView mRvHistory; // 历史
    @BindView(R.id.cl_web_history) ConstraintLayout mClHistory; // 历史布局
    @BindView(R.id.tv_history_empty) TextView mTvEmpty; // 历史-空布局

    @BindView(R.id.include_web_search_disconnected) ConstraintLayout mDisconnected; // 无网络布局

    /**
     * Recreated by setupHistoryList each time a load finds links; every instance wraps the same
     * historyList object.
     */
    public SearchHistoryAdapter historyAdapter;
    // 首次网络广播时不切换加载动画
    public boolean ignoreNetworkChange = false;
    // 首次网络广播时不重新加载历史
    public boolean initialConnect = false;
    /**
     * Raw list shared with the adapter; it is cleared before every background load and only filled
     * on the UI thread, so repeated loads don't stack duplicate links.
     */
    public ArrayList historyList = new ArrayList<>();

    public final ConnectivityReceiver networkReceiver = new ConnectivityReceiver();
    /**
     * Only CONNECTIVITY_ACTION is handled; the other actions in the filter still reach onReceive
     * and are ignored.
     */
    public final class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                WebSearchActivity activity = WebSearchActivity.this;
                ConnectivityManager cm = (ConnectivityManager)
                        activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo netInfo = null;
                if (cm != null) {
                    netInfo = cm.getActiveNetworkInfo();
                }
                // No active network, or one that is not available (also the case when the
                // ConnectivityManager service is null), stops the animation, hides the history and
                // empty text and shows the no-network layout.
                if ((netInfo == null) || !netInfo.isAvailable()) {
                    setLoadingState(activity, false);
                    activity.mTvEmpty.setVisibility(View.INVISIBLE);
                    activity.mClHistory.setVisibility(View.INVISIBLE);
                    activity.mDisconnected.setVisibility(View.VISIBLE);
                    Analytics.logEvent("cast_web_network_error");
                } else {
                    // Only TYPE_WIFI and TYPE_MOBILE are handled; any other type, such as
                    // Ethernet, leaves the views unchanged.
                    int netType = netInfo.getType();
                    if (netType == ConnectivityManager.TYPE_WIFI) {
                        setLoadingState(activity, true);
                        activity.mDisconnected.setVisibility(View.INVISIBLE);
                        // initialConnect is true only if onCreate already started a load, so the
                        // first Wi-Fi broadcast skips a second one; later Wi-Fi broadcasts clear
                        // the list and reload it.
                        if (activity.initialConnect) {
                            activity.initialConnect = false;
                        } else {
                            activity.historyList.clear();
                            MusicLoader.execute(() -> loadHistory(activity));
                        }
                    } else if (netType == ConnectivityManager.TYPE_MOBILE) {
                        // Mobile data gets the same layout and event as having no network at all.
                        setLoadingState(activity, false);
                        activity.mTvEmpty.setVisibility(View.INVISIBLE);
                        activity.mClHistory.setVisibility(View.INVISIBLE);
                        activity.mDisconnected.setVisibility(View.VISIBLE);
                        Analytics.logEvent("cast_web_network_error");
                    }
                }
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both flags are set before the receiver is registered, so the first broadcast after
        // registration already sees them. initialConnect is set only when the initial load below
        // runs.
        initialConnect = NetworkUtils.isConnected(this);
        // With this set, the first setLoadingState call only clears the flag, so the first
        // broadcast does not replay the loading animation.
        ignoreNetworkChange = true;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.ethernet.ETHERNET_STATE_CHANGED");
        intentFilter.addAction("android.net.ethernet.STATE_CHANGE");
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        // Android O and later use the registerReceiver overload that takes flags, marking the
        // receiver not exported; older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(networkReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(networkReceiver, intentFilter);
        }

        mEtSearch.setOnEditorActionListener(new SearchEditorActionListener(this, 1));
        // Binds an adapter before any load, so the list view has one even when nothing gets
        // loaded.
        setupHistoryList();
        if (NetworkUtils.isConnected(this)) {
            // Cleared first because loadHistory appends with addAll rather than replacing the
            // contents.
            historyList.clear();
            MusicLoader.execute(() -> loadHistory(this));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        if (networkReceiver != null)
            unregisterReceiver(networkReceiver);
    }

    @Override
    public final void onResume() {
        // Both branches hide the loading animation. The status icon's selected state follows
        // isConnected.
        super.onResume();
        if (isConnected()) {
            mLoading.cancelAnimation();
            mLoading.setVisibility(View.GONE);
            mConnectStatus.setVisibility(View.VISIBLE);
            mConnectStatus.setSelected(true);
        } else {
            mLoading.cancelAnimation();
            mLoading.setVisibility(View.GONE);
            mConnectStatus.setVisibility(View.VISIBLE);
            mConnectStatus.setSelected(false);
        }
    }

    @OnClick({R.id.iv_web_back, R.id.tv_web_error_reload, R.id.iv_web_delete})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View v) {
        // One handler serves the back, delete and reload views bound by
        // WebSearchActivity_ViewBinding; the view id picks the action.
        switch (v.getId()) {
            case R.id.iv_web_back:
                onBackPressed();
                break;
            case R.id.iv_web_delete:
                // Stored rows are cleared on the executor while the in-memory list and the views
                // switch to the empty state at once, without waiting for the task to finish.
                MusicLoader.execute(new ClearHistoryTask());
                historyList.clear();
                mClHistory.setVisibility(View.INVISIBLE);
                mTvEmpty.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_web_error_reload:
                mLoading.setVisibility(View.VISIBLE);
                mConnectStatus.setVisibility(View.INVISIBLE);
                // Handler() takes the current thread's looper, here the UI thread; after 6000 ms
                // showConnectedState hides the animation and sets the icon from isConnected().
                new Handler().postDelayed(() -> showConnectedState(this), 6000L);
                break;
        }
    }

    /**
     * Each call builds a new vertical layout manager and adapter over the same historyList and
     * attaches the click and child-click listeners again, replacing the earlier adapter.
     */
    public final void setupHistoryList() {
        LinearLayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvHistory.setLayoutManager(lm);
        historyAdapter = new SearchHistoryAdapter(historyList);
        historyAdapter.bindToRecyclerView(mRvHistory);
        historyAdapter.setOnItemChildClickListener(new HistoryItemChildClickListener(this));
        historyAdapter.setOnItemClickListener(new HistoryItemClickListener(this));
    }

    /**
     * Reached from the reload button's 6000 ms delay; the isFinishing check skips view updates
     * once the activity is closing.
     */
    public static void showConnectedState(WebSearchActivity activity) {
        if (activity.isFinishing()) {
            return;
        }
        activity.mLoading.cancelAnimation();
        activity.mLoading.setVisibility(View.GONE);
        activity.mConnectStatus.setVisibility(View.VISIBLE);
        activity.mConnectStatus.setSelected(isConnected());
    }

    /**
     * Unlike showConnectedState, this has no isFinishing check and does not call
     * mLoading.cancelAnimation(). It hides the animation as INVISIBLE, so the view keeps its
     * layout space.
     */
    public static void refreshConnectStatus(WebSearchActivity activity) {
        activity.mLoading.setVisibility(View.INVISIBLE);
        activity.mConnectStatus.setVisibility(View.VISIBLE);
        activity.mConnectStatus.setSelected(isConnected());
    }

    /**
     * A non-empty list shows the history layout and binds a fresh adapter so it draws the new
     * entries; an empty list shows the empty text instead.
     */
    public static void updateHistoryVisibility(WebSearchActivity activity) {
        if (!activity.historyList.isEmpty()) {
            activity.mClHistory.setVisibility(View.VISIBLE);
            activity.mTvEmpty.setVisibility(View.INVISIBLE);
            activity.setupHistoryList();
        } else {
            activity.mClHistory.setVisibility(View.INVISIBLE);
            activity.mTvEmpty.setVisibility(View.VISIBLE);
        }
    }

    /** Runs in the background: reads the saved links, newest first and each once, then shows them. */
    public static void loadHistory(WebSearchActivity activity) {
        LinkedHashSet<String> links = new LinkedHashSet<>();
        // Rows with the highest id come first, and the set keeps only a link's first place: ids 3
        // a, 2 b, 1 a give [a, b].
        for (HistoryBean bean : LitePal.order("id desc").find(HistoryBean.class)) {
            links.add(bean.getLink());
        }
        // historyList and the views are only touched on the UI thread, so the result is posted
        // back there.
        activity.runOnUiThread(() -> {
            activity.historyList.addAll(links);
            updateHistoryVisibility(activity);
        });
    }

    /**
     * The first call after onCreate only clears ignoreNetworkChange, whatever isLoading is. After
     * that, true tints every layer white through the ** key path, plays the animation, hides the
     * icon and schedules refreshConnectStatus 6000 ms later on the icon's queue; false stops the
     * animation and shows the icon unselected.
     */
    public static void setLoadingState(WebSearchActivity activity, boolean isLoading) {
        if (activity.ignoreNetworkChange) {
            activity.ignoreNetworkChange = false;
        } else if (isLoading) {
            activity.mLoading.setVisibility(View.VISIBLE);
            SimpleColorFilter filter = new SimpleColorFilter(Color.WHITE);
            KeyPath keyPath = new KeyPath("**");
            LottieValueCallback valueCallback = new LottieValueCallback<>(filter);
            activity.mLoading.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, valueCallback);
            activity.mLoading.playAnimation();
            activity.mConnectStatus.setVisibility(View.INVISIBLE);
            activity.mConnectStatus.postDelayed(() -> refreshConnectStatus(activity), 6000L);
        } else {
            activity.mLoading.cancelAnimation();
            activity.mLoading.setVisibility(View.GONE);
            activity.mConnectStatus.setVisibility(View.VISIBLE);
            activity.mConnectStatus.setSelected(false);
        }
    }
}
