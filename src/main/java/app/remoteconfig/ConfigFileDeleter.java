/*
 * Removes one named file from the app's private storage through Context.deleteFile; the file name
 * is fixed at construction.
 */
package app.remoteconfig;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.GuardedBy;

import java.util.HashMap;

/**
 * Deletes a config file from the app's private storage.
 */
@AnyThread
public final class ConfigFileDeleter {

    public final Context context;
    public final String fileName;
    @GuardedBy("ConfigStorageClient.class")
    public static final HashMap instances = new HashMap<>();

    public ConfigFileDeleter(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    /**
     * Synchronized on this instance, so calls on one deleter run one at a time.
     */
    public synchronized void deleteConfigFile() {
        context.deleteFile(fileName);
    }
}
