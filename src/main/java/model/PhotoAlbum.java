/*
 * Built by MusicDataStore.loadPhotoAlbums; path is the folder that all its photos share.
 */
package model;

import java.util.ArrayList;

/** The images of one folder; cover is the first of them. */
public class PhotoAlbum {
    public String path;
    public final ArrayList<MediaItem> photos = new ArrayList<>();
    public MediaItem cover;
}
