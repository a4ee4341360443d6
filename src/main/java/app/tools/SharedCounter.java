/*
 * Holds one public static int, starting at zero, shared across the process.
 */
package app.tools;

public final class SharedCounter {
    public static int count = 0;
}
