/*
 * Shows an infrared remote for one device and rebuilds that device's key-name-to-code table in
 * keyCodeMap from a file. onCreate reads the intent extras (test mode, device name, file path,
 * remote style), builds the sorted display-name list from DataLoader's file lists, loads the
 * codes, then sets up the pager adapter, the drawer width and the ads. In test mode the previous,
 * next and no buttons step currentIndex round the list, find the matching file path and reload the
 * codes. The yes button sets RESULT_OK. Outside test mode a drawer offers a style change, share,
 * feedback and vibration settings. A style chosen through request 88 moves the pager, and EventBus
 * string events can finish the activity.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsavo.control.tv.code.util.FileNameUtil;
import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.adapter.PhysicalAdapter;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.TestTipDialog;
import com.ixsavo.control.tv.universal.pro.lg.view.nativeAd.TestAdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import adconfig.AdConfigManager;
import adlayout.AdLayout;
import ads.AdError;
import analytics.Analytics;
import banner.BannerListener;
import banner.BannerManager;
import common.KeyNames;
import base.BaseDialog;
import interstitial.InterstitialAdManager;
import keymap.BlueHomeRewindKey;
import keymap.ChannelDownKey;
import keymap.ChannelUpKey;
import keymap.ColorButtonKey;
import keymap.DirDownMenuSubtitleKey;
import keymap.DirLeftMuteKey;
import keymap.DirRightOkKey;
import keymap.DirUpPauseYellowKey;
import keymap.ExitPlayKey;
import keymap.FavPowerKey;
import keymap.KeyCommand;
import keymap.ForwardRecordKey;
import keymap.VolumeUpKey;
import keymap.InfoSleepKey;
import keymap.VolumeDownKey;
import keymap.InputSourceKey;
import keymap.ListClearStopKey;
import keymap.NumberKey;
import adconfig.NativeAdStyles;
import menu.MenuActions;
import ads.AdManager;
import styles.SmallBannerBuilder;
import app.tools.DataLoader;
import app.tools.PrefsUtils;
import app.remote.ui.TestTipListener;
import utils.DisplayUtils;
import prefs.IntPrefs;
import utils.StreamUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the browsing state for test mode (displayNames, filePaths, currentIndex, itemCount) next
 * to the loaded codes. keyCodeMap is final and is refilled in place by each loadKeyCodes call
 * rather than replaced.
 */
@SuppressLint({"NonConstantResourceId"})
public class PhyIrRemoteActivity extends CommonActivity {
    // Start index, and the index that next wraps to after the last device.
    public static final int INITIAL_INDEX = 0;
    public PhysicalAdapter adapter;
    public String deviceName;
    public String devicePath;
    public boolean isTestPage = false;
    // Reset on every load, so it describes only the file loaded last.
    public boolean isZeroLgFile = false;
    // Size of displayNames; stays 0 when DataLoader does not return exactly two lists.
    public int itemCount;
    // Upper-cased file names cut at their first dot, sorted. After sorting, their indexes no
    // longer line up with filePaths, so paths are found by name and not by index.
    public final ArrayList displayNames = new ArrayList();
    public List<String> filePaths = new ArrayList<>();
    public int currentIndex = 0;
    public final ArrayMap<String, String> keyCodeMap = new ArrayMap<>();
    // Style number from the intent or from prefs. Styles 0 and 1 both show pager page 0, and a
    // style n of 2 or more shows page n-1.
    public int remoteStyle;
    @BindView(R.id.iv_physical_ir_back)
    ImageView mBack;
    @BindView(R.id.cl_drawer)
    ConstraintLayout mClDrawer;
    @BindView(R.id.cl_physical_test_pop)
    ConstraintLayout mClPop;
    @BindView(R.id.ir_drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.fl_physical_banner)
    FrameLayout mFlBanner;
    @BindView(R.id.img_ir_connect)
    ImageView mIrConnect;
    @BindView(R.id.iv_physical_test_last)
    ImageView mIvLast;
    @BindView(R.id.iv_physical_test_next)
    ImageView mIvNext;
    @BindView(R.id.ir_remote_menu)
    ImageView mMenu;
    @BindView(R.id.native_ad_ir_test)
    TestAdView mTestAdView;
    @BindView(R.id.tv_physical_ir_title)
    TextView mTitle;
    @BindView(R.id.tv_physical_ir_index)
    TextView mTopIndex;
    @BindView(R.id.switch_haptic_feedback)
    Switch mVibration;
    @BindView(R.id.vp2_physical_ir)
    ViewPager2 mVp2Remote;
    public ConstraintLayout clPopupContainer;

