/*
 * Callback for the archive extraction into folder.
 */
package keyfiles;

import com.hzy.lib7z.IExtractCallback;

import app.tools.FileListHolder;

import java.io.File;
import java.util.ArrayList;

/** When the key files are unpacked: lists them into the caller's result and deletes the copied archive. */
public final class ExtractCallback implements IExtractCallback {
    public final File folder;
    public final FileListHolder holder;
    public final File archive;

    public ExtractCallback(File folder, FileListHolder holder, File archive) {
        this.folder = folder;
        this.holder = holder;
        this.archive = archive;
    }

    @Override
    public void onError(int errorCode, String message) {
    }

    @Override
    public void onSucceed() {
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        // listFiles is called for its filter's side effects: FileCollector fills names and paths
        // as it visits each file, in the order listFiles returns them.
        folder.listFiles(new FileCollector(names, paths));
        // The holder gets names first and then paths, and entries at the same index belong to the
        // same file.
        holder.list.add(names);
        holder.list.add(paths);
        // The archive is deleted only on success; onError leaves both it and the holder untouched.
        archive.delete();
    }
}
