// Stands in for the app's ad wrapper (not served): the splash ad request.
package ads;

public final class AdRequest {
    public final String unit;
    public final boolean enabled;
    public String name;
    public boolean dialog;
    public long timeout;
    public int count;

    public AdRequest(String unit, boolean enabled) {
        this.unit = unit;
        this.enabled = enabled;
    }
}
