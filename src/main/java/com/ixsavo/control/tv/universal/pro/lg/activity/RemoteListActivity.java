/*
 * Shows a sorted, searchable list of device model names and opens PhyIrRemoteActivity for the
 * chosen one after an interstitial ad. onCreate loads names and paths through DataLoader, keeps
 * the list behind a spinner for three seconds, and attaches a SearchTextWatcher to the search bar,
 * while ActivityHandler message 1 filters the list. A tap or the skip button goes through
 * showRatingOrOpen, which shows the rating dialog only while the stored rating_bar_show value is 1
 * and otherwise calls openDeviceWithAd at once. LaunchDeviceTask builds the launch bundle once the
 * ad completes. The static selectedPosition and rating carry the choice between these steps.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;
import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.adapter.RemoteListAdapter;
import com.ixsavo.control.tv.universal.pro.lg.view.MyEditText;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.RatingBarDialog;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.SkipTipDialog;
import com.ixsavo.control.tv.universal.pro.lg.view.nativeAd.RemoteListAdView;
import com.screen.mirroring.tv.cast.remote.AdCallback;
import com.screen.mirroring.tv.cast.remote.AdConfig;
import com.screen.mirroring.tv.cast.remote.AdItem;
import com.screen.mirroring.tv.cast.remote.AdPlacement;
import com.screen.mirroring.tv.cast.remote.FinishEvent;
import com.screen.mirroring.tv.cast.remote.RatingDialogListener;
import com.screen.mirroring.tv.cast.remote.RemoteListAdListener;
import com.screen.mirroring.tv.cast.remote.SearchTextWatcher;
import com.screen.mirroring.tv.cast.remote.SkipTipListener;

import ads.AdManager;
import analytics.Analytics;
import app.tools.DataLoader;
import app.tools.PrefsUtils;
import app.tools.ToastUtils;
import utils.DisplayUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RemoteListActivity extends CommonActivity {

    @BindView(R.id.tv_title)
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
    public View headerView;
    public View footerView;
    public View emptyView;
    public static List<Class> activityClasses = Collections.singletonList(PhyIrRemoteActivity.class);
    @BindView(R.id.ad_banner)
    public RemoteListAdView remoteListAdView;

    public static List<AdPlacement> adTypes = Collections.singletonList(AdConfig.REMOTE_LIST_INTERSTITIAL);
    /**
     * Starts at 1 and is incremented before being stored as rating_bar_show, so the first dialog
     * stores 2 and later reads no longer equal 1; being static, it keeps counting for the life of
     * the process.
     */
    public static int ratingShowCount = 1;


    public View rootView;
    public InputMethodManager inputMethodManager;
    public ConstraintLayout constraintLayout;
    /**
     * Static so ActivityHandler message 2 can dismiss the dialog and read the score stored in
     * rating.
     */
    public static RatingBarDialog ratingDialog;
    public static float rating = 0;
    public RemoteListAdapter adapter;
    /**
     * deviceNames holds every model name, sorted; filteredNames is refilled by each search and
     * handed to the adapter, so after a search the adapter's positions index filteredNames, not
     * deviceNames.
     */
    public List<String> deviceNames = new ArrayList<>();
    public List<String> devicePaths = new ArrayList<>();
    public List<String> filteredNames = new ArrayList<>();

    public boolean adLoaded = false;

    public List<AdItem> adItems = new ArrayList<>();

    /**
     * Static index into the adapter's current data; the skip button and onStop reset it to 0.
     */
    public static int selectedPosition = 0;

    /**
     * Carries both the search filter messages and the three-second reveal posted in onCreate;
     * onDestroy clears both.
     */
    public final Handler handler = new ActivityHandler(this);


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

        // Loads the banner once per instance; the flag keeps a second load from happening.
        if (!adLoaded) {
            remoteListAdView.loadAd(this, AdConfig.REMOTE_LIST_BANNER);
            remoteListAdView.setRemoteADListener(new RemoteListAdListener(this));
            adLoaded = true;
        }

        // The spinner shows and the list, search and banner stay hidden until the delayed reveal
        // below.
        setViewsVisible(false);

        // Index 0 of the result holds display names and index 1 holds file paths; with an empty
        // result the list stays empty, and with a single entry devicePaths stays empty, so every
        // launch gets an empty path.
        List<List<String>> list = DataLoader.getFileLists(this);
        List<String> displayNames = new ArrayList<>();
        if (list.size() > 0) {
            displayNames = list.get(0);
            if (list.size() > 1) devicePaths = list.get(1);

        }
        for (String displayName : displayNames) {
            // Keeps the name up to its first dot, upper-cased, so lg_tv.json is shown as LG_TV,
            // the same form LaunchDeviceTask matches against file names.
            deviceNames.add(displayName.substring(0, displayName.indexOf(".")).toUpperCase());

        }

        mRvDevice.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Only the names are sorted, so their positions no longer line up with devicePaths, which
        // is why the path is later found by name rather than by index.
        Collections.sort(deviceNames);

        adapter = new RemoteListAdapter(deviceNames);

        mRvDevice.setAdapter(adapter);

        // position indexes the adapter's data at tap time, which may be the filtered list.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            String data = (String) adapter.getData().get(position);
            log(RemoteListActivity.this, "用户选择的型号为：" + data);
            Analytics.logEvent(RemoteListActivity.this, "model_choose", data);
            selectedPosition = position;
            showRatingOrOpen(position);

        });

        // Clears the hint and whitens the text while editing; losing focus only recolours the text
        // and does not restore the hint.
        mSearchEditBar.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mSearchEditBar.setHint("");
                mSearchEditBar.setTextColor(getResources().getColor(R.color.white));
            } else {
                mSearchEditBar.setTextColor(getResources().getColor(R.color.edit_name_focus));
            }
        });

        mSearchEditBar.addTextChangedListener(new SearchTextWatcher(this));

        mSearchEditBar.setOnEditorActionListener((v, actionId, event) -> {
            // Returning false still lets the default editor action run after the keyboard is
            // hidden.
            if (actionId == EditorInfo.IME_ACTION_DONE && null != inputMethodManager) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(mSearchEditBar.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                mSearchEditBar.clearFocus();
            }
            return false;

        });
        // After 3000 ms the list is revealed and, if tip_skip is true or unset, the skip tip
        // opens, but only when this window has focus at that moment.
        handler.postDelayed(() -> {
            setViewsVisible(true);
            boolean isShowSkipTip = (boolean) PrefsUtils.getPref(this, "tip_skip", true);
            if (isShowSkipTip && hasWindowFocus()) {
                SkipTipDialog.show(this, new SkipTipListener(this));
            }
        }, 3000);
    }

    /**
     * EventBus calls this on the main thread; the screen closes only when the event's finish flag
     * is set.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FinishEvent event) {
        if (event.finish) {
            finish();
        }
    }

    /**
     * Message 1 filters the list by the search text in {@code obj};
     * message 2 follows a submitted rating and then opens the chosen device.
     */
    public class ActivityHandler extends Handler {
        public WeakReference<RemoteListActivity> activityRef;

        public ActivityHandler(RemoteListActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            RemoteListActivity activity = activityRef.get();

            switch (msg.what) {
                case 1:
                    // An empty keyword matches every name, because contains with an empty string
                    // is true, so clearing the search restores the full list.
                    String keyword = (String) msg.obj;
                    activity.filteredNames.clear();
                    for (String deviceName : activity.deviceNames) {
                        // Matching ignores case only because the names are already upper-case:
                        // typing lg becomes LG and matches LG_TV.
                        if (deviceName.contains(keyword.toUpperCase())) {
                            activity.filteredNames.add(deviceName);
                        }
                    }
                    activity.adapter.setNewData(activity.filteredNames);
                    break;
                case 2:
                    ratingDialog.dismiss();
                    // Scores from 1 to 3 get a thank-you toast; any other value, such as 4, 5 or
                    // 0, gets the good-rating tip and rateApp.
                    if (rating >= 1 && rating <= 3) {
                        ToastUtils.show(activity, R.string.rating_thanks);
                    } else {
                        ToastUtils.show(activity, R.string.good_rating_tip);
                        DisplayUtils.rateApp(activity);
                    }
                    // Either way the device opens through the ad, using the static
                    // selectedPosition rather than anything carried in the message.
                    activity.openDeviceWithAd(activity, selectedPosition);
                    break;

            }
        }

    }


    /**
     * Passed to AdManager as the ad callback; the device screen opens only from onAdComplete, so
     * the launch waits until AdManager calls it.
     */
    public class LaunchDeviceTask extends AdCallback {
        public final RemoteListActivity activity;
        public final int position;

        public LaunchDeviceTask(RemoteListActivity activity, int position) {
            super();
            this.activity = activity;
            this.position = position;
        }

        @Override
        public void onAdComplete() {
            // LGRemote is the fallback name when the adapter is empty or position falls outside 0
            // to size minus 1, for example position 5 on a three-item filtered list.
            String deviceName = "LGRemote";
            if (!activity.adapter.getData().isEmpty()) {
                if (position >= 0 && position < activity.adapter.getData().size()) {
                    deviceName = (String) activity.adapter.getData().get(position);
                }
            }
            String devicePath = "";
            // The path whose file name, up to its first dot and upper-cased, is the shown name
            // wins; if none match, the path stays empty.
            for (String path : activity.devicePaths) {
                // The loop does not stop at a match, so if two paths match, the later one in
                // devicePaths is used.
                if (new File(path).getName().toUpperCase().startsWith(deviceName + ".")) devicePath = path;
            }
            Bundle bundle = new Bundle();
            bundle.putString("device_name", deviceName);
            bundle.putString("device_path", devicePath);
            bundle.putInt("device_position",position);
            // Both boolean flags are set to true on every launch from this screen.
            bundle.putBoolean("is_test_page", true);
            bundle.putBoolean("current_ir", true);
            activity.openActivity(PhyIrRemoteActivity.class, bundle, false);
        }
    }

    /**
     * true hides the spinner and shows skip, search, list and banner; false does the reverse, so
     * the spinner never shows together with the list.
     */
    public final void setViewsVisible(boolean visible) {
        if (visible) {
            mSpinKit.setVisibility(View.GONE);
            mTvSkip.setVisibility(View.VISIBLE);
            mIvSearch.setVisibility(View.VISIBLE);
            mSearchEditBar.setVisibility(View.VISIBLE);
            mRvDevice.setVisibility(View.VISIBLE);
            remoteListAdView.setVisibility(View.VISIBLE);
        } else {
            mSpinKit.setVisibility(View.VISIBLE);
            mTvSkip.setVisibility(View.GONE);
            mIvSearch.setVisibility(View.GONE);
            mSearchEditBar.setVisibility(View.GONE);
            mRvDevice.setVisibility(View.GONE);
            remoteListAdView.setVisibility(View.GONE);
        }
    }


    /**
     * The Context goes only to showAd; the task always refers back to this activity, and the
     * launch happens in its onAdComplete.
     */
    public final void openDeviceWithAd(Context activity, int position) {
        AdManager.getInstance().showAd(activity, AdConfig.REMOTE_LIST_INTERSTITIAL, new LaunchDeviceTask(this, position));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The delayed reveal and any pending message never run on a closed screen.
        handler.removeCallbacksAndMessages(null);

        if (remoteListAdView != null) {
            remoteListAdView.destroy();
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;

            // Skip opens position 0 of the adapter's current data, which is the first match after
            // a search or else the first sorted name, and still passes through the rating check.
            case R.id.tv_skip:
                log(RemoteListActivity.this, "点击skip按钮");
                Analytics.logEvent(RemoteListActivity.this, "skip_btn", "skip_btn");
                selectedPosition = 0;
                showRatingOrOpen(selectedPosition);
                break;
        }
    }

    public final void showRatingOrOpen(int position) {

        // rating_bar_show defaults to 1, so the first call on a fresh install takes the dialog
        // branch.
        int ratingBarShowInt = (int) PrefsUtils.getPref(this, "rating_bar_show", 1);
        if (ratingBarShowInt == 1) {
            log(RemoteListActivity.this, "弹窗弹出次数:" + ratingBarShowInt);
            Analytics.logEvent(RemoteListActivity.this, "rating", "rating_frequency");
            // After the increment the stored value is 2 on the first show, so later calls go
            // straight to the ad; the value is stored whether or not the dialog below is shown.
            ratingShowCount++;
            PrefsUtils.putPref(this, "rating_bar_show", ratingShowCount);
            if (hasWindowFocus() && !isFinishing()) {
                ratingDialog = RatingBarDialog.show(this, new RatingDialogListener(this, position));
            }

        } else {
            openDeviceWithAd(RemoteListActivity.this, position);
        }
    }


    @Override
    public void onStop() {
        super.onStop();

        // Leaving the screen drops the static choice, so a message 2 handled after this point
        // opens position 0.
        selectedPosition = 0;
    }
}
