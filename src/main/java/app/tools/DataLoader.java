/*
 * Supplies two data sets: a key-file listing and a website list. getFileLists lists the files in
 * the key folder, or, when that folder is absent, copies the bundled lg.7z asset to disk and
 * extracts it there with Z7Extractor, wiping the folder again if either step fails. getWebsites
 * seeds the LitePal website table once, guarded by a preference flag read and written through
 * PrefsUtils, and returns the stored rows behind a blank first entry.
 */
package app.tools;

import android.content.Context;

import androidx.annotation.NonNull;

import com.hzy.lib7z.Z7Extractor;
import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.module.db.WebsiteBean;

import keyfiles.AppPaths;
import keyfiles.ExtractCallback;
import keyfiles.FileCollector;
import utils.StreamUtil;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

import org.litepal.LitePal;

public final class DataLoader {

    /**
     * Returns the same list object in both branches. With the folder present it holds names at
     * index 0 and paths at index 1, as gathered by FileCollector during listFiles. Otherwise it
     * gains entries only through the FileListHolder passed to the extract callback, so it stays
     * empty when the copy or extraction fails.
     */
    public static ArrayList getFileLists(Context context) {
        ArrayList fileLists = new ArrayList();
        FileListHolder fileListHolder = new FileListHolder(fileLists);
        File keyFolder = new File(AppPaths.lgDir);
        if (keyFolder.exists()) {
            ArrayList paths = new ArrayList();
            ArrayList names = new ArrayList();
            keyFolder.listFiles(new FileCollector(names, paths));
            fileLists.add(names);
            fileLists.add(paths);
        } else {
            File outPutFile = new File(AppPaths.baseDir + "lg.7z");
            File file = new File(AppPaths.baseDir);
            boolean success = false;
            try {
                // keyFolder is created before the copy; a failed copy or extraction removes it
                // again below, so the next call retries.
                keyFolder.mkdirs();
                // createNewFile runs only when the base folder was missing; if the folder already
                // exists, the archive file is not pre-created here.
                if (!file.exists()) {
                    file.mkdirs();
                    outPutFile.createNewFile();
                }
                InputStream open = context.getAssets().open("lg.7z");
                success = StreamUtil.copyToFile(open, outPutFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (success) {
                // Extraction runs only after a successful copy, and counts as success only when
                // the result equals Z7Extractor.NO_ERROR.
                success = Z7Extractor.extractFile(outPutFile.getAbsolutePath(), keyFolder.getAbsolutePath(), new ExtractCallback(keyFolder, fileListHolder, outPutFile)) == Z7Extractor.NO_ERROR;
            }
            if (!success) {
                // Only the direct entries of keyFolder are deleted; File.delete leaves a non-empty
                // subfolder in place, and then keyFolder itself as well.
                File[] partial = keyFolder.listFiles();
                if (partial != null) {
                    for (File part : partial) {
                        part.delete();
                    }
                }
                keyFolder.delete();
            }
        }
        return fileLists;
    }

    public static ArrayList getWebsites(@NonNull CommonActivity context) {
        // The default TRUE makes a missing flag count as first use; getPref returns a boxed
        // Boolean here because the default is a Boolean.
        boolean firstUse = (Boolean) PrefsUtils.getPref(context, "is_first_use_cast", Boolean.TRUE);
        if (firstUse) {
            WebsiteBean youtube = new WebsiteBean("YTB Game", "https://www.youtube.com/gaming");
            youtube.save();
            WebsiteBean espn = new WebsiteBean("ESPN", "https://www.espn.com");
            espn.save();
            WebsiteBean livestream = new WebsiteBean("Livestream", "https://www.livestream.com");
            livestream.save();
            WebsiteBean fox = new WebsiteBean("FOX", "https://www.fox.com");
            fox.save();
            WebsiteBean twitch = new WebsiteBean("Twitch", "https://www.twitch.com");
            twitch.save();
            WebsiteBean imdb = new WebsiteBean("IMDB", "https://www.imdb.com");
            imdb.save();
            WebsiteBean yahoo = new WebsiteBean("Yahoo", "https://www.yahoo.com");
            yahoo.save();
            WebsiteBean soundcloud = new WebsiteBean("SoundCloud", "https://www.soundcloud.com");
            soundcloud.save();
            WebsiteBean buzzvideo = new WebsiteBean("Buzzvideo", "https://www.buzzvideo.com");
            buzzvideo.save();
            WebsiteBean Vimeo = new WebsiteBean("Vimeo", "https://www.vimeo.com");
            Vimeo.save();
            WebsiteBean Instagram = new WebsiteBean("Instagram", "https://www.instagram.com");
            Instagram.save();
            WebsiteBean Twitter = new WebsiteBean("Twitter", "https://www.twitter.com");
            Twitter.save();
            WebsiteBean Disney = new WebsiteBean("Disney", "https://www.disney.com");
            Disney.save();
            WebsiteBean Google = new WebsiteBean("Google", "https://www.google.com");
            Google.save();
            WebsiteBean Facebook = new WebsiteBean("Facebook", "https://www.facebook.com");
            Facebook.save();
            WebsiteBean Youtube = new WebsiteBean("Youtube", "https://www.youtube.com");
            Youtube.save();
            // The flag is cleared only after all sixteen saves, so a seeding run that is cut short
            // repeats in full on the next call.
            PrefsUtils.putPref(context, "is_first_use_cast", Boolean.FALSE);
        }
        ArrayList datas = new ArrayList();
        // Index 0 is always a blank placeholder bean. Stored rows follow with the newest id first,
        // so the last seeded entry comes right after it.
        datas.add(new WebsiteBean("", ""));
        datas.addAll(LitePal.order("id desc").find(WebsiteBean.class));
        return datas;
    }
}
