/*
 * One shared server: serve() swaps the file and bumps the token, then builds a URL from the Wi-Fi
 * address, the port and the token. A daemon thread accepts connections and gives each one its own
 * daemon thread, which parses the request, checks the token and sends the requested byte range.
 * Calling stop() closes the socket, which ends the accept loop.
 */
package server;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * A small HTTP server on the phone that serves the one file being cast; its URL goes to the TV.
 * The URL names the phone by its Wi-Fi address (loopback when the phone has none).
 */
public final class MediaServer {
    public static MediaServer instance;

    private final ServerSocket socket;
    /**
     * serve() sets these on the caller's thread and client threads read them; volatile makes each
     * new value visible to them at once.
     */
    private volatile File file;
    private volatile String mimeType;
    private volatile int token;

    private MediaServer() throws IOException {
        // Port 0 lets the system pick a free port, which serve() reads back with getLocalPort.
        socket = new ServerSocket(0);
        Thread thread = new Thread(this::accept, "MediaServer");
        thread.setDaemon(true);
        thread.start();
    }

    /** Serves path from now on (the file served before is no longer served) and returns its URL. */
    public static synchronized String serve(Context context, String path, String mimeType) throws IOException {
        if (instance == null) instance = new MediaServer();
        instance.file = new File(path);
        instance.mimeType = mimeType == null ? "application/octet-stream" : mimeType;
        // Each serve bumps the token, so URLs handed out earlier no longer match and get 404, even
        // when they name the same file.
        int token = ++instance.token;
        // Only the last path segment goes into the URL, with every character other than letters,
        // digits, dot, underscore and dash turned into _, e.g. My Song.mp3 becomes My_Song.mp3;
        // answer() checks only the token part.
        String name = path.substring(path.lastIndexOf('/') + 1).replaceAll("[^A-Za-z0-9._-]", "_");
        return "http://" + hostAddress(context) + ":" + instance.socket.getLocalPort() + "/" + token + "/" + name;
    }

    /** A new server (on a new port) for a new network; the next serve() hands out its URLs. */
    public static synchronized void restart(Context context) {
        // Closing the old socket first ends its accept loop; if the new socket cannot be bound,
        // instance stays null and the next serve() creates one.
        stop();
        try {
            instance = new MediaServer();
        } catch (IOException ignored) {
        }
    }

    public static synchronized void stop() {
        if (instance == null) return;
        try {
            instance.socket.close();
        } catch (IOException ignored) {
        }
        instance = null;
    }

    private static String hostAddress(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        int ip = wifi == null || wifi.getConnectionInfo() == null ? 0 : wifi.getConnectionInfo().getIpAddress();
        if (ip == 0) return "127.0.0.1";
        return String.format(Locale.US, "%d.%d.%d.%d", ip & 0xff, ip >> 8 & 0xff, ip >> 16 & 0xff, ip >> 24 & 0xff);
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                Thread thread = new Thread(() -> answer(client), "MediaServer-client");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    // GET or HEAD /<token>/<name>, with an optional "Range: bytes=from-[to]".
    private void answer(Socket client) {
        try (Socket c = client; InputStream in = c.getInputStream(); OutputStream out = c.getOutputStream()) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.ISO_8859_1));
            // If the stream ends before a request line, String.valueOf gives "null", a one-word
            // line that falls through to 404.
            String[] request = String.valueOf(reader.readLine()).split(" ");
            long from = 0, to = -1;
            // Headers are read up to the blank line and only Range is used: its 13-character
            // prefix is cut off and split keeps empty parts, so bytes=200- gives from 200 and to
            // -1, meaning to the end.
            for (String line; (line = reader.readLine()) != null && !line.isEmpty(); ) {
                String lower = line.toLowerCase(Locale.US);
                if (lower.startsWith("range: bytes=")) {
                    String[] range = lower.substring(13).trim().split("-", -1);
                    from = range[0].isEmpty() ? 0 : Long.parseLong(range[0]);
                    to = range[1].isEmpty() ? -1 : Long.parseLong(range[1]);
                }
            }
            // The file is read once into a local, so the length and the bytes come from the same
            // file even if serve() swaps it meanwhile.
            File served = file;
            boolean head = request[0].equals("HEAD");
            if (request.length < 2 || !(head || request[0].equals("GET")) || served == null
                    || !request[1].startsWith("/" + token + "/") || !served.isFile()) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            long length = served.length();
            // A missing or too-large end becomes the last byte; e.g. for a 1000-byte file,
            // bytes=200- gives 206 with Content-Length 800 and Content-Range bytes 200-999/1000,
            // and no Range gives 200 with all 1000 bytes.
            to = to < 0 || to >= length ? length - 1 : to;
            boolean partial = from > 0 || to < length - 1;
            String header = (partial ? "HTTP/1.1 206 Partial Content\r\n" : "HTTP/1.1 200 OK\r\n")
                    + "Content-Type: " + mimeType + "\r\nAccept-Ranges: bytes\r\nContent-Length: " + (to - from + 1) + "\r\n"
                    + (partial ? "Content-Range: bytes " + from + "-" + to + "/" + length + "\r\n" : "") + "Connection: close\r\n\r\n";
            out.write(header.getBytes(StandardCharsets.ISO_8859_1));
            if (head) return;
            try (RandomAccessFile data = new RandomAccessFile(served, "r")) {
                data.seek(from);
                byte[] buffer = new byte[16384];
                // Copies in 16 KB chunks until the range is sent, and stops early at end of file.
                for (long left = to - from + 1; left > 0; ) {
                    int n = data.read(buffer, 0, (int) Math.min(buffer.length, left));
                    if (n < 0) break;
                    out.write(buffer, 0, n);
                    left -= n;
                }
            }
        } catch (IOException | RuntimeException ignored) {
        }
    }
}
