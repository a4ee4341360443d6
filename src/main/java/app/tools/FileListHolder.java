/*
 * Wraps the list that getFileLists returns so it can be passed on as an AppPaths.ListProvider.
 */
package app.tools;

import keyfiles.AppPaths;

import java.util.ArrayList;
import java.util.List;

public final class FileListHolder implements AppPaths.ListProvider {

    public final List list;

    public FileListHolder(ArrayList list) {
        this.list = list;
    }
}
