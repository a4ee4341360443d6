/*
 * Filters resource URLs, each passed in with the URL of the page it came from, and sends those
 * that look like playable streams to WebTvCastActivity for casting, using one shared instance.
 * onResource sends page URLs to fetchPage, which starts a FallbackFetcher task, and every other
 * URL to routeResource. routeResource picks a handler by testing the page URL against the
 * UrlFilters patterns in a fixed order. Most handlers first pass shouldProcess, which keeps
 * lastUrl and seenUrls so a resource is acted on once per page, then apply their own URL tests and
 * end in castResource. reset clears that state.
 */
package app.webvideo

import android.os.Handler
import android.os.Looper
import android.util.Base64
import callback.ResourceCallback
import com.ixsavo.control.tv.universal.pro.lg.activity.WebTvCastActivity
import java.net.URLDecoder
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import model.ResourceRequest
import okhttp3.OkHttpClient
import parser.ResourceParser
import util.HttpExecutor
import util.UrlFilters

class VideoSniffer : ResourceCallback {

    // Singleton holder
    companion object {
        private var instance: ResourceCallback? = null

        /**
         * The instance is created on the first call, and Synchronized makes concurrent first calls
         * share one object.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): ResourceCallback {
            if (instance == null) {
                instance = VideoSniffer()
            }
            return instance!!
        }
    }

    /**
     * Built once by buildHttpClient and reused by later calls.
     */
    private var client: OkHttpClient? = null
    /**
     * Holds resource URLs already handled for lastUrl, plus trimmed stream URLs from
     * handleDailymotion. shouldProcess clears it whenever it sees a new page URL, and each lookup
     * scans the list.
     */
    private val seenUrls: ArrayList<String> = ArrayList()
    /**
     * Holds the latest page fetch task, kept so a newer page or reset can ask the executor to
     * remove it.
     */
    private var fetchTask: Runnable? = null
    /**
     * Holds the page URL that seenUrls belongs to. fetchPage also writes it without clearing
     * seenUrls.
     */
    private var lastUrl: String = ""

    override fun reset() {
        lastUrl = ""
        seenUrls.clear()
        // Any failure to remove the task is ignored.
        if (fetchTask != null) {
            try {
                HttpExecutor.executor().remove(fetchTask)
            } catch (e: Exception) {
                e.message
            }
        }
    }

    override fun onResource(title: String, webUrl: String, resourceUrl: String, context: WebTvCastActivity?) {

        // webUrl counts as a page when either UrlFilters test matches, and in that case
        // resourceUrl is not used.
        val isPage = UrlFilters.isPageUrl(webUrl) || (webUrl.isNotEmpty() && UrlFilters.pagePattern.containsMatchIn(webUrl))

        if (isPage) {
            fetchPage(webUrl, context)
        } else {
            routeResource(title, webUrl, resourceUrl, context)
        }
    }

    // Shared filter logic for handlers
    fun shouldProcess(webUrl: String, resourceUrl: String): Boolean {
        // Returns false only for a repeat on the same page. A new page URL resets the list without
        // recording resourceUrl. For example, the same resource reported three times right after a
        // page change passes twice and is blocked on the third call.
        val isSameUrl = lastUrl == webUrl
        if (isSameUrl) {
            if (seenUrls.contains(resourceUrl)) {
                return false
            }
            seenUrls.add(resourceUrl)
        } else {
            lastUrl = webUrl
            seenUrls.clear()
        }
        return true
    }

    // Handler: m3u8 / dmcdn patterns
    fun handleM3u8(title: String, webUrl: String, resourceUrl: String, context: WebTvCastActivity?) {

        if (!shouldProcess(webUrl, resourceUrl)) return
        // The URL needs ".m3u8" plus either the "mp4_h264_aac" marker or the dmcdn host prefix,
        // and all tests ignore case.
        val isMatch = resourceUrl.contains(".m3u8", true) && (resourceUrl.contains("mp4_h264_aac", true) || resourceUrl.startsWith("https://vod3.cf.dmcdn.net", true))
        if (!isMatch) return
        castResource(title, webUrl, resourceUrl, context)

    }

    // Handler: ESPN stream URLs
    fun handleEspnStream(title: String, webUrl: String, resourceUrl: String, context: WebTvCastActivity?) {
        if (!shouldProcess(webUrl, resourceUrl)) return
        // The filter has two stages: first any mp4 or m3u-style URL passes, then only those from
        // the akamaized host or ending in playlist.m3u8.
        var isMatch =
            resourceUrl.contains(".mp4", true) || resourceUrl.contains("m3u8", true) || resourceUrl.contains("m3u", true)
            if (!isMatch) return
            isMatch = (resourceUrl.startsWith("https://service-pkgespn.akamaized.net", true) ||
                    resourceUrl.endsWith("playlist.m3u8", true))
            if (!isMatch) return
            castResource(title, webUrl, resourceUrl, context)
    }

    // Handler: standard media file types
    fun handleMediaFile(title: String, webUrl: String, resourceUrl: String, context: WebTvCastActivity?) {
        if (!shouldProcess(webUrl, resourceUrl)) return
        // The "m3u" test already covers "m3u8", so any URL containing either passes.
        val isMedia = resourceUrl.contains(".mp4", true) || resourceUrl.contains("m3u8", true) || resourceUrl.contains("m3u", true)
        if (!isMedia) return
        castResource(title, webUrl, resourceUrl, context)
    }

    /**
     * Uses the same test as handleMediaFile, but an exception from castResource is swallowed here
     * instead of reaching routeResource's catch.
     */
    fun handleMediaFileSafe(title: String, webUrl: String, resourceUrl: String, context: WebTvCastActivity?) {
        if (!shouldProcess(webUrl, resourceUrl)) return
        try {
            val isMedia = resourceUrl.contains(".mp4", true) || resourceUrl.contains("m3u8", true) || resourceUrl.contains("m3u", true)
            if (!isMedia) return
            castResource(title, webUrl, resourceUrl, context)
        } catch (e: Exception) {
            e.message
        }
    }

    // Handler: Twitch streams
    fun handleTwitchStream(title: String, webUrl: String, resourceUrl: String, context: WebTvCastActivity?) {
        if (!shouldProcess(webUrl, resourceUrl)) return
        try {
            val isMedia = resourceUrl.contains(".mp4", true) || resourceUrl.contains("m3u8", true) || resourceUrl.contains("m3u", true)
            if (!isMedia) return
            val idx = webUrl.lastIndexOf("/")
            if (idx <= 0) return
            val channelName = webUrl.substring(idx + 1)
            if(!resourceUrl.contains(channelName, true)) return
            // Only usher.ttvnw.net URLs that mention the channel are cast.
            if (!resourceUrl.startsWith("https://usher.ttvnw.net/", true)) return
            castResource(title, webUrl, resourceUrl, context)
        } catch (e: Exception) {
            e.message
        }
    }

    // Starts a new page fetch whenever the page URL changes
    fun fetchPage(webUrl: String, context: WebTvCastActivity?) {
        var isNewPage = false
        if (webUrl.isEmpty()) return

        // Only a change of page URL starts a fetch, so repeating the same URL or passing an empty
        // one does nothing.
        if (lastUrl != webUrl) {
            isNewPage = true
            lastUrl = webUrl
        }
        if (!isNewPage) return

        // Asks the executor to drop the previous task before the new one is stored, and ignores
        // any failure.
        if (fetchTask != null) {
            try {
                HttpExecutor.executor().remove(fetchTask)
            } catch (e: Exception) {
                e.message
            }
        }

        // Page fetches pass an empty title and use the page URL both as the target and as the page
        // URL.
        fetchTask = FallbackFetcher(webUrl, this, "", webUrl, context)
        // Without async support the fetch runs on the calling thread, so this call blocks until it
        // finishes.
        if (HttpExecutor.isAsyncAvailable()) {
            HttpExecutor.executor().execute(fetchTask)
        } else {
            fetchTask?.run()
        }
    }



    fun routeResource(title: String, webUrl: String, resourceUrl: String, context: WebTvCastActivity?) {
        try {
            if (webUrl.isEmpty() || resourceUrl.isEmpty()) return

            // An ignored resource leaves seenUrls untouched.
            if (UrlFilters.isIgnoredResource(resourceUrl)) return

            // A YouTube embed is fetched as a page of its own. fetchPage then sets lastUrl to the
            // embed URL, so the next resource from the page starts a fresh seenUrls.
            if (resourceUrl.contains("youtube.com/embed", true)) {
                if (shouldProcess(webUrl, resourceUrl)) {
                    fetchPage(resourceUrl, context)
                }
                return
            }


            // This is true when neither media pattern matches. A match on either sends every
            // resource to handleMediaFile and skips the site checks below.
            val isOtherSite = (webUrl.isEmpty() || !UrlFilters.mediaPattern.containsMatchIn(webUrl)) && (webUrl.isEmpty() || !UrlFilters.altMediaPattern.containsMatchIn(webUrl))
            if (!isOtherSite) {
                handleMediaFile(title, webUrl, resourceUrl, context)
                return
            }

            // The site checks run in this order, and the first pattern matching the page URL
            // decides, even when its handler then rejects the resource.
            if (webUrl.isNotEmpty() && UrlFilters.dailymotionPattern.containsMatchIn(webUrl)) {
                handleDailymotion(title, webUrl, resourceUrl, context)
                return
            }

            if (webUrl.isNotEmpty() && UrlFilters.m3u8Pattern.containsMatchIn(webUrl)) {
                handleM3u8(title, webUrl, resourceUrl, context)
                return
            }

            if (webUrl.isNotEmpty() && UrlFilters.twitchPattern.containsMatchIn(webUrl)) {
                handleTwitchStream(title, webUrl, resourceUrl, context)
                return
            }

            if (webUrl.isNotEmpty() && UrlFilters.safeMediaPattern.containsMatchIn(webUrl)) {
                handleMediaFileSafe(title, webUrl, resourceUrl, context)
                return
            }

            // Only boltdns master playlists are cast here. shouldProcess runs first, so a URL
            // rejected by the host test is still recorded.
            if (webUrl.isNotEmpty() && UrlFilters.manifestPattern.containsMatchIn(webUrl)) {
                if (shouldProcess(webUrl, resourceUrl) &&
                    resourceUrl.startsWith("https://manifest.prod.boltdns.net", true) &&
                    (resourceUrl.contains("master.m3u8", true))
                ) {
                    castResource(title, webUrl, resourceUrl, context)
                }
                return
            }

            if (webUrl.isNotEmpty() && UrlFilters.espnPattern.containsMatchIn(webUrl)) {
                handleEspnStream(title, webUrl, resourceUrl, context)
                return
            }

            // This is reached only when no site pattern matched.
            if (isExcludedSite(webUrl)) return

            val isMediaResource = resourceUrl.contains(".mp4", true) ||
                    resourceUrl.contains("m3u8", true) ||
                    resourceUrl.contains("m3u", true)

            if (!isMediaResource) {
                // On a new page the first call only switches lastUrl and the second records
                // resourceUrl, so each non-media URL on a page starts at most one fallback fetch.
                if ((lastUrl == webUrl || shouldProcess(webUrl, resourceUrl)) && shouldProcess(webUrl, resourceUrl)) {
                    try {
                        // The URL goes to a FallbackFetcher with the title and page URL and runs
                        // like fetchPage's task. It is not stored in fetchTask, so reset cannot
                        // remove it.
                        val fallbackTask =
                            FallbackFetcher(resourceUrl, this, title, webUrl, context)
                        if (HttpExecutor.isAsyncAvailable()) {
                            HttpExecutor.executor().execute(fallbackTask)
                        } else {
                            fallbackTask.run()
                        }
                    } catch (e: Exception) {
                        e.message
                    }
                }
                return
            }

            // A media URL on an unlisted site is cast once per page.
            if (!shouldProcess(webUrl, resourceUrl)) return
            castResource(title, webUrl, resourceUrl, context)
        } catch (e: Exception) {
            e.message
        }
    }

    // Handler: ranged stream URLs whose base64 part after "r=" must contain "east1"
    fun handleDailymotion(title: String, webUrl: String, resourceUrl: String, context: WebTvCastActivity?) {
        if (!shouldProcess(webUrl, resourceUrl)) return
        val subUrl = try {
            val isMedia = resourceUrl.contains(".m3u8", true) || resourceUrl.contains(".mp4", true)
            if (!isMedia) return
            // Range or pathsig URLs pass this test, but the cut below needs "&range=" after index
            // 0, so a pathsig URL without it stops there.
            val hasRange = resourceUrl.contains("&range", true) || resourceUrl.contains("?pathsig=", true)
            if (!hasRange) return
            // Cutting at the last "&range=" turns .../x.m3u8?pathsig=ab&range=0-99 into
            // .../x.m3u8?pathsig=ab, so all range requests of one stream share one key.
            val idx = resourceUrl.lastIndexOf("&range=")
            if (idx <= 0) return
            resourceUrl.substring(0, idx)
        } catch (e: Exception) {
            e.message
            return
        }
        try {
            // The trimmed key is recorded before the checks below, so a stream that fails them is
            // not tried again on this page.
            if (seenUrls.contains(subUrl)) return
            seenUrls.add(subUrl)
            val targetUrl = URLDecoder.decode(UrlFilters.unwrapUrl(subUrl), "utf-8")!!
            // The text after the last "r=" in the unwrapped, decoded URL is read as Base64 and
            // must contain "east1" in any case.
            val idx = targetUrl.lastIndexOf("r=")
            if (idx <= 0) return
            // Base64.decode throws IllegalArgumentException on malformed
            // input; URLDecoder.decode above does the same on bad escapes. Both are caught below.
            val base64 = targetUrl.substring(idx + 2)
            val localData = Base64.decode(base64, Base64.DEFAULT)
            val str = String(localData, Charsets.UTF_8)
            val isEast = str.contains("east1", true)
            if (!isEast) return
            // The decoded URL is cast, not the original resourceUrl.
            castResource(title, webUrl, targetUrl, context)
        } catch (e: Exception) {
            e.message
        }
    }



    @Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
    fun buildHttpClient(): OkHttpClient {
        // The client is built lazily and cached, and each 20-second limit applies separately to
        // connect, read and write.
        if (client == null) {
            val builder = OkHttpClient.Builder()
            // Certificates and host names are checked with the platform defaults
            client = builder
                .connectTimeout(20, TimeUnit.SECONDS)  // Time to connect
                .readTimeout(20, TimeUnit.SECONDS)     // Time to read response
                .writeTimeout(20, TimeUnit.SECONDS)    // Time to write request
                .build()
        }
        return client!!
    }


    private fun castResource(title: String, webUrl: String, resourceUrl: String, context: WebTvCastActivity?) {
        // The request carries title, page URL and resource URL, and its other fields are null or
        // fixed.
        val request = ResourceRequest(title, null, null, null, webUrl, resourceUrl, 60)
        // Without async support, parsing and casting are posted to the main thread, and the shared
        // Handler is created once under the HttpExecutor class lock. With async support both run
        // on the calling thread. A null context casts nothing in either branch.
        if (!HttpExecutor.isAsyncAvailable()) {
            val castTask = Runnable { if (context != null) WebTvCastActivity.castResources(context, ResourceParser.parse(request)) }
            // Hand the request over on the main thread
            synchronized(HttpExecutor::class.java) {
                if (HttpExecutor.mainHandler == null) {
                    HttpExecutor.mainHandler = Handler(Looper.getMainLooper())
                }
                HttpExecutor.mainHandler?.post(castTask)
            }
        } else if (context != null) {
            val list = ResourceParser.parse(request)
            WebTvCastActivity.castResources(context, list)
        }
    }


    /**
     * These are case-insensitive substring tests, so a host name inside a path or query also
     * counts.
     */
    private fun isExcludedSite(url: String): Boolean {
        return url.contains("youtube.com", true)
                || url.contains("facebook.com", true)
                || url.contains("vimeo.com", true)
                || url.contains("imdb.com", true)
                || url.contains("instagram.com", true)
                || url.contains("buzzvideos.com", true)
                || url.contains("twitch.com", true)
                || url.contains("yahoo.com", true)
                || url.contains("foxnews.com", true)
                || url.contains("espn.com", true)
    }


}
