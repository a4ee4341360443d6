/*
 * Coroutine body for the reconnect dialog. It checks the shared device collection from
 * AppConfigManager once a second for at most eight checks. It then copies that collection into the
 * dialog's list and switches the layout from the loading view to either the device list or the
 * empty state.
 */
package app.dialogs

import android.view.View
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.CastMediaReconnectDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import manager.AppConfigManager

/**
 * The reconnect dialog's scan: waits (up to 8 s) for discovery to find a TV, then lists the TVs
 * found, or shows that none was, with the refresh icon to scan again.
 */
class SearchRoutine(val dialog: CastMediaReconnectDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val found = AppConfigManager.getInstance().devices
        // The loop stops at the first non-empty check, so a TV already known goes through at once;
        // with nothing found it waits about eight seconds in all.
        for (second in 1..8) {
            if (found.isNotEmpty()) break
            delay(1000)
        }
        // A null binding means the dialog's view is gone, so the result is dropped without
        // touching the list.
        val binding = dialog.binding ?: return
        dialog.devices.clear()
        dialog.devices.addAll(found)
        dialog.deviceAdapter?.notifyDataSetChanged()
        binding.loading.cancelAnimation()
        binding.groupLoading.visibility = View.GONE
        binding.imgReconnectRefresh.visibility = View.VISIBLE
        // Tips and the no-device group appear only when nothing was found; otherwise only the list
        // shows.
        binding.groupTips.visibility = if (found.isEmpty()) View.VISIBLE else View.GONE
        binding.groupNoDevice.visibility = if (found.isEmpty()) View.VISIBLE else View.GONE
        binding.rvDevice.visibility = if (found.isEmpty()) View.GONE else View.VISIBLE
    }
}