    // Reads the file at path, XOR-decodes it and parses a JSON array of objects with "key" and
    // "code". It then runs the keys through the rule objects and stores each code under a name
    // from KeyNames.toKeyName. A missing file gives empty content, and parsing "" throws a
    // JSONException that is caught, so keyCodeMap ends up empty. A bad entry partway through keeps
    // the entries parsed before it.
    public final void loadKeyCodes(String path) {
        String content;
        if (path.endsWith("0LG.json")) {
            this.isZeroLgFile = true;
        } else {
            this.isZeroLgFile = false;
        }
        // Cleared first, so a load that fails leaves no codes from the previous device behind.
        this.keyCodeMap.clear();
        ArrayMap<String, String> rawCodes = new ArrayMap<>();
        File file = new File(path);
        try {
            content = StreamUtil.readString(new FileInputStream(file));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            content = "";
        }
        char[] chars = content.toCharArray();
        char[] xorKey = FileNameUtil.xorKeyFor(file.getName()).toCharArray();
        int length = chars.length;
        int keyIndex = 0;
        // The file content is XOR-encoded with a key derived from the file name
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (chars[i] ^ xorKey[keyIndex]);
            keyIndex++;
            // Wraps the key so it repeats. With a 4-character key, the fifth character (index 4)
            // is XORed with key character 0 again.
            if (keyIndex == xorKey.length) {
                keyIndex = 0;
            }
        }
        try {
            JSONArray entries = new JSONArray(String.valueOf(chars));
            for (int i = 0; i < entries.length(); i++) {
                JSONObject entry = entries.getJSONObject(i);
                // Keys are lower-cased, so "Power" and "POWER" collapse into one entry and the
                // later entry's code wins.
                rawCodes.put(entry.getString("key").toLowerCase(), entry.getString("code"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Starts as every raw key. The same list object is handed to every rule's parse in turn,
        // so any change one parse makes is seen by the rules after it.
        ArrayList<String> unclaimedKeys = new ArrayList<>(rawCodes.keySet());
        // Maps a raw key to the id (list position) of the rule that claimed it. labelByRuleId maps
        // that id back to the rule's label.
        ArrayMap<String, Integer> ruleIdByKey = new ArrayMap<>();
        ArrayMap<Integer, String> labelByRuleId = new ArrayMap<>();
        // The position of each rule in this list becomes its numeric id in ruleIdByKey and
        // labelByRuleId, so order matters. When two rules claim the same raw key, the later rule
        // overwrites the earlier one in ruleIdByKey. The 29 fixed rules take ids 0–28, the ten
        // NumberKeys 29–38 and the four direction rules 39–42.
        ArrayList<KeyCommand> rules = new ArrayList<>();
        rules.add(new FavPowerKey(1));
        rules.add(new VolumeUpKey());
        rules.add(new VolumeDownKey());
        rules.add(new DirLeftMuteKey(1));
        rules.add(new ChannelUpKey());
        rules.add(new ChannelDownKey());
        rules.add(new DirRightOkKey(1));
        rules.add(new DirDownMenuSubtitleKey(1));
        rules.add(new BlueHomeRewindKey(1));
        rules.add(new InfoSleepKey(1));
        rules.add(new ColorButtonKey(0));
        rules.add(new InputSourceKey(0));
        rules.add(new InfoSleepKey(0));
        rules.add(new ListClearStopKey(1));
        rules.add(new FavPowerKey(0));
        rules.add(new ListClearStopKey(0));
        rules.add(new DirDownMenuSubtitleKey(2));
        rules.add(new InputSourceKey(1));
        rules.add(new ExitPlayKey(0));
        rules.add(new ColorButtonKey(2));
        rules.add(new ColorButtonKey(1));
        rules.add(new DirUpPauseYellowKey(2));
        rules.add(new BlueHomeRewindKey(0));
        rules.add(new BlueHomeRewindKey(2));
        rules.add(new ForwardRecordKey(0));
        rules.add(new ForwardRecordKey(1));
        rules.add(new DirUpPauseYellowKey(1));
        rules.add(new ExitPlayKey(1));
        rules.add(new ListClearStopKey(2));
        // The fixed rules parse in list order, so their order decides which rule sees the keys
        // first.
        for (KeyCommand rule : rules) {
            rule.parse(unclaimedKeys);
        }
        // Keys containing exactly one digit are candidates for number buttons
        ArrayList<String> singleDigitKeys = new ArrayList<>();
        for (String key : unclaimedKeys) {
            // Counts digit characters. "btn_5" has one and qualifies, while "key_10" has two and
            // is skipped.
            int digits = 0;
            for (int i = 0; i < key.length(); i++) {
                if (key.charAt(i) >= '0' && key.charAt(i) <= '9') {
                    digits++;
                }
            }
            if (digits == 1) {
                singleDigitKeys.add(key);
            }
        }
        ArrayList<String> numberPrefixes = new ArrayList<>();
        ArrayMap<String, Integer> prefixCounts = new ArrayMap<>();
        for (String key : singleDigitKeys) {
            // The prefix is the key with its digit runs removed and trimmed. "num_7" gives "num_",
            // and a bare "7" gives "".
            String prefix = key.replaceAll("\\d+", "").trim();
            if (prefixCounts.containsKey(prefix)) {
                prefixCounts.put(prefix, prefixCounts.get(prefix) + 1);
            } else {
                prefixCounts.put(prefix, 1);
            }
        }
        ArrayList<Integer> counts = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : prefixCounts.entrySet()) {
            counts.add(entry.getValue());
        }
        // Sorted ascending, so the last element is the highest count.
        Collections.sort(counts);
        // Find the first prefix with the highest count
        String topPrefix = null;
        // With counts {"num_": 10, "ch": 1} the maximum is 10 and the loop stops at "num_". Ties
        // go to whichever prefix the ArrayMap iterates first. With no single-digit keys the loop
        // never runs, topPrefix stays null, and the check below stops at the null lookup.
        for (String prefix : prefixCounts.keySet()) {
            topPrefix = prefix;
            if (counts.get(counts.size() - 1).equals(prefixCounts.get(topPrefix))) {
                break;
            }
        }
        // The winning prefix is accepted only if it is one of the listed prefixes (in lower case,
        // as the keys are) and occurs more than once. Otherwise numberPrefixes stays empty and no
        // number keys get matches.
        if (!(prefixCounts.get(topPrefix) == null || (!topPrefix.equals("") && !topPrefix.equals("btn_") && !topPrefix.equals("num_") && !topPrefix.equals("key_")) || prefixCounts.get(topPrefix).intValue() <= 1)) {
            // Keys in the map are unique, so this adds topPrefix at most once and numberPrefixes
            // holds zero or one prefix.
            for (String prefix : prefixCounts.keySet()) {
                if (prefix.equals(topPrefix)) {
                    numberPrefixes.add(prefix);
                }
            }
        }
        ArrayList<String> digitKeys = new ArrayList<>();
        for (String key : singleDigitKeys) {
            for (String prefix : numberPrefixes) {
                // The prefix is compared without trimming here, unlike the counting pass above.
                if (key.replaceAll("\\d+", "").equals(prefix)) {
                    digitKeys.add(key);
                }
            }
        }
        // Builds one NumberKey for each digit 0 to 9 and records every prefixed key containing
        // that digit, using the prefix list's string form (such as "[num_]") as the value. Each
        // NumberKey is added even with no matches, so the ids after it keep their fixed positions.
        for (int digit = 0; digit <= 9; digit++) {
            String digitText = String.valueOf(digit);
            NumberKey numberKey = new NumberKey(digitText);
            for (String key : digitKeys) {
                if (key.contains(digitText)) {
                    numberKey.matches.put(key, numberPrefixes.toString());
                }
            }
            rules.add(numberKey);
        }
        // Direction candidates are the unclaimed keys minus any key matched by the volume or
        // channel rules, so a key already used for volume or channel cannot also become a
        // direction.
        ArrayList<String> directionCandidates = new ArrayList<>();
        directionCandidates.addAll(unclaimedKeys);
        for (KeyCommand rule : rules) {
            if (rule.getLabel().equals("VOLUME_UP") || rule.getLabel().equals("VOLUME_DOWN") || rule.getLabel().equals("CHANNEL_UP") || rule.getLabel().equals("CHANNEL_DOWN")) {
                HashMap<String, String> matches = rule.matches;
                if (matches != null && matches.size() > 0) {
                    for (String key : rule.matches.keySet()) {
                        directionCandidates.remove(key);
                    }
                }
            }
        }
        // Variant 0 of each direction rule runs on the reduced list. It is appended last and so
        // gets the highest ids, which means it wins any shared key over the earlier rules.
        DirUpPauseYellowKey dirUpPauseYellowKey = new DirUpPauseYellowKey(0);
        dirUpPauseYellowKey.parse(directionCandidates);
        rules.add(dirUpPauseYellowKey);
        DirDownMenuSubtitleKey dirDownMenuSubtitleKey = new DirDownMenuSubtitleKey(0);
        dirDownMenuSubtitleKey.parse(directionCandidates);
        rules.add(dirDownMenuSubtitleKey);
        DirLeftMuteKey dirLeftMuteKey = new DirLeftMuteKey(0);
        dirLeftMuteKey.parse(directionCandidates);
        rules.add(dirLeftMuteKey);
        DirRightOkKey dirRightOkKey = new DirRightOkKey(0);
        dirRightOkKey.parse(directionCandidates);
        rules.add(dirRightOkKey);
        // Every rule with a non-null matches map gets a label entry, even when that map is empty.
        // Only the first key its HashMap iterator yields is linked to the rule, so each rule
        // claims at most one raw key.
        for (int id = 0; id < rules.size(); id++) {
            if (rules.get(id).matches != null) {
                HashMap<String, String> matches = rules.get(id).matches;
                labelByRuleId.put(id, rules.get(id).getLabel());
                Iterator<String> it = matches.keySet().iterator();
                if (it.hasNext()) {
                    ruleIdByKey.put(it.next(), id);
                }
            }
        }
        // Keyed by the names from KeyNames.toKeyName, with the raw code strings as values.
        ArrayMap<String, String> codesByName = new ArrayMap<>();
        for (String key : ruleIdByKey.keySet()) {
            if (rawCodes.containsKey(key)) {
                // The stored name comes from the rule label, not from the raw key. The raw key is
                // dropped from unclaimedKeys so the leftover pass below does not add it a second time.
                codesByName.put(KeyNames.toKeyName(labelByRuleId.get(ruleIdByKey.get(key))), rawCodes.get(key));
                unclaimedKeys.remove(key);
            }
        }
        // Leftover keys keep a name derived from their own raw key.
        for (String key : unclaimedKeys) {
            if (rawCodes.containsKey(key)) {
                String keyName = KeyNames.toKeyName(key);
                // If the name is taken with the same code, the key is skipped. If it is taken with
                // a different code, a numeric suffix is added: with "power" holding code A, a
                // leftover "power" with code B is stored as "power1", or as "power2" if "power1"
                // is also taken.
                if (codesByName.get(keyName) != null) {
                    if (codesByName.get(keyName).equals(rawCodes.get(key))) {
                        continue;
                    } else if (!codesByName.containsKey(keyName)) {
                        codesByName.put(keyName, rawCodes.get(key));
                    } else {
                        // Append a suffix to the name, counting up until the name is free
                        int suffix = 1;
                        while (true) {
                            if (!codesByName.containsKey(keyName + suffix)) {
                                codesByName.put(keyName + suffix, rawCodes.get(key));
                                break;
                            }
                            suffix++;
                        }
                    }
                } else {
                    codesByName.put(keyName, rawCodes.get(key));
                }
            }
        }
        // Published only at the end, so keyCodeMap never holds a half-built table from this load.
        this.keyCodeMap.putAll(codesByName);
    }

    // Handles the two chooser screens. Request 88 applies a chosen style, and request 158 is the
    // chooser opened by onCreate for a newly added remote.
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 88 is the style change started from the drawer.
        if (resultCode == RESULT_OK && requestCode == 88) {
            // Reads the style the chooser saved, defaulting to 0 when none is stored.
            int style = IntPrefs.getInt(this, 0, "remote_style");
            this.remoteStyle = style;
            // Uses the same mapping as onCreate. Style 3 moves to page 2, and styles 0 and 1 both
            // move to page 0.
            if (style > -1 && style <= this.adapter.getItemCount()) {
                if (style < 2) {
                    this.mVp2Remote.setCurrentItem(0, false);
                } else {
                    this.mVp2Remote.setCurrentItem(style - 1, false);
                }
            }
            // Writes -1 back so the saved choice is used once. A later read with no new choice
            // fails the greater-than -1 check.
            IntPrefs.putInt(this, -1, "remote_style");
            if (this.mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                this.mDrawerLayout.closeDrawer(GravityCompat.START);
            }
        }
        // Logged whatever the result code is, so the display event fires when the chooser opened
        // from onCreate returns.
        if (requestCode == 158) {
            Analytics.sendEvent("ir_remote_display");
        }
    }

    // The bound views (mBack, mTitle and others) are used right after super.onCreate, so they must
    // already be bound by then.
    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        if (getIntent() != null) {
            this.isTestPage = getIntent().getBooleanExtra("is_test_page", false);
            if (this.isTestPage) {
                this.deviceName = getIntent().getStringExtra("device_name");
                this.mBack.setVisibility(View.VISIBLE);
                this.mMenu.setVisibility(View.GONE);
                this.mIrConnect.setVisibility(View.GONE);
            } else {
                // For a newly added remote the style chooser opens first, and the display event
                // waits for its return under request 158 instead of being logged now.
                if (getIntent().getBooleanExtra("new_ir", false)) {
                    Intent intent = new Intent(this, ChooseWifiRemoteStyleActivity.class);
                    intent.putExtra("is_add_ir", true);
                    startActivityForResult(intent, 158);
                } else {
                    Analytics.sendEvent("ir_remote_display");
                }
                this.deviceName = getIntent().getStringExtra("nick_name");
                this.mBack.setVisibility(View.GONE);
                this.mMenu.setVisibility(View.VISIBLE);
                this.mIrConnect.setVisibility(View.VISIBLE);
            }
            this.devicePath = getIntent().getStringExtra("device_path");
            this.remoteStyle = getIntent().getIntExtra("phy_remote_style", 0);
            this.mTitle.setText(this.deviceName);
            // A result that is not exactly two lists (names, then paths) leaves displayNames empty
            // and itemCount at 0.
            ArrayList fileLists = DataLoader.getFileLists(this);
            if (fileLists.size() == 2) {
                List<String> list = (List<String>) fileLists.get(0);
                this.filePaths = (List) fileLists.get(1);
                for (String name : list) {
                    this.displayNames.add(name.substring(0, name.indexOf("."))
                            .toUpperCase());
                }
                Collections.sort(this.displayNames);
                this.itemCount = this.displayNames.size();
                // indexOf gives -1 when deviceName is absent, for example when it is not
                // upper-case, and Math.max turns that into index 0.
                this.currentIndex = Math.max(this.displayNames.indexOf(this.deviceName), INITIAL_INDEX);
            }
            updateIndexText(this.currentIndex);
            // A null path skips loading and leaves keyCodeMap empty.
            if (this.devicePath != null) {
                loadKeyCodes(this.devicePath);
            }
        }
        AdConfigManager.getInstance(this).load();
        findViewById(R.id.iv_physical_ir_back).setOnClickListener(v -> onBackPressed());
        PhysicalAdapter physicalAdapter = new PhysicalAdapter(this, false);
        this.adapter = physicalAdapter;
        this.mVp2Remote.setAdapter(physicalAdapter);
        // Swiping is off, so pages change only through setCurrentItem driven by the style.
        this.mVp2Remote.setUserInputEnabled(false);
        this.mVp2Remote.setOffscreenPageLimit(1);
        if (this.remoteStyle > -1 && this.remoteStyle <= this.adapter.getItemCount()) {
            if (this.remoteStyle < 2) {
                this.mVp2Remote.setCurrentItem(0, false);
            } else {
                this.mVp2Remote.setCurrentItem(this.remoteStyle - 1, false);
            }
        }
        setupAds();
        ViewGroup.LayoutParams layoutParams = this.mClDrawer.getLayoutParams();
        // The drawer takes about 84.4% of the screen width: a 1080 px screen gives 912 px.
        layoutParams.width = (int) (DisplayUtils.getScreenWidth(this) * 0.84444445f);
        this.mClDrawer.setLayoutParams(layoutParams);
        if (this.isTestPage) {
            this.mTopIndex.setVisibility(View.VISIBLE);
            this.mIvLast.setVisibility(View.VISIBLE);
            this.mIvNext.setVisibility(View.VISIBLE);
            // The tip dialog shows only while the "test_tips" pref is true (default true) and the
            // window has focus. It is not cancelable, so it closes only through its listener.
            if (((Boolean) PrefsUtils.getPref(this, "test_tips", Boolean.TRUE)).booleanValue() && hasWindowFocus()) {
                TestTipListener testTipListener = new TestTipListener(this);
                BaseDialog.DialogBuilder builder = new BaseDialog.DialogBuilder(this);
                builder.setLayout(R.layout.dialog_test_tip);
                builder.cancelable = false;
                new TestTipDialog(builder, testTipListener).show();
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_physical_ir;
    }

    // Handles the drawer rows and the top-bar menu and connect icons. Most drawer actions close
    // the drawer before leaving the screen.
    @OnClick({R.id.cl_change_style, R.id.cl_share, R.id.cl_more, R.id.cl_private, R.id.switch_haptic_feedback, R.id.cl_feedback, R.id.cl_haptic_feedback, R.id.ir_remote_menu, R.id.img_ir_connect, R.id.iv_more})
    public void onDrawerLayoutViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_change_style:
                Intent intent = new Intent(this, ChooseWifiRemoteStyleActivity.class);
                intent.putExtra("change_style", true);
                startActivityForResult(intent, 88);
                return;
            case R.id.cl_feedback:
                this.mDrawerLayout.closeDrawer(GravityCompat.START);
                MenuActions.sendFeedback(this, getString(R.string.app_name));
                return;
            // Tapping the row flips the switch and saves the new state. Tapping the switch itself
            // saves the state the switch has already toggled to.
            case R.id.cl_haptic_feedback:
                this.mVibration.setChecked(!this.mVibration.isChecked());
                PrefsUtils.putPref(this, "is_open_vibration", this.mVibration.isChecked());
                return;
            case R.id.cl_more:
                this.mDrawerLayout.closeDrawer(GravityCompat.START);
                MenuActions.openMore(this);
                return;
            case R.id.cl_private:
                this.mDrawerLayout.closeDrawer(GravityCompat.START);
                MenuActions.openPrivacy(this);
                return;
            case R.id.cl_share:
                this.mDrawerLayout.closeDrawer(GravityCompat.START);
                MenuActions.share(this, getString(R.string.share_msg));
                return;
            case R.id.img_ir_connect:
                startActivity(new Intent(this, ChooseTvActivity.class));
                return;
            case R.id.ir_remote_menu:
                // The switch is synced from the pref (default on) each time the menu opens, so it
                // reflects changes saved elsewhere.
                this.mVibration.setChecked(((Boolean) PrefsUtils.getPref(this, "is_open_vibration", Boolean.TRUE)).booleanValue());
                if (!this.mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                    this.mDrawerLayout.openDrawer(GravityCompat.START);
                    return;
                }
                return;
            case R.id.switch_haptic_feedback:
                PrefsUtils.putPref(this, "is_open_vibration", this.mVibration.isChecked());
                return;
            default:
                return;
        }
    }

