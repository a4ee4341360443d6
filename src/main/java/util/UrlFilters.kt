/*
 * Holds compiled, case-insensitive regular expressions for the web video finder: host filters
 * built by site(), plus tests for page URLs, non-video resources and wrapped addresses.
 */
package util

/** Which sites and addresses the web video finder treats in which way. */
object UrlFilters {
    /**
     * Matches http or https, any subdomain, then one of the hosts followed by a path, port, query,
     * fragment or the end; so for host a.com, m.a.com/x and a.com:8080 match, while xa.com and
     * a.com.b.net do not.
     */
    private fun site(hosts: String) = Regex("^https?://([^/]*\\.)?($hosts)([/:?#]|$)", RegexOption.IGNORE_CASE)

    /** Video pages whose streams appear only in the page itself, so the page is fetched. */
    @JvmField
    val pagePattern = Regex("^https?://([^/]*\\.)?youtube\\.com/(shorts|embed)/", RegexOption.IGNORE_CASE)

    /** Sites where every requested media file is a video of the page. */
    @JvmField
    val mediaPattern = site("facebook\\.com|instagram\\.com|imdb\\.com")

    @JvmField
    val altMediaPattern = site("yahoo\\.com|foxnews\\.com|buzzvideos\\.com")

    /** Sites whose streams come as ranged parts with a signed path. */
    @JvmField
    val dailymotionPattern = site("vimeo\\.com|dailymotion\\.com")

    /** Sites whose playlists come from the dmcdn video host. */
    @JvmField
    val m3u8Pattern = site("dai\\.ly")

    @JvmField
    val twitchPattern = site("twitch\\.tv|twitch\\.com")

    @JvmField
    val safeMediaPattern = site("livestream\\.com|soundcloud\\.com")

    /** Sites whose players load a master playlist from a manifest host. */
    @JvmField
    val manifestPattern = site("fox\\.com|disney\\.com")

    @JvmField
    val espnPattern = site("espn\\.com")

    private val watchPage = Regex("^https?://([^/]*\\.)?youtube\\.com/watch\\?|^https?://youtu\\.be/", RegexOption.IGNORE_CASE)
    private val notMedia = Regex("\\.(png|jpe?g|gif|webp|svg|ico|bmp|css|js|json|woff2?|ttf|otf|eot)$", RegexOption.IGNORE_CASE)
    private val innerUrl = Regex("https?(://|%3A%2F%2F)", RegexOption.IGNORE_CASE)

    /** A video page itself, as opposed to a resource of one. */
    @JvmStatic
    fun isPageUrl(url: String): Boolean = watchPage.containsMatchIn(url)

    /** Images, styles, scripts, data and fonts: never a video. */
    @JvmStatic
    fun isIgnoredResource(url: String): Boolean = notMedia.containsMatchIn(url.substringBefore('?').substringBefore('#'))

    /** The address carried inside another one (a redirect or proxy parameter), else the address itself. */
    @JvmStatic
    fun unwrapUrl(url: String): String {
        // Searching from index 1 skips the URL's own scheme; the result runs from the first inner
        // http(s) scheme, plain or percent-encoded, to the end of the URL, and it stays encoded.
        val inner = innerUrl.find(url, 1) ?: return url
        return url.substring(inner.range.first)
    }
}
