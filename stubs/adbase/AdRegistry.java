// Stands in for the app's ad wrapper (not served): the registry of loaded ads; none are ever loaded.
package adbase;

public final class AdRegistry {
    public static final AdRegistry instance = new AdRegistry();

    /** Drops expired ads; there are none. */
    public void refresh() {
    }
}
