/*
 * Main screen of the remote-control app: it loads the saved remotes from the LitePal database,
 * shows the first one on its own card and the rest in a grid, and switches to an empty page when
 * none exist. A RemoteLoadTask reads the rows off the main thread and, back on the main thread,
 * refills remoteItems, the list shared with MainRemoteAdapter, then toggles the card, grid, empty
 * page and the two banner ad views. Clicks go through one ButterKnife handler that dispatches by
 * view id. Most navigation is handed to AdManager.showAd, and the next screen starts in the
 * callback's onContinue. A popup menu built by showRemoteMenu leads to the delete and rename
 * dialogs for the remote whose name is held in selectedNickName.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.adapter.MainRemoteAdapter;
import com.ixsavo.control.tv.universal.pro.lg.module.db.RemoteDataBean;
import com.ixsavo.control.tv.universal.pro.lg.view.MyEditText;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.DeleteDialog;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.RenameDialog;
import com.ixsavo.control.tv.universal.pro.lg.view.nativeAd.MainAdView;
import com.ixsavo.control.tv.universal.pro.lg.view.nativeAd.MainEmptyAdView;
import com.screen.mirroring.tv.cast.remote.RefreshEvent;
import com.screen.mirroring.tv.cast.remote.PrivacyDialogHelper;
import com.screen.mirroring.tv.cast.remote.NavigationCallback;
import com.screen.mirroring.tv.cast.remote.RemoteClickHandler;
import com.screen.mirroring.tv.cast.remote.RemoteListItem;
import com.screen.mirroring.tv.cast.remote.EmptyAdListener;
import com.screen.mirroring.tv.cast.remote.MainAdListener;
import com.screen.mirroring.tv.cast.remote.PopupMenuBuilder;
import com.screen.mirroring.tv.cast.remote.DeleteActionHandler;
import com.screen.mirroring.tv.cast.remote.AdConstants;
import com.screen.mirroring.tv.cast.remote.RenameActionHandler;
import ads.AdManager;
import com.screen.mirroring.tv.cast.remote.PrivacyCallback;
import com.screen.mirroring.tv.cast.remote.AdPlacement;
import com.screen.mirroring.tv.cast.remote.RemoteData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;

import analytics.Analytics;
import base.BaseDialog;
import utils.DisplayUtils;

/**
 * The class handles clicks with an if/else chain on view ids, not a switch. The lint check on
 * non-constant resource ids is suppressed for the whole class.
 */
@SuppressLint("NonConstantResourceId")
public class LgMainActivity extends CommonActivity {

    /**
     * Collections.singletonList gives an immutable one-element list, so set or add on it throws.
     * Only the reference can be replaced, because the field is not final.
     */
    public static List<Class> REMOTE_LIST_ACTIVITIES = Collections.singletonList(RemoteListActivity.class);

    /**
     * Same shape as REMOTE_LIST_ACTIVITIES: an immutable list holding only the main ad placement.
     */
    public static List<AdPlacement> AD_PLACEMENTS = Collections.singletonList(AdConstants.MAIN_PLACEMENT);

    @BindView(R.id.drawer_layout)
    public DrawerLayout mDrawerLayout;

    @BindView(R.id.cl_drawer)
    public ConstraintLayout mClDrawer;

    public View drawerHeaderView;
    public View drawerFooterView;

    @BindView(R.id.iv_drawer_top)
    public ImageView mIvDrawerTop;

    @BindView(R.id.iv_menu)
    public ImageView mIvMenu;

    @BindView(R.id.iv_first)
    public ImageView mIvFirst;

    @BindView(R.id.iv_more)
    public ImageView mIvMore;

    @BindView(R.id.tv_first)
    public TextView mTvFirst;

    @BindView(R.id.rv_remote)
    public RecyclerView mRvRemote;

    @BindView(R.id.ns_remote)
    public NestedScrollView mNsRemote;

    @BindView(R.id.iv_lg_remote)
    public ImageView mIvLgRemote;

    @BindView(R.id.iv_wifi)
    public ImageView mIvWifi;

    @BindView(R.id.iv_pick_wifi)
    public ImageView mIvPickWifi;

    @BindView(R.id.tv_wifi_remote)
    public TextView mTvWifiRemote;

