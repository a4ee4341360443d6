// Stands in for AndroidP7zip (com.hzy:libp7zip) Z7Extractor: extracts a 7z archive, here with commons-compress (LZMA via org.tukaani:xz).
package com.hzy.lib7z;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Extracts with Commons Compress in Java, unlike the real class, which calls native p7zip; any
 * IOException, even mid-file, becomes onError with code ERROR and stops extraction.
 */
public class Z7Extractor {
    public static final int NO_ERROR = 0;
    public static final int ERROR = 1;

    /** Extracts every entry of filePath under outPath; returns NO_ERROR, or ERROR after callback.onError. */
    public static int extractFile(String filePath, String outPath, IExtractCallback callback) {
        File outDir = new File(outPath);
        try (SevenZFile archive = SevenZFile.builder().setFile(new File(filePath)).get()) {
            callback.onStart();
            int files = 0;
            for (SevenZArchiveEntry entry : archive.getEntries()) {
                files += entry.isDirectory() ? 0 : 1;
            }
            callback.onGetFileNum(files);
            byte[] buffer = new byte[8192];
            SevenZArchiveEntry entry;
            while ((entry = archive.getNextEntry()) != null) {
                File target = new File(outDir, entry.getName());
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                callback.onProgress(entry.getName(), entry.getSize());
                try (OutputStream out = new FileOutputStream(target)) {
                    int n;
                    while ((n = archive.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            callback.onError(ERROR, String.valueOf(e.getMessage()));
            return ERROR;
        }
        callback.onSucceed();
        return NO_ERROR;
    }
}
