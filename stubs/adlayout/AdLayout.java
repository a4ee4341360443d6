// Stands in for the app's ad wrapper (not served): the layout a banner is shown in.
package adlayout;

public final class AdLayout {
    /** Makes a banner's layout; no banner is ever shown. */
    public static class Builder {
    }
}