    @BindView(R.id.tv_add_wifi)
    public TextView mTvAddWifi;

    @BindView(R.id.cl_wifi)
    public ConstraintLayout mClWifi;


    @BindView(R.id.iv_ir)
    public ImageView mIvIr;

    @BindView(R.id.iv_pick_ir)
    public ImageView mIvPickIr;

    @BindView(R.id.tv_ir_remote)
    public TextView mTvIrRemote;

    @BindView(R.id.tv_add_ir)
    public TextView mTvAddIr;

    @BindView(R.id.iv_wifi_or_ir)
    public ImageView mIvWifiOrIr;

    @BindView(R.id.iv_pick)
    public ImageView mIvPick;

    @BindView(R.id.cl_ir)
    public ConstraintLayout mClIr;

    @BindView(R.id.cl_empty_remote)
    public ConstraintLayout mClEmptyRemote;

    @BindView(R.id.cl_slide)
    public ConstraintLayout mClSlide;

    @BindView(R.id.cl_remote)
    public ConstraintLayout mClRemote;

    @BindView(R.id.cl_share)
    public ConstraintLayout mClShare;

    @BindView(R.id.iv_share)
    public ImageView mIvShare;

    @BindView(R.id.cl_feedback)
    public ConstraintLayout mClFeedback;

    @BindView(R.id.iv_feedback)
    public ImageView mIvFeedback;

    @BindView(R.id.cl_more)
    public ConstraintLayout mClMore;

    @BindView(R.id.cl_private)
    public ConstraintLayout mClPrivate;

    @BindView(R.id.iv_private)
    public ImageView mIvPrivate;

    @BindView(R.id.main_empty_ad)
    public MainEmptyAdView mainEmptyAdView;

    @BindView(R.id.main_ad)
    public MainAdView mMainAd;

    public View remoteViewA;
    public View remoteViewB;
    public View remoteViewC;
    public View remoteViewD;
    public View emptyStateViewA;
    public View emptyStateViewB;
    public View emptyStateViewC;

    public ImageView ivLgRemoteIcon;

    /**
     * Guards so that onCreate starts each banner load at most once. Each flag is set to true right
     * after its loadAd call.
     */
    public boolean emptyAdLoaded = false;
    public boolean mainAdLoaded = false;

    public List<RemoteListItem> remoteListA = new ArrayList<>();
    public List<RemoteListItem> remoteListB = new ArrayList<>();
    /**
     * The same list instance is passed to the MainRemoteAdapter constructor and to setNewData, so
     * clearing and refilling it changes what the grid shows. It holds the second and later
     * database rows only, because row 0 is kept in firstRemote.
     */
    public List<RemoteData> remoteItems = new ArrayList<>();

    /**
     * Set to row 0 of the most recent non-empty load and null before any load completes. The
     * iv_first and iv_more clicks do nothing while it is null. An empty reload leaves the old
     * value in place, but its card is hidden then.
     */
    public RemoteDataBean firstRemote;
    public MainRemoteAdapter remoteAdapter;
    public InputMethodManager inputMethodManager;
    public String newNickName;
    public RenameDialog renameDialog;
    /**
     * Nick name of the remote whose popup menu was opened last. It is set from grid data or from
     * firstRemote just before showRemoteMenu runs.
     */
    public String selectedNickName = "";
    public MyEditText renameEditText;
    public PopupMenuBuilder remoteMenuPopup;
    public ImageView ivBackground;

