// Stands in for Google Mobile Ads (com.google.android.gms:play-services-ads) MediaContent: the media of a loaded native ad.
package com.google.android.gms.ads;

public interface MediaContent {
    float getAspectRatio();
}
