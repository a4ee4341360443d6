/*
 * Fills three shared lists from the media store: loadAudio and loadVideos each replace their list
 * with one query, and loadPhotoAlbums groups an image query by parent folder before replacing the
 * album list. All three go through query, which maps each cursor row to a MediaItem, newest first.
 * The load methods are synchronized on the class, so two loads never interleave.
 */
package media;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.tools.MediaUtils;
import model.MediaItem;
import model.PhotoAlbum;

/** The phone's audio, videos and photo albums, read once from the media store and kept for the lists. */
public final class MusicDataStore {
    public static final ArrayList<MediaItem> items = new ArrayList<>();
    public static final ArrayList<MediaItem> videoList = new ArrayList<>();
    public static final ArrayList<PhotoAlbum> photoAlbums = new ArrayList<>();

    public static synchronized void loadAudio(Context context) {
        // The list is cleared before the query runs, so a reader may see it empty until the new
        // rows are added.
        items.clear();
        items.addAll(query(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaUtils.audioColumns));
    }

    public static synchronized void loadVideos(Context context) {
        videoList.clear();
        videoList.addAll(query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaUtils.videoColumns));
    }

    /** Groups the images by folder, in the order the media store gives them. */
    public static synchronized void loadPhotoAlbums(Context context) {
        // A LinkedHashMap keeps folders in first-seen order, and rows come newest first, so each
        // album's cover is its newest image; e.g. rows /a/1.jpg, /b/2.jpg, /a/3.jpg give album a
        // with [1, 3] and album b with [2].
        LinkedHashMap<String, PhotoAlbum> albums = new LinkedHashMap<>();
        for (MediaItem photo : query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaUtils.imageColumns)) {
            String folder = new File(photo.path).getParent();
            PhotoAlbum album = albums.get(folder);
            if (album == null) {
                album = new PhotoAlbum();
                album.path = folder;
                album.cover = photo;
                albums.put(folder, album);
            }
            album.photos.add(photo);
        }
        // The shared list is only touched after the whole query has been grouped.
        photoAlbums.clear();
        photoAlbums.addAll(albums.values());
    }

    private static ArrayList<MediaItem> query(Context context, Uri uri, String[] columns) {
        ArrayList<MediaItem> list = new ArrayList<>();
        // A null cursor yields an empty list, and try-with-resources closes the cursor even when a
        // row throws.
        try (Cursor cursor = context.getContentResolver().query(uri, columns, null, null, "date_added DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                MediaItem item = new MediaItem();
                // _data and mime_type are required, because getColumnIndexOrThrow throws when the
                // projection lacks them.
                item.path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                item.mimeType = cursor.getString(cursor.getColumnIndexOrThrow("mime_type"));
                item.title = item.name = MediaUtils.getFileName(item.path);
                // Optional columns: getColumnIndex returns -1 when a column is absent, which
                // leaves the field at its default of 0 or null.
                int column = cursor.getColumnIndex("duration");
                if (column >= 0) item.duration = cursor.getLong(column);
                column = cursor.getColumnIndex("artist");
                if (column >= 0) item.artist = cursor.getString(column);
                column = cursor.getColumnIndex("resolution");
                if (column >= 0) item.resolution = cursor.getString(column);
                list.add(item);
            }
        }
        return list;
    }
}