    /**
     * Each call creates a new RemoteLoadTask because an AsyncTask instance can be executed only
     * once. It behaves exactly like loadRemoteList.
     */
    public final void refreshRemoteList(){
        new RemoteLoadTask().execute();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_lg;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The bound views, for example mClDrawer, are used right after this call, so binding must
        // be complete once the superclass onCreate returns.
        super.onCreate(savedInstanceState);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The drawer takes about 84% of the screen width. For a 1080 px wide screen, 1080 *
        // 0.84444445 gives 912 px.
        int drawerWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.84444445f);
        ViewGroup.LayoutParams layoutParams = mClDrawer.getLayoutParams();
        layoutParams.width = drawerWidth;
        mClDrawer.setLayoutParams(layoutParams);
        // The load starts before remoteAdapter exists. onPostExecute is delivered on the main
        // thread, which onCreate is still holding, so it runs only after the adapter is created
        // below.
        loadRemoteList();
        // Integer division gives the number of 150 dp columns that fit, with a floor of 2. If
        // dp2px returns 450 on a 1080 px screen, 1080 / 450 = 2 columns. If it returns 300 on a
        // 1440 px screen, you get 4.
        int needSize = Math.max(getResources().getDisplayMetrics().widthPixels / DisplayUtils.dp2px(this, 150.0F), 2);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, needSize);
        mRvRemote.setLayoutManager(gridLayoutManager);
        // Scrolling is left to the surrounding mNsRemote, so the grid does not scroll on its own.
        mRvRemote.setNestedScrollingEnabled(false);
        remoteAdapter = new MainRemoteAdapter(remoteItems,needSize);
        remoteAdapter.bindToRecyclerView(mRvRemote);
        // The child view (the item's menu button) opens the popup for that grid position. Grid
        // positions start at 0 and never include the first remote, which uses -1 instead.
        remoteAdapter.setOnItemChildClickListener((adapter,view,position)->{
            log("当前点击位置(菜单)："+position);
            selectedNickName = ((RemoteData) adapter.getData().get(position)).name;
            showRemoteMenu(position);
            remoteMenuPopup.showAt(view,3,1,50,46);
        });
        remoteAdapter.setOnItemClickListener((adapter,viewItem,position)->{
            // Converts the grid index to the remote's 1-based rank on screen: grid position 0 is
            // the second remote, because the first remote on its own card logs as 1.
            int realPos = 2 + position;
            logEvent(this,"用户点击了第" + realPos + "个遥控");
            Analytics.logEvent(this,"remote_btn_use",String.valueOf(realPos));
            log("当前点击位置(整体)："+position);
            RemoteData remoteItem = (RemoteData)(adapter.getData().get(position));
            // Opening the clicked remote is delegated to RemoteClickHandler, which gets this
            // activity and the item, and AdManager is given that handler as its callback.
            AdManager.getInstance().showAd(this,AdConstants.MAIN_PLACEMENT,new RemoteClickHandler(this,remoteItem));
        });
        //初始化无遥控页广告
        if (!emptyAdLoaded) {
            mainEmptyAdView.loadAd(this, AdConstants.BANNER_PLACEMENT);
            mainEmptyAdView.setEmptyRemoteADListener(new EmptyAdListener(this));
            emptyAdLoaded = true;
        }
        //初始化有遥控页广告
        if (!mainAdLoaded) {
            mMainAd.loadAd(this, AdConstants.BANNER_PLACEMENT);
            mMainAd.setRemoteADListener(new MainAdListener(this));
            mainAdLoaded = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Both banner views are destroyed after the superclass teardown. The null checks cover
        // views that were never bound.
        super.onDestroy();
        if (mainEmptyAdView != null) {
            mainEmptyAdView.destroy();
        }
        if (mMainAd != null) {
            mMainAd.destroy();
        }

    }

    @Override
    public void onEvent(RefreshEvent refreshEvent) {
        // Events with refresh false are ignored. Any true event triggers a full reload from the
        // database.
        if(refreshEvent.refresh){
            refreshRemoteList();
        }
    }

    // 从数据库加载遥控器列表
    public final void loadRemoteList() {
        new RemoteLoadTask().execute();
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "StaticFieldLeak"})
    public class RemoteLoadTask extends AsyncTask<Void, Void, List<RemoteDataBean>> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Labels and the empty-page ad are reset to the no-remote state until onPostExecute
            // decides.
            mTvAddWifi.setText(getString(R.string.wifi_remote));
            mTvAddIr.setText(getString(R.string.infrare_ir));
            if(mainEmptyAdView != null){
                mainEmptyAdView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public List<RemoteDataBean> doInBackground(Void... voids) {
            // findAll returns every stored row. The order of this list decides which remote
            // becomes firstRemote and the order of the grid.
            List<RemoteDataBean> remoteDataBeans = LitePal.findAll(RemoteDataBean.class);
            log("数据库的大小："+remoteDataBeans.size());
            return remoteDataBeans;
        }

        @Override
        public void onPostExecute(List<RemoteDataBean> remoteDataBeans) {
            super.onPostExecute(remoteDataBeans);
            // Non-empty shows the top card, the grid and the main ad. Empty shows the empty page
            // and the LG remote image. The ad views are switched only when both exist.
            // The adapter's list is refilled here, on the main thread, and emptied first so that a
            // reload never appends to the previous contents.
            remoteItems.clear();
            // A null result skips every visibility change but still hands the cleared, empty list
            // to the adapter.
            if(remoteDataBeans != null){
                if(remoteDataBeans.size() > 0){
                    // the first remote is shown on its own card, the grid holds the rest
                    for (int i = 1; i < remoteDataBeans.size() ; i++){
                        RemoteDataBean remoteDataBean = remoteDataBeans.get(i);
                        remoteItems.add(new RemoteData(
                                remoteDataBean.getNickName(),
                                remoteDataBean.getPath(),
                                remoteDataBean.getRealName(),
                                remoteDataBean.getType(),
                                remoteDataBean.isWifi(),
                                remoteDataBean.getIp()
                        ));
                    }
                }
                if(remoteDataBeans.size() > 0){
                    if(mainEmptyAdView != null && mMainAd != null){
                        mainEmptyAdView.setVisibility(View.GONE);
                        mMainAd.setVisibility(View.VISIBLE);
                    }
                    // The first row drives the top card: its nick name, an icon picked by its
                    // type, and an add icon chosen by whether it is Wi-Fi or IR.
                    firstRemote = remoteDataBeans.get(0);
                    mTvFirst.setText(firstRemote.getNickName());
                    mIvFirst.setImageDrawable(getResources().getDrawable(DisplayUtils.getRemoteIcon(firstRemote.getType())));
                    mClEmptyRemote.setVisibility(View.GONE);
                    mClRemote.setVisibility(View.VISIBLE);
                    mNsRemote.setVisibility(View.VISIBLE);
                    mIvLgRemote.setVisibility(View.INVISIBLE);
                    // A non-Wi-Fi remote gets the IR add icon, and a Wi-Fi remote gets the Wi-Fi
                    // add icon.
                    if(!firstRemote.isWifi()){
                        mIvWifiOrIr.setImageResource(R.drawable.ir_add);
                    }else{
                        mIvWifiOrIr.setImageResource(R.drawable.wifi_add);
                    }
                }else{
                    if(mainEmptyAdView != null && mMainAd != null){
                        mainEmptyAdView.setVisibility(View.VISIBLE);
                        mMainAd.setVisibility(View.GONE);
                    }
                    mClEmptyRemote.setVisibility(View.VISIBLE);
                    mClRemote.setVisibility(View.GONE);
                    mNsRemote.setVisibility(View.GONE);
                    mIvLgRemote.setVisibility(View.VISIBLE);
                }
            }
            // The adapter receives the same remoteItems instance it was built with, now refilled,
            // so the grid redraws from it.
            remoteAdapter.setNewData(remoteItems);
        }
    }

    @OnClick({R.id.iv_menu, R.id.iv_first, R.id.iv_more, R.id.iv_pick_wifi, R.id.cl_ir, R.id.iv_pick_ir,
            R.id.cl_share, R.id.cl_feedback, R.id.cl_more, R.id.cl_private, R.id.cl_wifi})
    public void onViewClicked(View view) {
        // Each branch below matches one or two of the ids listed in @OnClick. An id not matched by
        // any branch does nothing.
        int id = view.getId();
        if (id == R.id.cl_share) {
            // Each drawer entry (share, feedback, more, privacy) closes the drawer before acting.
            mDrawerLayout.closeDrawer(Gravity.START);
            String shareText = getString(R.string.share_msg);
            // The share text is the app's share message followed, on a new line, by a store link
            // built from this package name. Any failure is only printed.
            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sample Dev Studio");
                StringBuffer sb = new StringBuffer();
                sb.append(shareText + "\n");
                sb.append("https://play.google.com/store/apps/details?id=" + getPackageName());
                shareIntent.putExtra(Intent.EXTRA_TEXT, sb.toString());
                startActivity(Intent.createChooser(shareIntent, "Share to"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.cl_feedback) {
            mDrawerLayout.closeDrawer(Gravity.START);
            String appName = getString(R.string.app_name);
            Intent email = new Intent(Intent.ACTION_SENDTO);
            email.setData(Uri.parse("mailto:support@app.example"));
            PackageInfo packageInfo = null;
            try {
                PackageManager pm = getPackageManager();//得到PackageManager对象
                packageInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The subject carries the app name and version code, and the body carries the device
            // model and SDK level, with the user's text to follow "Feedback:".
            email.putExtra(Intent.EXTRA_SUBJECT, "App: " + appName + ";\r\nVersionCode: " + packageInfo.versionCode);
            email.putExtra(Intent.EXTRA_TEXT, "Model:" + Build.MODEL + ";\r\nSDK:" + Build.VERSION.SDK_INT + ";\r\nFeedback:");
            // When no app can handle the mailto intent, a long toast asks the user to install an
            // email app.
            try {
                startActivity(email);
            } catch (Exception e) {
                Toast.makeText(this, R.string.no_email_need_install, Toast.LENGTH_LONG).show();
            }
        } else if (id == R.id.cl_more) {
            mDrawerLayout.closeDrawer(Gravity.START);
            try {
                // Opens a store search through a market: URI. If no app handles that scheme,
                // ActivityNotFoundException leads to a toast.
                Uri uri = Uri.parse("market://search?q=pub:Sample Dev Studio");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException anfe) {
                Toast.makeText(this, R.string.not_install_gp, Toast.LENGTH_LONG).show();
            } catch (NullPointerException npe){
                npe.printStackTrace();
            }
        } else if (id == R.id.cl_private) {
            mDrawerLayout.closeDrawer(Gravity.START);
            // Builds a BaseDialog holding the privacy view. It cannot be cancelled by back or by
            // touching outside, so only the positive button closes it.
            PrivacyDialogHelper helper = new PrivacyDialogHelper(this);
            final BaseDialog.Builder builder = new BaseDialog.Builder(this);
            builder.setCustomView(helper, false);
            builder.setPositiveText(R.string.shut_btn);
            builder.setDialogListener(dialog -> DisplayUtils.bindPrivacyDialog(helper, dialog));
            builder.callback = new PrivacyCallback(helper);
            builder.cancelable = false;
            builder.canceledOnTouchOutside = false;
            BaseDialog dialog = new BaseDialog(builder);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            dialog.show();
        } else if (id == R.id.iv_menu) {
            // Opening the drawer happens only when it is closed, so repeated taps do nothing
            // extra.
            if (!mDrawerLayout.isDrawerOpen(Gravity.START)) {
                mDrawerLayout.openDrawer(Gravity.START);
            }
        } else if (id == R.id.cl_wifi || id == R.id.iv_pick_wifi) {
            Analytics.logEvent(this,"add_wifi_remote","add_wifi_remote");
            AdManager.getInstance().showAd(this,AdConstants.MAIN_PLACEMENT,new NavigationCallback(){
                @Override
                public void onContinue(){
                    startActivity(new Intent(LgMainActivity.this, ChooseTvActivity.class));
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            });
        } else if (id == R.id.cl_ir) {
            logEvent(this,"无遥控时add remote按钮");
            Analytics.logEvent(this,"without_remote_add_remote","without_remote_add_remote");
            AdManager.getInstance().showAd(this,AdConstants.MAIN_PLACEMENT,new NavigationCallback(){
                @Override
                public void onContinue(){
                    startActivity(new Intent(LgMainActivity.this, RemoteListActivity.class));
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            });
        } else if (id == R.id.iv_pick_ir) {
            logEvent(this,"有遥控时add remote按钮");
            Analytics.logEvent(this,"with_remote_add_remote","with_remote_add_remote");
            AdManager.getInstance().showAd(this,AdConstants.MAIN_PLACEMENT,new NavigationCallback(){
                @Override
                public void onContinue(){
                    startActivity(new Intent(LgMainActivity.this, RemoteListActivity.class));
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            });
        } else if(id == R.id.iv_first){
            // The analytics event is logged even when firstRemote is null and nothing opens.
            Analytics.logEvent(this,"remote_btn_use","1");
            if(firstRemote != null){
                AdManager.getInstance().showAd(this,AdConstants.MAIN_PLACEMENT,new NavigationCallback(){
                    @Override
                    public void onContinue(){
                        // Every remote screen receives the device name, path, nick name and page
                        // 1. An IR remote also gets phy_remote_style and opens
                        // PhyIrRemoteActivity. A Wi-Fi remote also gets ip, mac and remote_style
                        // and opens WifiRemoteActivity.
                        Bundle bundle = new Bundle();
                        bundle.putString("device_name",firstRemote.getRealName());
                        bundle.putString("device_path",firstRemote.getPath());
                        bundle.putString("nick_name",firstRemote.getNickName());
                        bundle.putInt("page",1);
                        if(!firstRemote.isWifi()){
                            bundle.putInt("phy_remote_style",firstRemote.getRemoteStyle());
                            openActivity(PhyIrRemoteActivity.class,bundle,false);
                        }else{
                            bundle.putString("ip",firstRemote.getIp());
                            bundle.putString("mac",firstRemote.getMac());
                            bundle.putInt("remote_style",firstRemote.getRemoteStyle());
                            openActivity(WifiRemoteActivity.class,bundle,false);
                        }
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                });
            }
        } else if(id == R.id.iv_more){
            if(firstRemote != null){
                // The menu targets the first remote, so position -1 is passed rather than a grid
                // index. The isFinishing check keeps the popup off an activity that is closing.
                selectedNickName = firstRemote.getNickName();
                if(!isFinishing()){
                    showRemoteMenu(-1);
                    remoteMenuPopup.showAt(view,3,1,50,46);
                }
            }
        }
    }

    /**
     * A new popup is built on every call and replaces remoteMenuPopup. Callers must then call
     * showAt on it, as both menu paths do. selectedPosition is captured for the delete handler: -1
     * for the first remote, otherwise a grid index.
     */
    public final void showRemoteMenu(int selectedPosition){
        PopupMenuBuilder popupMenu = new PopupMenuBuilder();
        popupMenu.context = this;
        popupMenu.anchorView = null;
        popupMenu.layoutRes = R.layout.layout_delete_and_rename;
        popupMenu.outsideTouchable = true;
        popupMenu.build();
        remoteMenuPopup = popupMenu;
        // Delete first dismisses the popup if its window exists, then opens the delete dialog with
        // a handler that holds this activity and the captured position.
        remoteMenuPopup.getContentView().findViewById(R.id.tv_delete).setOnClickListener(v -> {
            PopupWindow popupWindow = remoteMenuPopup.popupWindow;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            DeleteDialog.showDeleteDialog(this,new DeleteActionHandler(this,selectedPosition));
        });
        // Rename dismisses the popup and opens the rename dialog. Its handler gets only this
        // activity, so the remote to rename comes from state such as selectedNickName.
        remoteMenuPopup.getContentView().findViewById(R.id.tv_rename).setOnClickListener(v -> {
            PopupWindow popupWindow = remoteMenuPopup.popupWindow;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            renameDialog = RenameDialog.showRenameDialog(this,new RenameActionHandler(this));
            // 100 ms later, on renameEditText's queue, the field takes focus and the soft keyboard
            // is requested. This step is skipped if no input method service is returned.
            renameEditText.postDelayed(() -> {
                InputMethodManager inputManager = (InputMethodManager) renameEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    renameEditText.requestFocus();
                    inputManager.showSoftInput(renameEditText, 2);
                }
            }, 100);
        });
    }

    /**
     * Static accessors that take the activity as a parameter. They expose the adapter, navigation
     * through openActivity, and a reload.
     */
    public static MainRemoteAdapter getRemoteAdapter(LgMainActivity activity) {
        return activity.remoteAdapter;
    }

    /**
     * launch and launchActivity forward the same arguments to openActivity in the same way.
     */
    public static void launch(LgMainActivity activity, Class cls, Bundle bundle, boolean flag) {
        activity.openActivity(cls, bundle, flag);
    }

    /**
     * Starts a new RemoteLoadTask through refreshRemoteList, with the same effect as a refresh
     * event.
     */
    public static void refresh(LgMainActivity activity) {
        activity.refreshRemoteList();
    }

    public static void launchActivity(LgMainActivity activity, Class cls, Bundle bundle, boolean flag) {
        activity.openActivity(cls, bundle, flag);
    }

}