    // Runs on the main thread. "new_wifi" always finishes the activity. "new_ir" finishes it
    // unless the intent carries "current_ir" as true, and that flag is then cleared so the next
    // "new_ir" event does finish it.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        switch (event) {
            case "new_wifi":
                finish();
                return;
            case "new_ir":
                if (getIntent() != null) {
                    if (!getIntent().getBooleanExtra("current_ir", false)) {
                        finish();
                    }
                    getIntent().putExtra("current_ir", false);
                    return;
                }
                return;
            default:
                return;
        }
    }

    // Pauses both the native ad view and the banner in either mode, while onResume resumes only
    // the one the current mode uses.
    @Override
    public final void onPause() {
        super.onPause();
        AdManager.instance.pauseAd(this.mTestAdView);
        BannerManager.instance.pauseBanner(this.mFlBanner);
    }

    // "No" is handled the same as "next": both hide the popup and move to the next device file.
    @OnClick({R.id.iv_yes_physical_ir, R.id.iv_no_physical_ir, R.id.iv_physical_test_next, R.id.iv_physical_test_last})
    public void testBtn(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_no_physical_ir:
            case R.id.iv_physical_test_next: {
                this.mClPop.setVisibility(View.INVISIBLE);
                // Wraps forward. With itemCount 5, index 4 goes to 0. With itemCount 0 the index
                // stays 0.
                if (this.currentIndex < this.itemCount - 1) {
                    this.currentIndex = this.currentIndex + 1;
                } else {
                    this.currentIndex = INITIAL_INDEX;
                }
                updateIndexText(this.currentIndex);
                if (!this.displayNames.isEmpty()) {
                    if (this.currentIndex >= 0 && this.currentIndex < this.displayNames.size()) {
                        this.deviceName = (String) this.displayNames.get(this.currentIndex);
                    }
                }
                this.mTitle.setText(this.deviceName);
                // The path whose file name, up to its first dot and upper-cased, is the display name
                // is used. If none matches, devicePath keeps its old value and the same file is
                // reloaded.
                for (String path : this.filePaths) {
                    if (new File(path).getName().toUpperCase().startsWith(this.deviceName + ".")) {
                        this.devicePath = path;
                        break;
                    }
                }
                loadKeyCodes(this.devicePath);
                return;
            }
            case R.id.iv_physical_test_last: {
                this.mClPop.setVisibility(View.INVISIBLE);
                if (this.currentIndex > 0) {
                    this.currentIndex = this.currentIndex - 1;
                } else {
                    // Wraps backward from 0 to itemCount-1. With itemCount 0 this gives -1, the
                    // text reads "( 0/0 )", and the range check below keeps the old deviceName.
                    this.currentIndex = this.itemCount - 1;
                }
                updateIndexText(this.currentIndex);
                if (!this.displayNames.isEmpty()) {
                    if (this.currentIndex >= 0 && this.currentIndex < this.displayNames.size()) {
                        this.deviceName = (String) this.displayNames.get(this.currentIndex);
                    }
                }
                this.mTitle.setText(this.deviceName);
                // Same name-to-path lookup as the next branch. Without a match the previous file
                // is reloaded.
                for (String path : this.filePaths) {
                    if (new File(path).getName().toUpperCase().startsWith(this.deviceName + ".")) {
                        this.devicePath = path;
                        break;
                    }
                }
                loadKeyCodes(this.devicePath);
                return;
            }
            // Logs success, hides the popup, shows the interstitial with its callback and sets
            // RESULT_OK so the caller sees that the remote worked.
            case R.id.iv_yes_physical_ir:
                Analytics.logEvent(this, "remote_work", "remote_work");
                this.mClPop.setVisibility(View.INVISIBLE);
                InterstitialAdManager.getInstance().show(this, "Inter_IrTest", InterstitialAdManager.getConfig().adUnit, new PhyIrRemoteConfirmCallback(this));
                setResult(RESULT_OK);
                return;
            default:
                return;
        }
    }

    // Releases both ad views before the superclass tears the activity down.
    @Override
    public final void onDestroy() {
        AdManager.instance.destroyAd(this.mTestAdView);
        BannerManager.instance.destroyBanner(this.mFlBanner);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.isTestPage) {
            AdManager.instance.resumeAd(this.mTestAdView);
        } else {
            BannerManager.instance.resumeBanner(this.mFlBanner);
        }
    }

    // In test mode only the native ad loads. Otherwise the native ad view is paused and given
    // click listeners, and a banner loads into mFlBanner. A loaded banner hides the native ad
    // view, and a failed banner leaves the view as it is.
    public final void setupAds() {
        if (isTestPage) {
            mTestAdView.loadAd(this, NativeAdStyles.defaultStyle, "NavSmall_IrTest");
        } else {
            AdManager.instance.pauseAd(mTestAdView);
            mTestAdView.setupClickListeners(this);

            BannerManager.instance.loadBanner(this, mFlBanner, new BannerListener() {
                @Override
                public final void onBannerFailed(AdError error) {
                }

                @Override
                public final void onBannerLoaded(View ad) {
                    mTestAdView.setVisibility(View.GONE);
                }

                @Override
                public final AdLayout.Builder createLayout() {
                    return new SmallBannerBuilder();
                }
            });
        }
    }

    // Shows a one-based position. Index 2 of 10 reads "( 3/10 )".
    @SuppressLint("SetTextI18n")
    public final void updateIndexText(int index) {
        mTopIndex.setText("( " + (index + 1) + "/" + itemCount + " )");
    }

    // Shows the yes/no popup. Each navigation button and the yes button hide it again.
    public final void showTestPop() {
        mClPop.setVisibility(View.VISIBLE);
    }
}
