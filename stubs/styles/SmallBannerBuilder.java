// Stands in for the app's ad wrapper (not served): the small banner layout.
package styles;

import adlayout.AdLayout;

public class SmallBannerBuilder extends AdLayout.Builder {
}
