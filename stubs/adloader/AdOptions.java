// Stands in for the app's ad wrapper (not served): the options of an ad load.
package adloader;

public final class AdOptions {
    public final String unit;
    public final String name;
    public final boolean dialog;
    public final long timeout;
    public final int count;
    public final boolean enabled;
    public boolean showImmediately;

    public AdOptions(String unit, String name, boolean dialog, long timeout, int count, boolean enabled) {
        this.unit = unit;
        this.name = name;
        this.dialog = dialog;
        this.timeout = timeout;
        this.count = count;
        this.enabled = enabled;
    }
}
