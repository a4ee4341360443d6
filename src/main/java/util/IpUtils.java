package util;

/** Checks the TV addresses a user types. */
public final class IpUtils {

    /** True for a dotted IPv4 address: four numbers 0-255, e.g. "192.168.1.20". */
    public static boolean isValidIp(String ip) {
        return ip != null && ip.matches("((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");
    }
}
