package androidx.profileinstaller

import android.app.Activity
import android.content.Context
import callback.Callback
import com.applovin.impl.sdk.j_2
import com.inmobi.media.ib
import com.inmobi.media.s0_2
import com.inmobi.media.w7_2
import com.ixsavo.control.tv.universal.pro.lg.activity.ChooseTvActivity
import com.ixsavo.control.tv.universal.pro.lg.activity.ChooseWifiRemoteStyleActivity
import com.ixsavo.control.tv.universal.pro.lg.module.db.HistoryBean
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken
import com.vungle.ads.internal.i_2
import com.vungle.ads.k0_2
import com.vungle.ads.s_2

/** Runs one of several deferred tasks, chosen by [a_5], on the object held in [b_5]. */
class f_2(obj: Any?, type: Int) : Runnable {

    @JvmField
    val a_5: Int = type

    @JvmField
    val b_5: Any? = obj

    override fun run() {
        val obj = b_5
        // Each branch casts obj to the type paired with its number, so a mismatched pair fails
        // only when run. Any number outside 0–13 falls to the last branch.
        when (a_5) {
            0 -> { ProfileInstallerInitializer.c(obj as Context?) }
            1 -> { com.applovin.impl.sdk.d_2.a(obj as com.applovin.impl.sdk.d_2?) }
            2 -> { j_2.s(obj as j_2?) }
            3 -> { ib.a(obj as ib?) }
            4 -> { s0_2.a(obj as s0_2?) }
            5 -> { w7_2.a(obj as w7_2?) }
            // The cast is non-null, so a null obj throws here instead of being passed on.
            6 -> { (obj as Callback).invoke() }
            7 -> { ChooseTvActivity.runPendingTask(obj as ChooseTvActivity?) }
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
            10 -> { CommonInitAwaitingGetHeaderBiddingToken.a(obj as CommonInitAwaitingGetHeaderBiddingToken?) }
            11 -> { s_2.a.g(obj as s_2?) }
            12 -> { k0_2.b.c(obj as k0_2?) }
            13 -> { i_2.d(obj as i_2?) }
            else -> { com.vungle.ads.internal.presenter.e_2.c(obj as com.vungle.ads.internal.presenter.e_2?) }
        }
    }
}
