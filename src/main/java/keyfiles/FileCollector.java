/*
 * FileFilter that is used for the side effect it has on two lists.
 */
package keyfiles;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

/** Collects the key files of a folder: their names into names, their paths into paths. */
public final class FileCollector implements FileFilter {
    public final List<String> names;
    public final List<String> paths;

    public FileCollector(List<String> names, List<String> paths) {
        this.names = names;
        this.paths = paths;
    }

    @Override
    public boolean accept(File file) {
        // Only regular files whose names end in .json are taken, and the check is case-sensitive,
        // so KEY.JSON or a folder named x.json is skipped.
        if (file.isFile() && file.getName().endsWith(".json")) {
            names.add(file.getName());
            paths.add(file.getAbsolutePath());
            // names and paths grow together, one entry each per accepted file.
            return true;
        }
        return false;
    }
}
