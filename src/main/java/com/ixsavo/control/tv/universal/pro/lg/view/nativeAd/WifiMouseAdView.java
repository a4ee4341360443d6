/*
 * Shows a Google Mobile Ads native ad in the wifi-mouse ad layout. The constructor inflates the
 * layout into this view and keeps references to its asset views. setNativeAd records the ad, fills
 * and registers those views, and then hands the ad to the NativeAdView. onFinishInflate binds five
 * placeholder views plus an ImageView through WifiMouseAdView_ViewBinding. setRemoteADListener
 * hands those views to a caller, so it should follow onFinishInflate.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.nativeAd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixsavo.control.tv.universal.pro.lg.R;

import utils.DisplayUtils;


public class WifiMouseAdView extends ConstraintLayout {

    public NativeAdView adView;
    public MediaView mediaView;
    public ImageView iconView;
    public TextView headlineView;
    public TextView bodyView;
    public RatingBar ratingBar;
    public TextView ratingNumView;
    public TextView downloadView;
    /**
     * Receives the bound placeholder views when set. It is stored only so the caller can reach it
     * again.
     */
    public RemoteAdListener remoteAdListener;
    /**
     * Keeps the last ad passed to setNativeAd, including null or an ad without media content.
     */
    public NativeAd nativeAd;

    @BindView(R.id.view_media)
    public View mViewMedia;
    @BindView(R.id.view_icon)
    public View mViewIcon;
    @BindView(R.id.view_headline)
    public View mViewHeadline;
    @BindView(R.id.view_body)
    public View mViewBody;
    @BindView(R.id.view_download)
    public View mViewDownload;
    @BindView(R.id.iv_ad)
    public ImageView mIvAd;

    /**
     * Inflating with this as the root attaches the layout's children directly, so the lookups that
     * follow search this view's own subtree.
     */
    public WifiMouseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_wifi_mouse_native_ad, this);

        this.adView = this.findViewById(R.id.ad_view);
        this.mediaView = this.findViewById(R.id.media_view);
        this.iconView = this.findViewById(R.id.iv_icon);
        this.headlineView = this.findViewById(R.id.tv_headline);
        this.bodyView = this.findViewById(R.id.tv_body1);
        this.ratingBar = this.findViewById(R.id.rating_bar);
        this.ratingNumView = this.findViewById(R.id.rating_num);
        this.downloadView = this.findViewById(R.id.tv_download);
    }

    private void setNativeAd(final NativeAd nativeAd) {
        // Runs before the null check, so the field changes even when the method returns early
        // without filling any views.
        this.nativeAd = nativeAd;
        if (nativeAd == null || nativeAd.getMediaContent() == null) {
            return;
        }

        // Set its video content on the media view.
        this.adView.setMediaView(this.mediaView);

        // 16f / 9f is about 1.778, so square media (1.0) keeps the layout height and 1.91:1 media
        // gets the height that fits the screen width less 18 dp on each side.
        float aspectRatio = nativeAd.getMediaContent().getAspectRatio();
        if (aspectRatio > 16f / 9f) {
            float maxWidth = DisplayUtils.getScreenWidth(getContext()) - DisplayUtils.dp2px(getContext(), 18.0F) * 2;
            // With a 1080 px screen at density 3 and an aspect ratio of 2.0, the height becomes
            // (1080 − 108) / 2 = 486 px.
            mediaView.getLayoutParams().height = (int) (maxWidth / aspectRatio);
        }

        // Set other ad assets.
        final NativeAd.Image icon = nativeAd.getIcon();
        if (icon != null) {
            this.adView.setIconView(iconView);
            this.iconView.setImageDrawable(icon.getDrawable());
        } else {
            // The icon is hidden and left unregistered when the ad has no icon image.
            this.iconView.setVisibility(View.GONE);
        }

        final String headline = nativeAd.getHeadline();
        this.adView.setHeadlineView(this.headlineView);
        this.headlineView.setText(headline);

        final String body = nativeAd.getBody();
        if (body != null) {
            this.adView.setBodyView(this.bodyView);
            this.bodyView.setText(body);
        } else {
            this.bodyView.setVisibility(View.GONE);
        }

        final Double starRating = nativeAd.getStarRating();
        if (starRating != null && starRating > 0) {
            // A positive rating replaces the body text on screen, even though bodyView stays
            // registered as the body asset.
            this.bodyView.setVisibility(View.GONE);
            this.adView.setStarRatingView(this.ratingBar);
            this.ratingBar.setRating(starRating.floatValue());
            this.ratingNumView.setText(String.valueOf(starRating));
            this.ratingBar.setVisibility(View.VISIBLE);
        } else {
            this.ratingBar.setVisibility(View.GONE);
            // ratingNumView is hidden alongside the bar, so neither shows a zero or missing
            // rating.
            this.ratingNumView.setVisibility(View.GONE);
        }

        final String callToAction = nativeAd.getCallToAction();
        if (callToAction != null) {
            // Only a non-null call to action makes downloadView the clickable call-to-action
            // asset. Otherwise it keeps its layout text.
            this.adView.setCallToActionView(this.downloadView);
            this.downloadView.setText(callToAction);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        this.adView.setNativeAd(nativeAd);
    }

    public NativeAdView getNativeAdView() {
        return adView;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Fills the @BindView fields, including mIvAd as an ImageView. This throws if any of those
        // ids is missing from the inflated layout.
        ButterKnife.bind(this);
    }

    /**
     * The listener is called immediately, so it must be non-null. Before binding, every argument
     * would be null.
     */
    public void setRemoteADListener(RemoteAdListener listener) {
        this.remoteAdListener = listener;
        remoteAdListener.onViewsBound(
                mViewIcon,
                mViewHeadline,
                mViewBody,
                mViewDownload,
                mIvAd
        );
    }

    /**
     * Receives the icon, headline, body and download placeholders plus the ad ImageView, in that
     * order.
     */
    public interface RemoteAdListener {
        void onViewsBound(View icon, View headline, View body, View download, ImageView mIvAd);
    }

}
