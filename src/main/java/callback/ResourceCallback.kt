/*
 * Contract between the browser and the video finder; reset clears state between pages, and
 * onResource reports each requested address.
 */
package callback

import com.ixsavo.control.tv.universal.pro.lg.activity.WebTvCastActivity

/** Receives the resources a page in the browser requests, to find the page's videos. */
interface ResourceCallback {
    /** Forgets the resources seen so far, for a new page. */
    fun reset()

    /**
     * Each call carries the page's title and address along with the resource; the activity may be
     * null.
     */
    fun onResource(title: String, webUrl: String, resourceUrl: String, context: WebTvCastActivity?)
}
