/*
 * Immutable value for a found video; ResourceParser never changes one but builds copies with a new
 * name, type or resolution.
 */
package model;

/**
 * A video that a web page requested: the page's title and address, the video's address, the name
 * the video list shows for it, its MIME type and resolution when known, and how many seconds a
 * fetch of it may take.
 */
public final class ResourceRequest {
    public final String title;
    public final String name;
    public final String mimeType;
    public final String resolution;
    public final String pageUrl;
    public final String url;
    public final int timeoutSeconds;

    /**
     * name and mimeType may be null, and ResourceParser fills them from the URL; timeoutSeconds
     * becomes its OkHttp call timeout.
     */
    public ResourceRequest(String title, String name, String mimeType, String resolution, String pageUrl,
                           String url, int timeoutSeconds) {
        this.title = title;
        this.name = name;
        this.mimeType = mimeType;
        this.resolution = resolution;
        this.pageUrl = pageUrl;
        this.url = url;
        this.timeoutSeconds = timeoutSeconds;
    }
}
