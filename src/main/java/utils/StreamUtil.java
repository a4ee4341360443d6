/*
 * Both public methods go through copy, which reads 8 KB at a time and closes the input; errors are
 * printed and never thrown.
 */
package utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Reads a stream whole, or copies it into a file; both close the stream. */
public final class StreamUtil {

    public static String readString(InputStream in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // If reading fails midway, the bytes read so far are still decoded as UTF-8 and
            // returned.
            copy(in, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    public static boolean copyToFile(InputStream in, File file) {
        // FileOutputStream creates or truncates the file; on failure the method returns false, and
        // any bytes already written stay in the file.
        try (OutputStream out = new FileOutputStream(file)) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        try (InputStream input = in) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}
