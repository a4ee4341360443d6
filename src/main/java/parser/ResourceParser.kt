/*
 * Decides from the URL and MIME type whether a video is an HLS playlist; anything else comes back
 * as one entry with its name and type filled in. A playlist is fetched with OkHttp, and each
 * stream tag that has a resolution becomes a variant entry.
 */
package parser

import java.util.concurrent.TimeUnit
import model.ResourceRequest
import okhttp3.OkHttpClient
import okhttp3.Request

/** Turns a found video into the entries of the video list: one per resolution of a playlist. */
object ResourceParser {
    const val HLS_TYPE = "application/x-mpegURL"
    private val resolution = Regex("RESOLUTION=(\\d+)x(\\d+)")

    /**
     * A master playlist (fetched here, so not on the main thread) gives one entry per variant,
     * highest first; any other video, or a playlist that cannot be read, gives itself.
     */
    @JvmStatic
    fun parse(request: ResourceRequest): List<ResourceRequest> {
        val path = request.url.substringBefore('?').substringBefore('#')
        // The playlist test is a path ending in .m3u8, m3u8 anywhere in the URL, or a MIME type
        // containing mpegurl; e.g. .../master.m3u8?t=1 counts as HLS and .../clip.mp4 does not.
        val hls = path.endsWith(".m3u8", true) || request.url.contains("m3u8", true) ||
                request.mimeType?.contains("mpegurl", true) == true
        val type = request.mimeType ?: if (hls) HLS_TYPE else "video/mp4"
        val single = listOf(ResourceRequest(request.title, request.name ?: path.substringAfterLast('/'), type,
                request.resolution, request.pageUrl, request.url, request.timeoutSeconds))
        if (!hls) return single
        val variants = ArrayList<Pair<Int, ResourceRequest>>()
        try {
            val client = OkHttpClient.Builder().callTimeout(request.timeoutSeconds.toLong(), TimeUnit.SECONDS).build()
            // The page's URL goes out as Referer, and the call timeout covers the whole fetch.
            val call = Request.Builder().url(request.url).header("Referer", request.pageUrl).build()
            val lines = client.newCall(call).execute().use { it.body?.string() ?: "" }.lines().map { it.trim() }
            for ((i, line) in lines.withIndex()) {
                if (!line.startsWith("#EXT-X-STREAM-INF")) continue
                val size = resolution.find(line) ?: continue
                // The variant's URI is the next non-blank line that is not a tag, resolved against
                // the playlist URL; e.g. RESOLUTION=1280x720 followed by 720.m3u8 gives an entry
                // named 720P with resolution 1280x720.
                val uri = lines.drop(i + 1).firstOrNull { it.isNotEmpty() && !it.startsWith("#") } ?: continue
                val url = call.url.resolve(uri)?.toString() ?: continue
                val height = size.groupValues[2].toInt()
                variants.add(height to ResourceRequest(request.title, "${height}P", HLS_TYPE,
                        "${size.groupValues[1]}x$height", request.pageUrl, url, request.timeoutSeconds))
            }
        } catch (e: Exception) {
        }
        // Errors were swallowed above, so no variants, which also covers a media playlist without
        // stream tags, gives the single entry; otherwise the variants come tallest first.
        return if (variants.isEmpty()) single else variants.sortedByDescending { it.first }.map { it.second }
    }
}
