/*
 * Top-level helpers, exposed to Java as CommonUtils, for throttling clicks, posting work to the
 * main thread and checking permissions.
 */
@file:JvmName("CommonUtils")

package app.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat

/** Returns true at most once per 500 ms, so that repeated clicks are ignored. */
fun allowClick() : Boolean {
    val nowClickTime = System.currentTimeMillis()
    // Strictly greater than 500, so a click exactly 500 ms later is rejected.
    return if ((nowClickTime - lastClickTime) > 500) {
        lastClickTime = nowClickTime
        true
    } else {
        false
    }
}

var appContext : Context? = null
/**
 * Starting at zero lets the first click pass.
 */
var lastClickTime: Long = 0

fun runInPage(runnable: Runnable) {
    val handler = Handler(Looper.getMainLooper())
    // Zero delay still queues the runnable behind pending main-thread messages.
    handler.postDelayed(runnable,0L)
}

fun Context.hasPermission(checkPermission: String): Boolean{
    val result: Int = ContextCompat.checkSelfPermission(this, checkPermission)
    return result == PackageManager.PERMISSION_GRANTED
}
