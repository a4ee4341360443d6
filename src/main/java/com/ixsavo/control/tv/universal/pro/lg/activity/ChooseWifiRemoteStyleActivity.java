/*
 * Lets the user page through remote-control style images and store one as the int preference
 * "remote_style". It then moves on to ChooseTvActivity or, when started with is_add_ir, straight
 * to PhyIrRemoteActivity with a device file. onCreate builds the pager pages from styleDrawables
 * and hands loadRemoteFiles to MusicLoader.execute, which fills deviceNames and devicePaths and
 * hides the loading view. openPhyIrRemote reads those lists, falling back to "LGRemote" and an
 * empty path while they are empty. Both follow-on screens are started with request code 203, and a
 * RESULT_OK for it finishes this screen too.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import analytics.Analytics;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.adapter.ChooseRemoteStyleAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import app.tools.DataLoader;
import media.MusicLoader;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import prefs.IntPrefs;

@SuppressLint("NonConstantResourceId")
public class ChooseWifiRemoteStyleActivity extends CommonActivity {

    @BindView(R.id.tv_toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.choose_remote_select_pager)
    ViewPager chooseViewPager;
    @BindView(R.id.choose_remote_select_left)
    ImageView chooseLeft;
    @BindView(R.id.choose_remote_select_btn)
    TextView selectRandom;

    @BindView(R.id.style_loading_layout)
    ConstraintLayout mLoading;

    /**
     * Created only when the pager is built; it stays null on the is_add_ir path with a saved
     * style.
     */
    public ChooseRemoteStyleAdapter styleAdapter;

    /**
     * Read from the is_add_ir extra; it decides whether the select button opens the remote
     * directly or goes to ChooseTvActivity.
     */
    public boolean isAddIr = false;

    /**
     * Upper-cased file names without extension, sorted, while devicePaths keeps its own order, so
     * the two lists are not index-aligned and openPhyIrRemote searches paths by name.
     */
    public final ArrayList deviceNames = new ArrayList();
    public List<String> devicePaths = new ArrayList();
    /**
     * Read when the select button is tapped; with its initial 0 the stored style is 1.
     */
    public int selectedIndex = 0;

    /**
     * Ten pages: eight styles, the random page at index 8 (length - 2) and style 1 again at the
     * last index 9. onClick relies on these positions for wrap-around and for the random choice.
     */
    public final int[] styleDrawables = new int[]{
            R.drawable.img_physical_remote_select1,
            R.drawable.img_physical_remote_select2,
            R.drawable.img_physical_remote_select3,
            R.drawable.img_physical_remote_select4,
            R.drawable.img_physical_remote_select5,
            R.drawable.img_physical_remote_select6,
            R.drawable.img_physical_remote_select7,
            R.drawable.img_physical_remote_select8,
            R.drawable.img_physical_remote_random,
            R.drawable.img_physical_remote_select1
    };

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_choose_wifi_remote_style;
    }

    @Override
    public final void setToolbarTitle() {
        toolbarTitle.setText(getString(R.string.choose_remote));
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            isAddIr = getIntent().getBooleanExtra("is_add_ir", false);

            // A value of -1 means no style is saved. With a saved style and is_add_ir, no pager is
            // built, and only the loading view shows until loadRemoteFiles hides it.
            int saveStyle = IntPrefs.getInt(this, -1, "remote_style");
            if (saveStyle != -1 && isAddIr) {
                mLoading.setVisibility(View.VISIBLE);

            } else {
                ArrayList<View> viewList = new ArrayList<>();
                for (int drawable : styleDrawables) {
                    View view = LayoutInflater.from(this).inflate(R.layout.item_choose_remote_page_view, null);
                    ImageView imageView = view.findViewById(R.id.item_choose_remote_img);
                    // The random page swaps image views: the standard one is hidden, the info
                    // texts are shown, and Glide loads into the random image view instead.
                    if (drawable == R.drawable.img_physical_remote_random) {
                        view.findViewById(R.id.item_choose_remote_random_top_info).setVisibility(View.VISIBLE);
                        view.findViewById(R.id.item_choose_remote_random_bottom_info).setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.GONE);
                        imageView = view.findViewById(R.id.item_choose_remote_random_img);
                        imageView.setVisibility(View.VISIBLE);
                    }
                    Glide.with(this)
                            .load(drawable)
                            .into(imageView);
                    viewList.add(view);
                }

                styleAdapter = new ChooseRemoteStyleAdapter(viewList);
                // Keeps one page on each side of the current one alive, so a neighbour stays
                // inflated while swiping.
                chooseViewPager.setOffscreenPageLimit(1);
                chooseViewPager.setAdapter(styleAdapter);
                chooseViewPager.addOnPageChangeListener(new ChooseStylePageChangeListener(ChooseWifiRemoteStyleActivity.this, viewList));
            }

            // Runs on both branches, so the device lists load even when the pager is shown.
            MusicLoader.execute(this::loadRemoteFiles);
        }

        Analytics.logEvent("choose_your_remote_display");
    }

    /**
     * Style read by openPhyIrRemote when no preference has been stored.
     */
    public static final int INITIAL_STYLE = 0;

    /** In the background: the IR models of the key files (names as the model list shows them), then the loading view hides. */
    public final void loadRemoteFiles() {
        // Expects two lists, file names then paths. Any other size leaves both lists as they were,
        // but the loading view is still hidden.
        ArrayList fileLists = DataLoader.getFileLists(this);
        if (fileLists.size() == 2) {
            for (Object name : (List) fileLists.get(0)) {
                // Keeps the name up to its first dot, upper-cased, so "abc.xml" becomes "ABC"; a
                // name with no dot makes substring(0, -1) throw.
                deviceNames.add(name.toString().substring(0, name.toString().indexOf(".")).toUpperCase());
            }
            Collections.sort(deviceNames);
            devicePaths = (List) fileLists.get(1);
        }
        // Posted to the UI thread because view changes must happen there.
        runOnUiThread(() -> mLoading.setVisibility(View.GONE));
    }

    public final void openPhyIrRemote() {
        // This default is used only when no names were loaded; otherwise the alphabetically first
        // name is taken.
        String deviceName = "LGRemote";
        if (!deviceNames.isEmpty()) {
            deviceName = (String) deviceNames.get(0);
        }

        // First path whose file name, up to its first dot and upper-cased, is the device name, or
        // empty when none is
        String devicePath = "";
        Iterator iterator = this.devicePaths.iterator();
        // hasNext is checked before each read, so an empty devicePaths never reaches next().
        do {
            if (!iterator.hasNext()) {
                devicePath = "";
                break;
            }
            devicePath = (String) iterator.next();
        } while (!new File(devicePath).getName().toUpperCase().startsWith(deviceName + "."));

        int style = IntPrefs.getInt(this, INITIAL_STYLE, "remote_style");

        // is_test_page and current_ir are always true here; the style just saved by onClick goes
        // along with them.
        Intent intent = new Intent(this, PhyIrRemoteActivity.class);
        intent.putExtra("device_name", deviceName);
        intent.putExtra("device_path", devicePath);
        intent.putExtra("is_test_page", true);
        intent.putExtra("phy_remote_style", style);
        intent.putExtra("current_ir", true);

        // This is the same request code used for ChooseTvActivity, so onActivityResult treats both
        // alike.
        startActivityForResult(intent, 203);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result from either follow-on screen closes this one as well, removing it
        // from the back stack.
        if (requestCode == 203 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Resets the saved style to -1 so the next visit starts with no style chosen; this runs
        // after super, which normally finishes the activity.
        IntPrefs.putInt(ChooseWifiRemoteStyleActivity.this, -1, "remote_style");
    }

    @OnClick({R.id.iv_back, R.id.choose_remote_select_btn, R.id.choose_remote_select_right, R.id.choose_remote_select_left})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();

        } else if (id == R.id.choose_remote_select_right) {
            // From the last page (index 9), the right arrow jumps to page 0 without animation; the
            // left arrow has no such wrap and stops at 0.
            if (chooseViewPager.getCurrentItem() == styleDrawables.length - 1) {
                chooseViewPager.setCurrentItem(0, false);
            } else {
                this.chooseViewPager.setCurrentItem(chooseViewPager.getCurrentItem() + 1);
            }

        } else if (id == R.id.choose_remote_select_left) {
            if (chooseViewPager.getCurrentItem() != 0) {
                chooseViewPager.setCurrentItem(chooseViewPager.getCurrentItem() - 1);
            }

        } else if (id == R.id.choose_remote_select_btn) {
            // Stored styles are 1-based, so page 0 stores 1. On the random page (index 8),
            // nextInt(9) + 1 picks a value from 1 to 9.
            if (selectedIndex != styleDrawables.length - 2) {
                IntPrefs.putInt(ChooseWifiRemoteStyleActivity.this, selectedIndex + 1, "remote_style");
            } else {
                IntPrefs.putInt(ChooseWifiRemoteStyleActivity.this, new Random().nextInt(styleDrawables.length - 1) + 1, "remote_style");
            }

            if (getIntent() != null) {
                // A change_style caller only wants the new style saved, so the result and finish
                // are handed to MusicLoader.execute instead of opening another screen.
                if (!getIntent().getBooleanExtra("change_style", false)) {
                    if (isAddIr) {
                        openPhyIrRemote();
                    } else {
                        startActivityForResult(new Intent(this, ChooseTvActivity.class), 203);
                    }
                } else {
                    MusicLoader.execute(() -> {
                        setResult(RESULT_OK);
                        finish();
                    });
                }
            } else {
                // Without an intent, this behaves like a start without is_add_ir.
                startActivityForResult(new Intent(this, ChooseTvActivity.class), 203);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String string) {
        switch (string) {
            case "new_ir":
            case "new_wifi":
                if (!isFinishing()) finish();
                break;
        }
    }
}
