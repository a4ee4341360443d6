/*
 * Drives RemoteListActivity under Robolectric. It opens the screen through AppLauncher, advances
 * the main looper past the three-second spinner, then reads the RecyclerView rows to check the
 * listed models, search filtering, the one-time tip and rating dialogs, the intents started for a
 * chosen model, and finishing on a FinishEvent. The helpers open, row and shownNames are shared by
 * most tests. The last two tests work on the files under AppPaths directly: one blocks the archive
 * copy to show that a failed unpack is retried on the next open, and the other decodes each
 * unpacked key file with the XOR key derived from its name.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ixsavo.control.tv.code.util.FileNameUtil;
import com.ixsavo.control.tv.universal.pro.lg.AppLauncher;
import com.ixsavo.control.tv.universal.pro.lg.R;
import com.screen.mirroring.tv.cast.remote.FinishEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.tools.DataLoader;
import app.tools.PrefsUtils;
import keyfiles.AppPaths;

@RunWith(RobolectricTestRunner.class)
public class RemoteListActivityTest {
    /**
     * The four models the shipped archive yields, in the order the list shows them. Tests compare
     * whole lists against this, so order matters as well as content.
     */
    static final List<String> MODELS = Arrays.asList("6710V00090LG", "AKB72915207", "AKB75095308", "MKJ42519618");

    /** Opened as the home screen's add-IR buttons open it, then past the 3 s spinner. */
    static RemoteListActivity open() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        RemoteListActivity activity = (RemoteListActivity) AppLauncher.start(new Intent(context, RemoteListActivity.class));
        // idleFor runs the queued main-looper tasks due within 3 s, which is what swaps the
        // spinner for the list; the first test shows the spinner still visible before this step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return activity;
    }

    /**
     * Returns the item view at an adapter position. RecyclerView only creates view holders during
     * layout, and nothing lays it out here on its own, so measure and layout run on every call;
     * without them findViewHolderForAdapterPosition returns null and the itemView access throws.
     */
    static View row(RemoteListActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rv_device);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads tv_remote from every position from 0 to getItemCount() - 1, so the result follows the
     * filtered adapter after a search; an empty adapter gives an empty list, which the retry test
     * relies on.
     */
    static List<String> shownNames(RemoteListActivity activity) {
        List<String> names = new ArrayList<>();
        RecyclerView list = activity.findViewById(R.id.rv_device);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(activity, i).findViewById(R.id.tv_remote)).getText().toString());
        }
        return names;
    }

    @Test
    public void listsTheModelsOfTheShippedArchiveBehindTheSpinnerThenTipsSkipOnce() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        RemoteListActivity activity = (RemoteListActivity) AppLauncher.start(new Intent(context, RemoteListActivity.class));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.spinKit).getVisibility());
        // Before the looper advances, only the spinner is visible and the list is GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.rv_device).getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, activity.findViewById(R.id.spinKit).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rv_device).getVisibility());
        assertEquals(MODELS, shownNames(activity));

        // The tip dialog appears once the list is shown; its skip button must both dismiss it and
        // write tip_skip.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        AppLauncher.click(tip.findViewById(R.id.tv_skip_tip));
        assertFalse(tip.isShowing());
        // The default passed to getPref is true, so this only passes if the skip actually stored
        // false.
        assertEquals(false, PrefsUtils.getPref(activity, "tip_skip", true));
    }

    @Test
    public void searchNarrowsTheListAndSkipOpensItsFirstEntry() throws Exception {
        RemoteListActivity activity = open();
        TextView search = activity.findViewById(R.id.search_edit_bar);
        // Lower-case "akb" matches the upper-case AKB models, so the filter ignores case; clearing
        // the text restores all four models in their original order.
        search.setText("akb");
        AppLauncher.idle();
        assertEquals(Arrays.asList("AKB72915207", "AKB75095308"), shownNames(activity));
        search.setText("");
        AppLauncher.idle();
        assertEquals(MODELS, shownNames(activity));

        search.setText("MKJ");
        AppLauncher.idle();
        // With "MKJ" typed, only MKJ42519618 remains, so it is the first entry that skip opens.
        // Setting rating_bar_show to 2 beforehand lets the next started intent be read without
        // going through a rating dialog.
        PrefsUtils.putPref(activity, "rating_bar_show", 2);
        AppLauncher.click(activity.findViewById(R.id.tv_skip));
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals("MKJ42519618", page.getStringExtra("device_name"));
    }

    @Test
    public void choosingAModelAsksForARatingOnceThenOpensItsTestPage() throws Exception {
        RemoteListActivity activity = open();
        // The first tap on a model shows the rating dialog instead of opening the page; no thanks
        // dismisses it and then starts the page.
        AppLauncher.click(row(activity, 2));
        assertTrue(RemoteListActivity.ratingDialog.isShowing());
        AppLauncher.click(RemoteListActivity.ratingDialog.findViewById(R.id.tv_no_thanks));

        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhyIrRemoteActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("AKB75095308", page.getStringExtra("device_name"));
        // The page receives the model name, a path ending in the model's .json file, and
        // is_test_page true.
        assertTrue(page.getStringExtra("device_path").endsWith("/AKB75095308.json"));
        assertTrue(page.getBooleanExtra("is_test_page", false));

        // Keeps the first dialog instance so the check after the second tap looks at that same
        // dialog; the second tap must open row 0 directly.
        Dialog rating = RemoteListActivity.ratingDialog;
        AppLauncher.click(row(activity, 0));
        assertFalse(rating.isShowing());
        assertEquals("6710V00090LG", shadowOf(activity).getNextStartedActivity().getStringExtra("device_name"));
    }

    @Test
    public void upToThreeStarsThankAndMoreOpenTheStoreBeforeTheModelOpens() throws Exception {
        RemoteListActivity activity = open();
        AppLauncher.click(row(activity, 1));
        ((RatingBar) RemoteListActivity.ratingDialog.findViewById(R.id.rb_rating_stars)).setRating(3);
        AppLauncher.click(RemoteListActivity.ratingDialog.findViewById(R.id.rate_now));
        assertEquals(activity.getString(R.string.rating_thanks), ShadowToast.getTextOfLatestToast());
        assertEquals("AKB72915207", shadowOf(activity).getNextStartedActivity().getStringExtra("device_name"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Resetting rating_bar_show to 1 makes the dialog appear again for row 3. A rating of 4
        // shows good_rating_tip and starts two screens: the model page and a store intent whose
        // data carries id=<package name>.
        PrefsUtils.putPref(activity, "rating_bar_show", 1);
        AppLauncher.click(row(activity, 3));
        ((RatingBar) RemoteListActivity.ratingDialog.findViewById(R.id.rb_rating_stars)).setRating(4);
        AppLauncher.click(RemoteListActivity.ratingDialog.findViewById(R.id.rate_now));
        assertEquals(activity.getString(R.string.good_rating_tip), ShadowToast.getTextOfLatestToast());
        // Robolectric hands back the latest started screen first: the model's page, then the store.
        assertEquals("MKJ42519618", shadowOf(activity).getNextStartedActivity().getStringExtra("device_name"));
        assertTrue(shadowOf(activity).getNextStartedActivity().getData().toString().contains("id=" + activity.getPackageName()));
    }

    @Test
    public void aFinishEventClosesTheList() throws Exception {
        RemoteListActivity activity = open();
        // No looper idle runs between the post and the assertion, so the list must start finishing
        // while the post itself is delivered.
        EventBus.getDefault().post(new FinishEvent(true));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anUnpackThatFailedIsTriedAgainWhenTheListOpensNext() throws Exception {
        File folder = new File(AppPaths.lgDir);
        File[] unpacked = folder.listFiles();
        // The folder's files are deleted first because File.delete does not remove a non-empty
        // directory; the null check covers a folder that was never unpacked.
        for (int i = 0; unpacked != null && i < unpacked.length; i++) {
            unpacked[i].delete();
        }
        folder.delete();
        // The archive's copy cannot be written while a folder stands at its path.
        File blocker = new File(AppPaths.baseDir + "lg.7z");
        assertTrue(blocker.mkdirs());
        // With the copy blocked, unpacking fails and the list opens empty.
        assertTrue(shownNames(open()).isEmpty());
        blocker.delete();
        // Once the blocker is gone, the next open unpacks and lists all four models, so a failed
        // unpack is not recorded as done.
        assertEquals(MODELS, shownNames(open()));
    }

    @Test
    public void keyFilesUnpackOnceAndDecodeWithTheKeyOfTheirNameToJsonEntries() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The first call unpacks; lists.get(1) holds the paths of the key files.
        ArrayList lists = DataLoader.getFileLists(context);
        // The archive copy no longer exists after unpacking, and a second call returns an equal
        // result.
        assertFalse(new File(AppPaths.baseDir + "lg.7z").exists());
        assertEquals(lists, DataLoader.getFileLists(context));
        for (Object path : (List) lists.get(1)) {
            File file = new File(path.toString());
            char[] text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).toCharArray();
            char[] key = FileNameUtil.xorKeyFor(file.getName()).toCharArray();
            for (int i = 0; i < text.length; i++) {
                // The key repeats through i % key.length: with a 5-character key, index 7 is XORed
                // with key[2]. Applying the XOR again restores the plain JSON text.
                text[i] ^= key[i % key.length];
            }
            JSONArray entries = new JSONArray(new String(text));
            // Each decoded file must be a JSON array of more than 20 entries whose first entry is
            // the power key, with a Base64 code that decodes to comma-separated text beginning
            // with the expected prefix.
            assertTrue(entries.length() > 20);
            String code = new String(Base64.decode(entries.getJSONObject(0).getString("code"), Base64.DEFAULT));
            assertEquals("power", entries.getJSONObject(0).getString("key").toLowerCase());
            assertTrue(code.startsWith("38000,9000,4500,"));
        }
    }
}
