/*
 * Runnable that removes all HistoryBean rows in one call.
 */
package history;

import com.ixsavo.control.tv.universal.pro.lg.module.db.HistoryBean;

import org.litepal.LitePal;

/** Background task of the web search screen's bin: deletes every saved link. */
public final class ClearHistoryTask implements Runnable {
    @Override
    public void run() {
        // There is no where clause, so every row is deleted.
        LitePal.deleteAll(HistoryBean.class);
    }
}
