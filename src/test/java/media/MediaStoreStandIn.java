// Stands in for the phone's media store (MediaStore's "media" provider), which Robolectric lacks: it lists the media
// files that a run puts in a folder. install(folder) registers it for the run that calls it.
package media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MediaStoreStandIn extends ContentProvider {
    /**
     * Maps a lower-case file extension to a MIME type. A file with any other extension gets ""
     * from type() and so matches no kind.
     */
    private static final Map<String, String> TYPES = Map.of("mp3", "audio/mpeg", "wav", "audio/x-wav", "m4a", "audio/mp4",
            "mp4", "video/mp4", "mkv", "video/x-matroska", "jpg", "image/jpeg", "jpeg", "image/jpeg", "png", "image/png");
    /**
     * Static and set by install, so every provider instance lists the same folder. While it is
     * null, collect finds nothing.
     */
    private static File folder;

    /** Registers the stand-in as the media store of this run; it lists the files under folder (and its sub-folders). */
    public static void install(File folder) {
        MediaStoreStandIn.folder = folder;
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
    }

    /** Writes a silent WAV file (8 kHz, 8 bit, mono) of the given length into folder, modified at the given time. */
    public static File wav(File folder, String name, int millis, long modified) throws IOException {
        // At 8 kHz, 8 bit and mono the data is 8000 bytes a second, or 8 bytes per ms. For
        // example, 2000 ms gives 16000 data bytes.
        int size = millis * 8;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size field is 36 plus the data size, which is the whole file minus 8 since the
        // header is 44 bytes. The fields after it are fmt length 16, format 1, 1 channel, sample
        // rate 8000, byte rate 8000, block align 1, 8 bits, and then the data size.
        header.put("RIFF".getBytes()).putInt(36 + size).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(size);
        return file(folder, name, header.array(), size, modified);
    }

    /** A 1x1 grey PNG image, for photo files. */
    public static final byte[] PNG = {-119, 80, 78, 71, 13, 10, 26, 10, 0, 0, 0, 13, 73, 72, 68, 82, 0, 0, 0, 1, 0, 0, 0, 1, 8, 0, 0, 0,
            0, 58, 126, -101, 85, 0, 0, 0, 10, 73, 68, 65, 84, 120, -100, 99, 96, 0, 0, 0, 2, 0, 1, 72, -81, -92, 113, 0, 0, 0, 0, 73,
            69, 78, 68, -82, 66, 96, -126};

    /** Writes a file of header followed by size zero bytes into folder, modified at the given time. */
    public static File file(File folder, String name, byte[] header, int size, long modified) throws IOException {
        File file = new File(folder, name);
        // Creating the parent folders lets a name carry sub-folders, which collect walks into.
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.write(header);
            out.write(new byte[size]);
        }
        // The time is set after the stream is closed, because writing would otherwise update it
        // again.
        file.setLastModified(modified);
        return file;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    // content://media/external/{audio|video|images}/media: the files of that kind, newest first when the sort asks for DESC.
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String kind = uri.getPathSegments().get(1);
        String prefix = kind.equals("images") ? "image/" : kind + "/";
        List<File> files = new ArrayList<>();
        collect(folder, prefix, files);
        // Sorts oldest first and reverses only when the sort order contains DESC in any case. The
        // selection and its arguments are ignored.
        files.sort(Comparator.comparingLong(File::lastModified));
        if (sortOrder != null && sortOrder.toUpperCase(Locale.US).contains("DESC")) Collections.reverse(files);
        MatrixCursor cursor = new MatrixCursor(projection);
        for (File file : files) {
            Object[] row = new Object[projection.length];
            // _id is the file's 1-based place in the sorted list. projection must not be null,
            // because its length sizes each row.
            for (int i = 0; i < projection.length; i++) row[i] = column(projection[i], file, files.indexOf(file) + 1);
            cursor.addRow(row);
        }
        return cursor;
    }

    private static void collect(File dir, String prefix, List<File> files) {
        // A null folder, or one that cannot be listed, yields no files.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) collect(child, prefix, files);
            else if (type(child).startsWith(prefix)) files.add(child);
        }
    }

    private static String type(File file) {
        String name = file.getName();
        // The extension is taken after the last dot; a name with no dot is looked up whole.
        String type = TYPES.get(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US));
        return type == null ? "" : type;
    }

    private static Object column(String name, File file, int id) {
        switch (name) {
            case "_id": return id;
            case "_data": return file.getAbsolutePath();
            case "mime_type": return type(file);
            // Converts milliseconds to seconds. For example, 1_000_000_000_000 ms gives
            // 1_000_000_000.
            case "date_added": return file.lastModified() / 1000;
            // The duration is read from the header for every file, whatever its type; files that
            // are not WAV report 0.
            case "duration": return wavDuration(file);
            case "artist": return "<unknown>";
            // Any other column requested in the projection is null.
            default: return null;
        }
    }

    // The length in ms that a file's WAV header gives (byte rate at 28, data size at 40), whatever its name; 0 without one.
    private static long wavDuration(File file) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            // A file shorter than the 44-byte header, or whose first four bytes differ from the
            // expected tag, gives 0.
            if (in.length() < 44 || in.readInt() != 0x52494646) return 0;
            in.seek(28);
            // RandomAccessFile reads big-endian, so the bytes are reversed to read the header's
            // little-endian fields.
            long byteRate = Integer.reverseBytes(in.readInt());
            in.seek(40);
            // The mask reads the data size as unsigned 32-bit, so sizes above Integer.MAX_VALUE do
            // not turn negative.
            long size = Integer.reverseBytes(in.readInt()) & 0xffffffffL;
            // A byte rate of 0 or below returns 0 instead of dividing. For example, 16000 bytes at
            // 8000 bytes a second gives 2000 ms.
            return byteRate <= 0 ? 0 : size * 1000 / byteRate;
        } catch (IOException e) {
            return 0;
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Insert, delete and update all throw, so any code under test that writes to the media
        // store fails.
        throw new UnsupportedOperationException("read only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read only");
    }
}
