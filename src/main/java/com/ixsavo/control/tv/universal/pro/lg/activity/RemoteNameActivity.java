/*
 * Lets the user name a newly chosen TV remote, pick a room for it, store it with LitePal and then
 * open the remote screen. onCreate loads every stored remote's nickname into nickNames and
 * prefills the edit box with the first unused default name. Each room tab click does the same for
 * its own room, falling back to suggestRoomName, which walks that room's counter upward until it
 * finds a free numbered name. The click handler and suggestRoomName share roomType, roomKey,
 * currentName and the six counters. Saving rejects empty or already used names, writes a
 * RemoteDataBean, posts RemoteSavedEvent and opens PhyIrRemoteActivity or WifiRemoteActivity
 * depending on the device_type extra.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.module.db.RemoteDataBean;
import com.ixsavo.control.tv.universal.pro.lg.view.MyEditText;
import com.ixsavo.control.tv.universal.pro.lg.view.nativeAd.RemoteListAdView;
import com.screen.mirroring.tv.cast.remote.AdCloseListener;
import com.screen.mirroring.tv.cast.remote.AdConfig;
import com.screen.mirroring.tv.cast.remote.AdPlacement;
import com.screen.mirroring.tv.cast.remote.RemoteItem;
import com.screen.mirroring.tv.cast.remote.RemoteNameAdListener;
import com.screen.mirroring.tv.cast.remote.RemoteSavedEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import analytics.Analytics;
import app.tools.ToastUtils;
import interstitial.InterstitialAdManager;

@SuppressLint("NonConstantResourceId")
public class RemoteNameActivity extends CommonActivity {

    @BindView(R.id.tv_skip)
    public TextView mTvSkip;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_save)
    public TextView mTvSave;
    @BindView(R.id.ad_banner)
    public RemoteListAdView mAdBanner;
    @BindView(R.id.tv_device_name)
    public TextView mTvDeviceName;
    @BindView(R.id.cl_type)
    public ConstraintLayout mClType;
    @BindView(R.id.tv_device_location)
    public TextView mTvDeviceLocation;
    @BindView(R.id.ns_type)
    public NestedScrollView mNsType;
    @BindView(R.id.ll_default)
    public LinearLayout mLlDefault;
    @BindView(R.id.ll_bedroom)
    public LinearLayout mLlBedroom;
    @BindView(R.id.ll_living_room)
    public LinearLayout mLlLivingRoom;
    @BindView(R.id.ll_classroom)
    public LinearLayout mLlClassroom;
    @BindView(R.id.ll_bathroom)
    public LinearLayout mllBathroom;
    @BindView(R.id.ll_office)
    public LinearLayout mLlOffice;
    @BindView(R.id.iv_default_right)
    public ImageView mIvDefaultRight;
    @BindView(R.id.iv_bedroom_right)
    public ImageView mIvBedroomRight;
    @BindView(R.id.iv_living_room_right)
    public ImageView mIvLivingRoomRight;
    @BindView(R.id.iv_classroom_right)
    public ImageView mIvClassroomRight;
    @BindView(R.id.iv_bathroom_right)
    public ImageView mIvBathroomRight;
    @BindView(R.id.iv_office_right)
    public ImageView mIvOfficeRight;
    @BindView(R.id.iv_default)
    public ImageView mIvDefault;
    @BindView(R.id.iv_bedroom)
    public ImageView mIvBedroom;
    @BindView(R.id.iv_living_room)
    public ImageView mIvLivingRoom;
    @BindView(R.id.iv_classroom)
    public ImageView mIvClassroom;
    @BindView(R.id.iv_bathroom)
    public ImageView mIvBathroom;
    @BindView(R.id.iv_office)
    public ImageView mIvOffice;
    @BindView(R.id.search_edit_bar)
    public MyEditText mSearchEditBar;
    /**
     * Filled from intent extras in onCreate and copied into the saved bean and the next screen's
     * bundle.
     */
    public String deviceName, devicePath, deviceIp;
    /**
     * Read only when wifiDevice is true, as is deviceIp; for other devices both stay null and are
     * saved as null.
     */
    public String deviceMac;

    /**
     * Set to true right after the banner starts loading, so each activity instance loads the
     * banner at most once.
     */
    public boolean adLoaded = false;
    public List<RemoteItem> remoteItems = new ArrayList<>();
    public static List<Class> activityClasses = Collections.singletonList(PhyIrRemoteActivity.class);
    public static List<AdPlacement> remoteTypes = Collections.singletonList(AdConfig.INTERSTITIAL_REMOTE);

    /**
     * Filled from LitePal in onCreate and used only to collect the stored nicknames into
     * nickNames.
     */
    public List<RemoteDataBean> remoteDataList = new ArrayList<>();
    /**
     * Holds the stored nicknames plus every name saved from this screen. All uniqueness checks use
     * List.contains, which compares with equals, so names that differ only in case or spacing
     * count as different.
     */
    public List<String> nickNames = new ArrayList<>();

    /**
     * Every counter starts at 3 because callers try the bare name and "(2)" before asking
     * suggestRoomName for a numbered one.
     */
    public int defaultRoomCount = 3;
    public int bedroomCount = 3;
    public int classroomCount = 3;
    public int livingRoomCount = 3;
    public int bathroomCount = 3;
    public int officeCount = 3;

    /**
     * Taken from the device_type extra, which defaults to false. It decides whether ip and mac are
     * read and which screen the save opens.
     */
    public boolean wifiDevice = false;

    /**
     * The last name built by suggestRoomName. It is passed back into that method, which overwrites
     * it whenever nickNames is not empty.
     */
    public String currentName = "";
    /**
     * roomType is stored in the bean's type, while roomKey is only sent to analytics. Tab clicks
     * and suggestRoomName keep the two in step. Their initial values match tab 1, which onCreate
     * highlights.
     */
    public String roomType = "Default";
    public String roomKey = "default";

    public View pendingView1, pendingView2, pendingView3, pendingView4;

    @OnClick({R.id.ll_default, R.id.ll_living_room, R.id.ll_bedroom, R.id.ll_office, R.id.ll_classroom, R.id.ll_bathroom, R.id.tv_save, R.id.iv_back})

    @SuppressLint("SetTextI18n")
    public void onViewClicked(View view) {
        // Each room case follows the same pattern. It sets roomKey and roomType, highlights the
        // tab whose index matches the index passed to suggestRoomName, then fills the edit box
        // with the bare room name if it is unused, else the name plus "(2)", else a numbered name
        // from suggestRoomName. If neither the bare name nor "(2)" is free, the box keeps whatever
        // text it already had until suggestRoomName sets one.
        switch (view.getId()) {
            case R.id.ll_default:
                roomKey = "default";
                roomType = "Default";
                selectRoomTab(1);
                if (!nickNames.contains(getResources().getString(R.string.lg_tv))) {
                    mSearchEditBar.setText(getResources().getString(R.string.lg_tv));
                } else {
                    if (!nickNames.contains(getResources().getString(R.string.lg_tv)+"(2)")) {
                        mSearchEditBar.setText(getResources().getString(R.string.lg_tv)+"(2)");
                    }else {
                        // The counter is a field and is never reset, so a second tap on the same
                        // tab starts counting where the previous search stopped.
                        suggestRoomName(currentName,defaultRoomCount,1);
                    }
                }
                break;
            case R.id.ll_living_room:
                roomKey = "living_room";
                roomType = "Livingroom";
                selectRoomTab(3);
                if (!nickNames.contains(getResources().getString(R.string.living_room_tv))) {
                    mSearchEditBar.setText(getResources().getString(R.string.living_room_tv));
                } else {
                    if (!nickNames.contains(getResources().getString(R.string.living_room_tv)+"(2)")) {
                        mSearchEditBar.setText(getResources().getString(R.string.living_room_tv)+"(2)");
                    }else {
                        suggestRoomName(currentName,livingRoomCount,3);
                    }
                }
                break;
            case R.id.ll_bedroom:
                roomKey = "bedroom";
                roomType = "Bedroom";
                selectRoomTab(2);
                if (!nickNames.contains(getResources().getString(R.string.bedroom_tv))) {
                    mSearchEditBar.setText(getResources().getString(R.string.bedroom_tv));
                } else {
                    if (!nickNames.contains(getResources().getString(R.string.bedroom_tv)+"(2)")) {
                        mSearchEditBar.setText(getResources().getString(R.string.bedroom_tv)+"(2)");
                    }else {
                        suggestRoomName(currentName,bedroomCount,2);
                    }
                }
                break;
            case R.id.ll_classroom:
                roomKey = "class_room";
                roomType = "Classroom";
                selectRoomTab(4);
                if (!nickNames.contains(getResources().getString(R.string.class_room_tv))) {
                    mSearchEditBar.setText(getResources().getString(R.string.class_room_tv));
                } else {
                    if (!nickNames.contains(getResources().getString(R.string.class_room_tv)+"(2)")) {
                        mSearchEditBar.setText(getResources().getString(R.string.class_room_tv)+"(2)");
                    }else {
                        suggestRoomName(currentName,classroomCount,4);
                    }
                }
                break;
            case R.id.ll_bathroom:
                roomKey = "bathroom";
                roomType = "Bathroom";
                selectRoomTab(5);
                if (!nickNames.contains(getResources().getString(R.string.bath_room_tv))) {
                    mSearchEditBar.setText(getResources().getString(R.string.bath_room_tv));
                } else {
                    if (!nickNames.contains(getResources().getString(R.string.bath_room_tv)+"(2)")) {
                        mSearchEditBar.setText(getResources().getString(R.string.bath_room_tv)+"(2)");
                    }else {
                        suggestRoomName(currentName,bathroomCount,5);
                    }
                }
                break;
            case R.id.ll_office:
                roomKey = "office";
                roomType = "Office";
                selectRoomTab(6);
                if (!nickNames.contains(getResources().getString(R.string.office_tv))) {
                    mSearchEditBar.setText(getResources().getString(R.string.office_tv));
                } else {
                    if (!nickNames.contains(getResources().getString(R.string.office_tv)+"(2)")) {
                        mSearchEditBar.setText(getResources().getString(R.string.office_tv)+"(2)");
                    }else {
                        suggestRoomName(currentName,officeCount,6);
                    }
                }
                break;
            case R.id.iv_back:
                // Back navigation writes nothing to the database.
                onBackPressed();
                break;
            case R.id.tv_save:
                // Both analytics events fire on every tap, even when the name is later rejected.
                trackEvent(this, "保存遥控界面");
                Analytics.logEvent(this,"remote_save_btn","remote_save_btn");
                // Checks run in order: non-null text, then non-empty, then not already in
                // nickNames. Each failure shows its own toast, except null text, which does
                // nothing.
                if (mSearchEditBar.getText()!=null){
                    String etName = mSearchEditBar.getText().toString();
                    if (!TextUtils.isEmpty(etName)) {
                        // The comparison is exact, so "(2)" suffixes typed by hand are treated
                        // like any other name.
                        if (!nickNames.contains(etName)){
                            //保存遥控名字于数据库
                            RemoteDataBean remoteDataBean = new RemoteDataBean();
                            remoteDataBean.setNickName(etName);
                            remoteDataBean.setRealName(deviceName);
                            remoteDataBean.setPath(devicePath);
                            remoteDataBean.setType(roomType);
                            remoteDataBean.setWifi(wifiDevice);
                            remoteDataBean.setIp(deviceIp);
                            remoteDataBean.setMac(deviceMac);
                            // The name is added to nickNames after the bean is saved, so a second
                            // tap with the same text hits the "already exists" toast and does not
                            // write a duplicate row.
                            remoteDataBean.save();
                            nickNames.add(etName);

                            log("当前wifi的值为："+wifiDevice);
                            // The event is posted before any navigation, so listeners learn about
                            // the new row even if the ad or the next screen is delayed.
                            EventBus.getDefault().post(new RemoteSavedEvent(true));

                            trackEvent(this, "统计用户保存的型号:"+deviceName);
                            Analytics.logEvent(this,"model_save",deviceName);

                            trackEvent(this, "命名界面用户选择的场景："+roomKey);
                            Analytics.logEvent(this,"device_location",roomKey);
                            // Non-Wi-Fi remotes open PhyIrRemoteActivity only after the interstitial
                            // closes. Wi-Fi remotes skip the ad and also get the page 2, IP and MAC
                            // extras.
                            if (!wifiDevice) {
                                InterstitialAdManager.getInstance().showAd(this, AdConfig.INTERSTITIAL_REMOTE, new AdCloseListener(){
                                    @Override
                                    public void onAdClosed() {
                                        Bundle bundle = new Bundle();
                                        // The nickname is read from the edit box when the ad
                                        // closes, not taken from etName, so it reflects the box's
                                        // text at that moment.
                                        bundle.putString("nick_name", mSearchEditBar.getText().toString());
                                        bundle.putString("device_name", deviceName);
                                        bundle.putString("device_path", devicePath);
                                        RemoteNameActivity.this.openActivity(PhyIrRemoteActivity.class, bundle, true);
                                    }
                                });
                            }else {
                                Analytics.logEvent(this,"remote_save_btn","remote_save_btn");
                                Bundle bundle = new Bundle();
                                bundle.putString("nick_name", mSearchEditBar.getText().toString());
                                bundle.putString("device_name", deviceName);
                                bundle.putString("device_path", devicePath);
                                bundle.putInt("page", 2);
                                bundle.putString("ip", deviceIp);
                                bundle.putString("mac", deviceMac);
                                openActivity(WifiRemoteActivity.class, bundle, true);
                            }
                        } else {
                            ToastUtils.show(this, R.string.this_name_already_exists);
                        }
                    } else {
                        ToastUtils.show(this, R.string.empty_name_tip);
                    }
                }
                break;
        }
    }

    /**
     * Clears the selected state and checkmark of all six rows first, so only one row can look
     * selected after any call.
     */
    public final void selectRoomTab(int roomTabIndex) {
        mLlDefault.setSelected(false);
        mIvDefault.setSelected(false);
        mIvDefaultRight.setVisibility(View.GONE);

        mLlBedroom.setSelected(false);
        mIvBedroom.setSelected(false);
        mIvBedroomRight.setVisibility(View.GONE);

        mLlLivingRoom.setSelected(false);
        mIvLivingRoom.setSelected(false);
        mIvLivingRoomRight.setVisibility(View.GONE);

        mLlClassroom.setSelected(false);
        mIvClassroom.setSelected(false);
        mIvClassroomRight.setVisibility(View.GONE);

        mllBathroom.setSelected(false);
        mIvBathroom.setSelected(false);
        mIvBathroomRight.setVisibility(View.GONE);

        mLlOffice.setSelected(false);
        mIvOffice.setSelected(false);
        mIvOfficeRight.setVisibility(View.GONE);

        // Index 1 is default, 2 bedroom, 3 living room, 4 classroom, 5 bathroom and 6 office, the
        // same numbering suggestRoomName uses. Any other value leaves every row cleared.
        switch (roomTabIndex) {
            case 1:
                mLlDefault.setSelected(true);
                mIvDefault.setSelected(true);
                mIvDefaultRight.setVisibility(View.VISIBLE);
                break;
            case 2:
                mLlBedroom.setSelected(true);
                mIvBedroom.setSelected(true);
                mIvBedroomRight.setVisibility(View.VISIBLE);
                break;
            case 3:
                mLlLivingRoom.setSelected(true);
                mIvLivingRoom.setSelected(true);
                mIvLivingRoomRight.setVisibility(View.VISIBLE);
                break;
            case 4:
                mLlClassroom.setSelected(true);
                mIvClassroom.setSelected(true);
                mIvClassroomRight.setVisibility(View.VISIBLE);
                break;
            case 5:
                mllBathroom.setSelected(true);
                mIvBathroom.setSelected(true);
                mIvBathroomRight.setVisibility(View.VISIBLE);
                break;
            case 6:
                mLlOffice.setSelected(true);
                mIvOffice.setSelected(true);
                mIvOfficeRight.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_name;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The BindView fields are used right after this call, so they must already be bound when
        // it returns.
        super.onCreate(savedInstanceState);

        // A fresh instance always starts with adLoaded false, so in practice this runs on every
        // creation. RemoteNameAdListener receives the banner's callbacks.
        if (!adLoaded) {
            mAdBanner.loadAd(RemoteNameActivity.this, AdConfig.BANNER_REMOTE_NAME);
            mAdBanner.setRemoteADListener(new RemoteNameAdListener(this));

            adLoaded = true;
        }

        // Highlights the default row so the UI matches the initial roomKey and roomType.
        selectRoomTab(1);

        // Loads every stored remote, so every saved nickname takes part in the uniqueness checks
        // on this screen.
        remoteDataList = LitePal.findAll(RemoteDataBean.class);
        // If the query returns null, the edit box is left empty and nickNames stays empty.
        if (remoteDataList!=null){
            if (remoteDataList.size()>0){
                for (RemoteDataBean remoteDataBean : remoteDataList) {
                    nickNames.add(remoteDataBean.getNickName());
                }
                // The same bare, "(2)", numbered fallback as the default tab click. Example: if
                // the bare and "(2)" names are taken, suggestRoomName starts at defaultRoomCount,
                // which is 3.
                if (!nickNames.contains(getResources().getString(R.string.lg_tv))) {
                    mSearchEditBar.setText(getResources().getString(R.string.lg_tv));
                } else {
                    if (!nickNames.contains(getResources().getString(R.string.lg_tv)+"(2)")) {
                        mSearchEditBar.setText(getResources().getString(R.string.lg_tv)+"(2)");
                    }else {
                        suggestRoomName(currentName,defaultRoomCount,1);
                    }
                }
            }else {
                // No remotes are stored yet, so the bare default name is certainly free.
                mSearchEditBar.setText(getResources().getString(R.string.lg_tv));
            }
        }

        mTvTitle.setText(R.string.save_remote);

        mTvSkip.setVisibility(View.INVISIBLE);

        //获取传过来的设备数据
        if (getIntent() != null) {
            // Extras are read after the name is prefilled. This order is harmless because the name
            // suggestion never uses the device fields.
            wifiDevice = getIntent().getBooleanExtra("device_type",false);

            // The ip and mac extras are only read for Wi-Fi devices, so passing them without
            // device_type true has no effect.
            if (wifiDevice) deviceIp = getIntent().getStringExtra("ip");
            if (wifiDevice) deviceMac = getIntent().getStringExtra("mac");

            deviceName = getIntent().getStringExtra("device_name");

            devicePath = getIntent().getStringExtra("device_path");

            // Logs the device name and path that a save will use.
            log("将保存的遥控名:"+deviceName+"  将保存的设备名:"+devicePath);
        }
    }

    // 为所选场景生成一个尚未使用的带编号名称
    public final void suggestRoomName(String name,int number,int index){
        // Builds the room's base name plus "(number)". If that name is taken, it increments the
        // room's counter field and calls itself with the new value, one level of recursion per
        // taken number. Otherwise it puts the name in the edit box. Example: with "(2)", "(3)" and
        // "(4)" of the default name taken and number 3, "(3)" is found, defaultRoomCount becomes
        // 4, "(4)" is found, it becomes 5, and "(5)" is shown. The counter then stays at 5.
        currentName = name;
        // With no nicknames at all, nothing is suggested and the edit box is not changed; only
        // currentName takes the passed name. An index outside 1 to 6 behaves the same way.
        if (nickNames.size()>0){
            switch (index){
                case 1:
                    // The method also sets roomKey and roomType, so calling it with an index
                    // switches the room that a later save records.
                    roomKey = "default";
                    roomType = "Default";
                    currentName = getResources().getString(R.string.lg_tv)+"("+number+")";
                    // Only the number advances between checks. The recursion passes the counter
                    // field's new value, so the parameter and the field agree on each step.
                    if (nickNames.contains(currentName)) {
                        defaultRoomCount = defaultRoomCount+1;
                        suggestRoomName(currentName,defaultRoomCount,1);
                    }else {
                        mSearchEditBar.setText(currentName);
                    }
                    break;
                case 2:
                    roomKey = "bedroom";
                    roomType = "Bedroom";
                    currentName = getResources().getString(R.string.bedroom_tv)+"("+number+")";
                    if (nickNames.contains(currentName)) {
                        bedroomCount = bedroomCount+1;
                        suggestRoomName(currentName,bedroomCount,2);
                    }else {
                        mSearchEditBar.setText(currentName);
                    }
                    break;
                case 3:
                    roomKey = "living_room";
                    roomType = "Livingroom";
                    currentName = getResources().getString(R.string.living_room_tv)+"("+number+")";
                    if (nickNames.contains(currentName)) {
                        livingRoomCount = livingRoomCount+1;
                        suggestRoomName(currentName,livingRoomCount,3);
                    }else {
                        mSearchEditBar.setText(currentName);
                    }
                    break;
                case 4:
                    roomKey = "class_room";
                    roomType = "Classroom";
                    currentName = getResources().getString(R.string.class_room_tv)+"("+number+")";
                    if (nickNames.contains(currentName)) {
                        classroomCount = classroomCount+1;
                        suggestRoomName(currentName,classroomCount,4);
                    }else {
                        mSearchEditBar.setText(currentName);
                    }
                    break;
                case 5:
                    roomKey = "bathroom";
                    roomType = "Bathroom";
                    currentName = getResources().getString(R.string.bath_room_tv)+"("+number+")";
                    if (nickNames.contains(currentName)) {
                        bathroomCount = bathroomCount+1;
                        suggestRoomName(currentName,bathroomCount,5);
                    }else {
                        mSearchEditBar.setText(currentName);
                    }
                    break;
                case 6:
                    roomKey = "office";
                    roomType = "Office";
                    currentName = getResources().getString(R.string.office_tv)+"("+number+")";
                    if (nickNames.contains(currentName)) {
                        officeCount = officeCount+1;
                        suggestRoomName(currentName,officeCount,6);
                    }else {
                        mSearchEditBar.setText(currentName);
                    }
                    break;
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner is destroyed with the activity so its ad resources do not outlive the screen.
        if (mAdBanner != null) mAdBanner.destroy();
    }

}
