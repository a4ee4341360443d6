/*
 * Lists remote-control brands read from AppUtils.getRemoteLists and lets the user filter them by
 * typing. A tap or skip runs a chain: an optional rating dialog, then an optional full-screen ad,
 * then TestActivity with the chosen brand name and its matching file path. onCreate builds a
 * sorted name list and a separate path list, requests a native ad once, and hides the content
 * behind a spinner for three seconds. BrandListHandler handles search and rating-result messages.
 * The static selectedPosition and pendingDeviceOpen carry the choice across a trip to the store
 * until onResume opens the device screen.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;
import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.MyApplication;
import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.adapter.RemoteListAdapter;
import com.ixsavo.control.tv.universal.pro.lg.ads.AdConstants;
import com.ixsavo.control.tv.universal.pro.lg.event.message.FinishEvent;
import com.ixsavo.control.tv.universal.pro.lg.listener.BrandListHolder;
import com.ixsavo.control.tv.universal.pro.lg.listener.BrandSearchWatcher;
import com.ixsavo.control.tv.universal.pro.lg.listener.RatingResultListener;
import com.ixsavo.control.tv.universal.pro.lg.nativead.callback.NativeAdLoadCallback;
import com.ixsavo.control.tv.universal.pro.lg.toast.ToastUtils;
import com.ixsavo.control.tv.universal.pro.lg.utils.AppUtils;
import com.ixsavo.control.tv.universal.pro.lg.view.MyEditText;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.RatingBarDialog;
import com.ixsavo.control.tv.universal.pro.lg.view.nativeAd.RemoteListAdView;
import com.umeng.analytics.MobclickAgent;

import adsdk.ads.AdHelper;
import adsdk.ads.AdListener;
import adsdk.ads.InterstitialLoader;
import adsdk.ads.manager.AdConfig;
import adsdk.ads.manager.AdManager;
import adsdk.analytics.Analytics;
import adsdk.callback.AdCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import openad.OpenAdLoader;
import openad.OpenAdManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import store.StoreUtils;

public class BrandListActivity extends CommonActivity {

    @BindView(R.id.tv_toolbar_title)
    public TextView mTvTitle;

    @BindView(R.id.tv_skip)
    public TextView mTvSkip;

    @BindView(R.id.search_edit_bar)
    public MyEditText mSearchEditBar;

    @BindView(R.id.iv_search)
    public ImageView mIvSearch;

    @BindView(R.id.rv_device)
    public RecyclerView mRvDevice;

    @BindView(R.id.spinKit)
    public SpinKitView mSpinKit;

    @BindView(R.id.ad_banner)
    public RemoteListAdView remoteListAdView;

    public RemoteListAdapter adapter;

    public static List<Class> excludedActivities = Collections.singletonList(TestActivity.class);

    public InputMethodManager inputMethodManager;

    public List<String> brandNames = new ArrayList<>();
    public List<String> devicePaths = new ArrayList<>();
    public List<String> filteredBrands = new ArrayList<>();


    public static List<AdListener> adPlacements = Arrays.asList(AdConstants.primaryAd, AdConstants.fallbackAd);
    /**
     * Set when the store page is opened from the rating flow; onResume clears it and opens the
     * device screen for selectedPosition.
     */
    public static boolean pendingDeviceOpen = false;
    /**
     * Incremented before being written to the rating_bar_show pref, so after the first dialog the
     * pref holds 2. Because it is static, it restarts at 1 only when the process does.
     */
    public static int ratingShowCount = 1;
    /**
     * Index into the adapter's current data, which is the filtered list after a search. It is set
     * on a tap or skip and reset to 0 in onStop.
     */
    public static int selectedPosition = 0;

    /**
     * Static so BrandListHandler can dismiss the dialog that showRatingOrProceed opened.
     */
    public static RatingBarDialog ratingDialog;
    public ConstraintLayout mainLayout;
    public ConstraintLayout topLayout;
    public ConstraintLayout middleLayout;
    public ConstraintLayout bottomLayout;
    public CardView cardView;

    /**
     * Guards onCreate so the list native ad is requested only once per activity instance.
     */
    public boolean adLoaded = false;
    /**
     * The handler holds only a weak reference to this activity.
     */
    public final Handler messageHandler = new BrandListActivity.BrandListHandler(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        mTvTitle.setText(R.string.choose_mode);
        mTvSkip.setText(R.string.skip);

        if (!adLoaded) {
            // The ad view gets its activity and listener first, then is handed to
            // NativeAdLoadCallback for the load result.
            RemoteListAdView adView = this.remoteListAdView;
            AdListener listAd = AdConstants.listNativeAd;
            adView.activity = this;
            adView.adListener = listAd;
            MyApplication.loadNativeAd(this, listAd, 1, new NativeAdLoadCallback(adView), 1);
            remoteListAdView.setRemoteADListener(new BrandListHolder(this));
            adLoaded = true;
        }

        // The spinner stays up, and the list, search bar and ad stay hidden, until the delayed
        // post three seconds later.
        setContentVisible(false);


        // Index 0 holds file names and index 1 holds paths. With fewer than two lists, both lists
        // stay empty and the adapter starts with no rows.
        ArrayList<List<String>> remoteList = (ArrayList<List<String>>) AppUtils.getRemoteLists(this);

        if (remoteList.size()>1) {
            for (String nameText : remoteList.get(0)) {
                // Entries ending in 0LG.json are left out. A name keeps only the text before its
                // first dot, upper-cased, so "sony.json" becomes "SONY".
                if (!nameText.endsWith("0LG.json")) {
                    String autoUpperCaseName = nameText.substring(0,nameText.indexOf(".")).toUpperCase();
                    brandNames.add(autoUpperCaseName);
                }
            }

            // Paths are filtered the same way but never sorted, so openTestActivity matches them
            // to brands by name rather than by index.
            for (String pathText : remoteList.get(1)) {
                if (!pathText.endsWith("0LG.json")) {
                    devicePaths.add(pathText);
                }
            }
        }

        mRvDevice.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        Collections.sort(brandNames);
        adapter = new RemoteListAdapter(brandNames);
        mRvDevice.setAdapter(adapter);

        // i is a position in whatever list the adapter currently shows, so after a search it
        // indexes the filtered list.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            selectedPosition = i;
            showRatingOrProceed(i);
        });

        mSearchEditBar.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                mSearchEditBar.setBackgroundResource(R.drawable.search_bg_focus);
            } else {
                mSearchEditBar.setBackgroundResource(R.drawable.search_bg_normal);
            }
        });

        mSearchEditBar.addTextChangedListener(new BrandSearchWatcher(this));

        // The keyboard is hidden for every editor action, but only the search action posts a
        // filter message. Returning false leaves the default handling in place.
        mSearchEditBar.setOnEditorActionListener((v, actionId, event) -> {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Message message = new Message();
                message.what = 1;
                message.obj = mSearchEditBar.getText().toString();
                messageHandler.sendMessage(message);
            }
            return false;
        });
        new Handler().postDelayed(() -> setContentVisible(true), 3000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the loaded native ad, if there is one, when the screen is destroyed.
        if (remoteListAdView != null && remoteListAdView.nativeAd != null) {
            remoteListAdView.nativeAd.destroy();
        }
    }

    /**
     * 处理搜索过滤（1）与评分结果（2）的消息
     */
    public class BrandListHandler extends Handler {
        /**
         * Weak so that a queued message does not keep the activity alive; handleMessage reads it
         * back with get().
         */
        public WeakReference<BrandListActivity> activityRef;

        public BrandListHandler(BrandListActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BrandListActivity activity = activityRef.get();
            // A message with what 1 filters the list by keyword; what 2 handles the rating
            // dialog's result.
            switch (msg.what) {
                case 1:
                    String keyword = (String) msg.obj;
                    // Brand names are stored upper-case, so upper-casing the keyword makes
                    // matching case-insensitive. For example, "sam" matches "SAMSUNG", and an
                    // empty keyword matches every brand.
                    activity.filteredBrands.clear();
                    for (String brandName : activity.brandNames) {
                        if (brandName.contains(keyword.toUpperCase())) {
                            activity.filteredBrands.add(brandName);
                        }
                    }
                    activity.adapter.setNewData(activity.filteredBrands);
                    break;
                case 2:
                    // Closes the dialog held in the static ratingDialog before either the store
                    // path or the ad-check path runs.
                    ratingDialog.dismiss();
                    if (0.0F >= 4.0) {
                        StoreUtils.openStore(activity);
                        // Lets onResume open the device screen once the user comes back from the
                        // store.
                        pendingDeviceOpen = true;
                    } else {
                        ToastUtils.show(activity, R.string.rating_thanks);
                        checkAdThenOpen(selectedPosition);
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_skip:
                MobclickAgent.onEvent(this, "skip_btn", "skip_btn");
                // Skip acts like tapping the first row of the adapter's current list. If the list
                // is empty, openTestActivity falls back to the default device name.
                selectedPosition = 0;
                showRatingOrProceed(0);
                break;
        }
    }

    /**
     * 切换加载动画与品牌列表的显示
     */
    public final void setContentVisible(boolean visible){
        if(visible){
            mSpinKit.setVisibility(View.GONE);
            mTvSkip.setVisibility(View.VISIBLE);
            mIvSearch.setVisibility(View.VISIBLE);
            mSearchEditBar.setVisibility(View.VISIBLE);
            mRvDevice.setVisibility(View.VISIBLE);
            remoteListAdView.setVisibility(View.VISIBLE);
        }else{
            mSpinKit.setVisibility(View.VISIBLE);
            mTvSkip.setVisibility(View.GONE);
            mIvSearch.setVisibility(View.GONE);
            mSearchEditBar.setVisibility(View.GONE);
            mRvDevice.setVisibility(View.GONE);
            remoteListAdView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.logEvent("choose_model_display");
        // Clears the flag before opening, so a later resume does not open the device screen again.
        if (pendingDeviceOpen) {
            pendingDeviceOpen = false;
            openTestActivity(selectedPosition);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the chosen row whenever the screen leaves view.
        selectedPosition = 0;
    }

    public final void checkAdThenOpen(int position) {

        // With ads disabled, the device screen opens right away; otherwise it opens only from an
        // ad's onFinish callback.
        if (AdHelper.isAdEnabled()) {
            AdConfig.init();
            AdListener primaryAd = AdConstants.primaryAd;
            // A ready primary ad is shown first. If it is not ready, the fallback ad is shown and
            // a new primary ad is preloaded for the next tap.
            if (AdManager.getInstance().isAdReady(this, primaryAd)) {
                AdHelper.showAd(this, primaryAd, new AdCallback() {
                    @Override
                    public void onFinish() {
                        openTestActivity(position);
                    }
                });
            } else {
                AdListener fallbackAd = AdConstants.fallbackAd;
                AdHelper.showAd(this, fallbackAd, new AdCallback() {
                    @Override
                    public void onFinish() {
                        openTestActivity(position);
                    }
                });
                AdConfig.init();
                // The preload depends on the configured ad type: "lt" loads an interstitial, "at"
                // reloads the open ad, and any other value preloads nothing.
                switch (AdManager.getInstance().getAdType(getApplicationContext())) {
                    case "lt":
                        InterstitialLoader.getInstance().load(this, primaryAd, null);
                        break;
                    case "at":
                        OpenAdManager.ensureInstance();
                        OpenAdManager openAdManager = OpenAdManager.instance;
                        // Detaches the manager's listener and both loaders' callbacks before
                        // starting a fresh load.
                        openAdManager.listener = null;
                        OpenAdLoader firstLoader = openAdManager.firstLoader;
                        if (firstLoader != null) {
                            firstLoader.callback = null;
                        }
                        OpenAdLoader secondLoader = openAdManager.secondLoader;
                        if (secondLoader != null) {
                            secondLoader.callback = null;
                        }
                        openAdManager.loadAd(getApplicationContext(), false);
                        break;
                }
            }
        } else {
            openTestActivity(position);
        }
    }



    public final void openTestActivity(int position) {
        // Falls back to "LGRemote" when the adapter is empty or the position is out of range.
        String selectedDevice = "LGRemote";
        if (!adapter.getData().isEmpty() && position >= 0 && position < adapter.getData().size()) {
            selectedDevice = adapter.getData().get(position);
        }
        String matchedPath = "";
        // A path matches if it contains the name as shown or in lower case, so "SONY" matches a
        // path containing "sony". The loop never stops early, so the last match wins, and no match
        // leaves the path empty.
        for (String path : devicePaths) {
            if (path.contains(selectedDevice) || path.contains(selectedDevice.toLowerCase())) {
                matchedPath = path;
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("device_name", selectedDevice);
        bundle.putString("device_path", matchedPath);
        bundle.putInt("device_position", position);
        openActivity(TestActivity.class, bundle, false);
    }


    public final void showRatingOrProceed(int position) {
        // A true wifi_show pref skips the rating step entirely.
        boolean skipRating = (Boolean) AppUtils.getPref(this, "wifi_show", false);
        if (skipRating) {
            checkAdThenOpen(position);
        } else {
            // The dialog appears only while the pref equals 1, its default. The pref is advanced
            // before the dialog shows, so later taps go straight to the ad check unless something
            // writes 1 back.
            int showRatingFrequency = (int) AppUtils.getPref(this, "rating_bar_show", 1);
            if (showRatingFrequency == 1) {
                MobclickAgent.onEvent(this, "rating", "rating_frequency");

                AppUtils.putPref(this, "rating_bar_show", ++ratingShowCount);

                // If the window has no focus, or the activity is finishing, no dialog appears and
                // this tap navigates nowhere.
                if (hasWindowFocus() && !isFinishing()) {
                    ratingDialog = RatingBarDialog.showDialog(this, new RatingResultListener(this, position));
                }
            } else {
                checkAdThenOpen(position);
            }
        }

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FinishEvent event) {
        finish();
    }
}
