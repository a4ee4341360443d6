/*
 * Plain mutable holder filled by MusicDataStore's query; duration, artist and resolution keep 0 or
 * null when the query lacks those columns.
 */
package model;

/** One audio, video or image file of the phone, as the media store lists it. */
public class MediaItem {
    public String path;
    public String title;
    /** The name the lists show; the file name, as title. */
    public String name;
    public String mimeType;
    public String artist;
    public String resolution;
    public long duration;
}
