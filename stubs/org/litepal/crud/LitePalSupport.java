// Stands in for LitePal (org.litepal.guolindev:core) LitePalSupport: a model whose fields are stored as one table row.
package org.litepal.crud;

import android.util.Log;

public class LitePalSupport {
    /** The row id once saved; 0 before. */
    long baseObjId;

    /** Inserts the row, or updates it when this object was saved or read before. */
    public boolean save() {
        try {
            ModelTable.of(getClass()).save(this);
            return true;
        } catch (RuntimeException e) {
            Log.e("LitePal", "save failed", e);
            return false;
        }
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }
}
