/*
 * Both paths are computed once, when the class loads, from the app context's files directory. They
 * end in "/", so file names can be appended directly.
 */
package keyfiles;

import app.util.CommonUtils;

/** Where the key files live: the copied archive in baseDir, the unpacked key files in lgDir. */
public final class AppPaths {
    public static final String baseDir = CommonUtils.getAppContext().getFilesDir().getAbsolutePath() + "/";
    public static final String lgDir = baseDir + "lg/";

    /** A holder of the caller's result list (app.tools.FileListHolder). */
    public interface ListProvider {
    }
}
