package androidx.profileinstaller

import android.app.Activity
import com.ixsavo.control.tv.universal.pro.lg.activity.ChooseTvActivity
import com.ixsavo.control.tv.universal.pro.lg.activity.ChooseWifiRemoteStyleActivity
import com.ixsavo.control.tv.universal.pro.lg.module.db.HistoryBean

/** Runs one of several deferred tasks, chosen by [a_5], on the object held in [b_5]. */
class f_2(obj: Any?, type: Int) : Runnable {

    @JvmField
    val a_5: Int = type

    @JvmField
    val b_5: Any? = obj

    override fun run() {
        val obj = b_5
        // Each branch casts obj to the type paired with its number, so a mismatched pair fails
        // only when run.
        when (a_5) {
            7 -> { ChooseTvActivity.endSearch(obj as ChooseTvActivity?) }
            8 -> {
                // Unlike most branches, a null obj fails this cast.
                val activity: Activity = obj as ChooseWifiRemoteStyleActivity
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            9 -> {
                val bean = HistoryBean()
                bean.setLink(obj as String?)
                bean.save()
            }
        }
    }
}
