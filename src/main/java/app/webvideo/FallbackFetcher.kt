/*
 * Runnable that downloads url through the sniffer's HTTP client, with webUrl as the Referer, and
 * decides by the response's content type. A video or playlist type yields one ResourceRequest for
 * the address itself. An HTML page yields one request for each video link in its first 2 MiB.
 * After the response is closed, each request is parsed and handed to
 * WebTvCastActivity.castResources. execute() blocks, so run belongs on a background thread.
 */
package app.webvideo

import com.ixsavo.control.tv.universal.pro.lg.activity.WebTvCastActivity
import model.ResourceRequest
import okhttp3.Request
import parser.ResourceParser

/**
 * Fetches an address the finder cannot judge by its name: a video is cast as it is, and a page is
 * searched for the video addresses written in it.
 */
class FallbackFetcher(
    private val url: String,
    private val sniffer: VideoSniffer,
    private val title: String,
    private val webUrl: String,
    private val context: WebTvCastActivity?
) : Runnable {

    override fun run() {
        // With no activity there is nowhere to cast, so nothing is fetched.
        if (context == null) return
        try {
            val request = Request.Builder().url(url).header("Referer", webUrl).build()
            val found = ArrayList<ResourceRequest>()
            sniffer.buildHttpClient().newCall(request).execute().use { response ->
                val type = response.body?.contentType()
                // Parameters are dropped: "application/vnd.apple.mpegurl; charset=utf-8" becomes
                // "application/vnd.apple.mpegurl", which matches "mpegurl" in any case.
                val mime = type?.toString()?.substringBefore(';')?.trim() ?: ""
                // Returning inside use closes the response and ends run, so a failed status casts
                // nothing.
                if (!response.isSuccessful) return
                if (type?.type == "video" || mime.contains("mpegurl", true)) {
                    found.add(ResourceRequest(title, null, mime, null, webUrl, url, 60))
                } else if (type?.subtype == "html") {
                    val source = response.body!!.source()
                    source.request(MAX_PAGE)
                    // request buffers up to MAX_PAGE bytes or until the body ends; taking the
                    // smaller of the buffer size and the cap keeps the read at 2 MiB even if more
                    // was buffered.
                    val page = source.buffer.readUtf8(minOf(source.buffer.size, MAX_PAGE))
                    for (link in videoLinks(page)) {
                        found.add(ResourceRequest(title, null, null, null, webUrl, link, 60))
                    }
                }
            }
            // Casting starts only after use has closed the response.
            for (video in found) {
                WebTvCastActivity.castResources(context, ResourceParser.parse(video))
            }
        } catch (e: Exception) {
            e.message
        }
    }

    companion object {
        private const val MAX_PAGE = 2L * 1024 * 1024
        /**
         * Slashes may be plain or JSON-escaped, as in "https:\/\/a.b\/v.m3u8?x=1". The link ends
         * at a quote, whitespace, angle bracket or parenthesis, and .mp4 or .m3u8 must come right
         * before an optional query or fragment.
         */
        private val videoLink = Regex("https?:(\\\\?/){2}[^\"'\\s<>()]+?\\.(mp4|m3u8)([?#][^\"'\\s<>()]*)?(?=[\"'\\s<>()]|$)", RegexOption.IGNORE_CASE)

        /** The absolute .mp4 and .m3u8 addresses in a page, unescaped from JSON and HTML, each once. */
        fun videoLinks(page: String): Set<String> = videoLink.findAll(page).map {
            // Unescaping before collecting means one link found in both escaped and plain form is
            // kept once, and the LinkedHashSet keeps first-seen order.
            it.value.replace("\\/", "/").replace("\\u0026", "&").replace("&amp;", "&")
        }.toCollection(LinkedHashSet())
    }
}
