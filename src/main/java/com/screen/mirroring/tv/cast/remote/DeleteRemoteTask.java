/*
 * AsyncTask that removes the rows matching one nickname and returns how many were removed.
 */
package com.screen.mirroring.tv.cast.remote;

import android.os.AsyncTask;

import com.ixsavo.control.tv.universal.pro.lg.module.db.RemoteDataBean;

import org.litepal.LitePal;

/**
 * Deletes the remotes saved under the selected nickname, off the main thread. Tasks started with
 * execute() run one after another, so the reload the dialog starts next reads the list without it.
 */
public class DeleteRemoteTask extends AsyncTask<String, Void, Integer> {
    public final String nickName;

    public DeleteRemoteTask(DeleteActionHandler handler) {
        // The nickname is copied when the task is built, so a later change to selectedNickName,
        // such as a cancel clearing it, does not change what this task deletes.
        this.nickName = handler.activity.selectedNickName;
    }

    @Override
    public Integer doInBackground(String... strings) {
        // nickName is bound as a query parameter. The result is the number of rows removed, which
        // is 0 when none matched.
        return LitePal.deleteAll(RemoteDataBean.class, "nickName = ?", nickName);
    }
}
