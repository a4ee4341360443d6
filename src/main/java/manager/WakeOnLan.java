/*
 * wake builds the packet on the caller's thread and hands only the send to MusicLoader.execute; a
 * malformed MAC is logged and nothing is sent.
 */
package manager;

import android.content.Context;
import android.util.Log;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import media.MusicLoader;

/**
 * Wakes a TV by sending the Wake-on-LAN magic packet (6 x 0xFF, then the MAC 16 times) over UDP.
 * The target host and port come from the settings "wakeonlan.host" and "wakeonlan.port" (system
 * properties), which default to this machine's loopback and port 9.
 */
public final class WakeOnLan {
    public static final String HOST = "wakeonlan.host";
    public static final String PORT = "wakeonlan.port";

    public static void wake(Context context, String mac) {
        byte[] packet;
        try {
            packet = magicPacket(mac);
        } catch (IllegalArgumentException e) {
            // NumberFormatException is an IllegalArgumentException, so a part that is not hex is
            // caught here along with a wrong part count.
            Log.w("WakeOnLan", "bad MAC " + mac);
            return;
        }
        String host = System.getProperty(HOST, "127.0.0.1");
        int port = Integer.parseInt(System.getProperty(PORT, "9"));
        MusicLoader.execute(() -> {
            try (DatagramSocket socket = new DatagramSocket()) {
                socket.send(new DatagramPacket(packet, packet.length, InetAddress.getByName(host), port));
            } catch (Exception e) {
                Log.w("WakeOnLan", "send failed", e);
            }
        });
    }

    static byte[] magicPacket(String mac) {
        // Either ':' or '-' separates the parts, so "AA-BB-CC-DD-EE-FF" also splits into six; null
        // gives zero parts and is rejected.
        String[] parts = mac == null ? new String[0] : mac.split("[:-]");
        if (parts.length != 6) throw new IllegalArgumentException(mac);
        // 6 header bytes plus 16 copies of the 6-byte MAC give 102 bytes.
        byte[] packet = new byte[6 + 16 * 6];
        for (int i = 0; i < 6; i++) packet[i] = (byte) 0xff;
        // (i - 6) % 6 cycles through the parts: i = 6 takes part 0, i = 11 takes part 5, and i =
        // 12 takes part 0 again.
        for (int i = 6; i < packet.length; i++) packet[i] = (byte) Integer.parseInt(parts[(i - 6) % 6], 16);
        return packet;
    }
}
