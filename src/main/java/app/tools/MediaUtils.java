/*
 * Small media helpers: column lists for media queries, a runtime permission check, and extraction
 * of a bare file name from a path.
 */
package app.tools;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;

public final class MediaUtils {
    /**
     * The names match MediaStore column names; video and audio add duration, and only audio
     * includes artist.
     */
    public static final String[] videoColumns = new String[]{"_id", "mime_type", "_data", "duration", "resolution", "date_added"};
    public static final String[] imageColumns = new String[]{"_id", "mime_type", "_data", "date_added"};
    public static final String[] audioColumns = new String[]{"_id", "mime_type", "_data", "artist", "duration", "date_added"};

    public static boolean hasPermission(CommonActivity activity, String permission) {
        // At API level 21 or below, the permission counts as granted without asking the system.
        if (Build.VERSION.SDK_INT <= 21) {
            return true;
        }
        int checkSelfPermission = ContextCompat.checkSelfPermission(activity, permission);
        return checkSelfPermission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns the text after the last slash, cut at the last dot: /music/song.mp3 gives song and
     * /x/readme gives readme. A path with no slash gives the string null. So does /dir.v2/file,
     * because its last dot comes before the slash and substring throws.
     */
    public static String getFileName(String filePath) {
        if (filePath.contains("/")) {
            String name = "null";
            try {
                if (filePath.contains(".")) {
                    return filePath.substring(filePath.lastIndexOf("/") + 1,
                            filePath.lastIndexOf("."));
                } else {
                    return filePath.substring(filePath.lastIndexOf("/") + 1);
                }
            } catch (StringIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            return name;
        } else {
            return "null";
        }
    }
}
