/*
 * Lets code elsewhere choose a piece of work and run it later, for example through
 * MusicLoader.execute as the history screen does. Types other than 7, 8 and 9 do nothing.
 */
package common

import android.app.Activity
import com.ixsavo.control.tv.universal.pro.lg.activity.ChooseTvActivity
import com.ixsavo.control.tv.universal.pro.lg.activity.ChooseWifiRemoteStyleActivity
import com.ixsavo.control.tv.universal.pro.lg.module.db.HistoryBean

/** Runs one of several deferred tasks, chosen by [type], on the object held in [target]. */
class DeferredTask(obj: Any?, type: Int) : Runnable {

    @JvmField
    val type: Int = type

    @JvmField
    val target: Any? = obj

    override fun run() {
        val obj = target
        // Each branch casts obj to the type paired with its number, so a mismatched pair fails
        // only when run.
        when (type) {
            // endSearch is static and takes a nullable activity, so a null target is passed on to
            // it.
            7 -> { ChooseTvActivity.endSearch(obj as ChooseTvActivity?) }
            8 -> {
                // Unlike most branches, a null obj fails this cast.
                val activity: Activity = obj as ChooseWifiRemoteStyleActivity
                // RESULT_OK is set before finish, so the screen that started this one receives it
                // as the result.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            9 -> {
                // Each run builds a new HistoryBean, so every run adds a row rather than updating
                // one.
                val bean = HistoryBean()
                bean.setLink(obj as String?)
                bean.save()
            }
        }
    }
}
