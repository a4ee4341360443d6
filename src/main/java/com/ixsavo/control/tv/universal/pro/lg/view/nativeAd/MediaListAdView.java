/*
 * Shows a native ad in a ConstraintLayout inflated from the media-list layout. The constructor
 * looks up the ad asset views by id, and onFinishInflate binds five placeholder views through
 * ButterKnife. setRemoteADListener passes four of those views to a listener. setNativeAd registers
 * the present assets on the NativeAdView and binds the ad last; this class does no ad loading or
 * teardown.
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

public class MediaListAdView extends ConstraintLayout {

    /**
     * ButterKnife fills these in onFinishInflate. mViewMedia is bound but is not among the views
     * passed to the listener.
     */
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

    /**
     * These are found in the constructor right after inflation, so they can be used before
     * onFinishInflate.
     */
    public NativeAdView adView;
    public MediaView mediaView;
    public ImageView iconView;
    public TextView headlineView;
    public TextView bodyView;
    public RatingBar ratingBar;
    public TextView ratingNumView;
    public TextView downloadView;

    /**
     * Stored by setRemoteADListener; nothing else in this class reads it.
     */
    public MediaListAdListener listener;

    public MediaListAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_media_list_native_ad, this);
        adView = findViewById(R.id.ad_view);

        mediaView = findViewById(R.id.media_view);
        iconView = findViewById(R.id.iv_icon);
        headlineView = findViewById(R.id.tv_headline);
        bodyView = findViewById(R.id.tv_body1);
        ratingBar = findViewById(R.id.rating_bar);
        ratingNumView = findViewById(R.id.rating_num);
        downloadView = findViewById(R.id.tv_download);
    }

    /**
     * Unlike the other ad views, this one does not keep the ad in a field. A null ad, or one
     * without media content, returns with the views unchanged.
     */
    private void setNativeAd(NativeAd nativeAd) {
        if (nativeAd == null || nativeAd.getMediaContent() == null) {
            return;
        }
        // Media View
        adView.setMediaView(mediaView);
        float aspectRatio = nativeAd.getMediaContent()
                .getAspectRatio();
        // Above 16:9, the media height is fitted to the screen width less 36 dp. For example, 972
        // px of width at a 2.4 ratio gives 405 px. Narrower media keeps the layout height.
        if (aspectRatio > 1.7777778F) {
            // Wide media gets the height that fits the screen width less 18 dp on each side.
            float maxWidth = DisplayUtils.getScreenWidth(getContext()) - DisplayUtils.dp2px(getContext(), 18.0F) * 2;
            mediaView.getLayoutParams().height = (int) (maxWidth / aspectRatio);
        }

        // Icon View
        NativeAd.Image icon = nativeAd.getIcon();
        if (icon != null) {
            adView.setIconView(iconView);
            iconView.setImageDrawable(icon.getDrawable());
        } else {
            iconView.setVisibility(GONE);
        }

        // Headline View
        String headline = nativeAd.getHeadline();
        adView.setHeadlineView(headlineView);
        headlineView.setText(headline);

        // Body View
        String body = nativeAd.getBody();
        if (body != null) {
            adView.setBodyView(bodyView);
            bodyView.setText(body);
        } else {
            bodyView.setVisibility(GONE);
        }

        // Rating View
        Double starRating = nativeAd.getStarRating();
        // A positive rating hides the body even when it was filled above. A null or zero rating
        // hides both rating views.
        if (starRating != null && starRating > 0) {
            bodyView.setVisibility(GONE);
            adView.setStarRatingView(ratingBar);
            ratingBar.setRating(starRating.floatValue());
            ratingNumView.setText(String.valueOf(starRating));
            ratingBar.setVisibility(VISIBLE);
        } else {
            ratingBar.setVisibility(GONE);
            ratingNumView.setVisibility(GONE);
        }

        // Download View
        String callToAction = nativeAd.getCallToAction();
        // A null call to action leaves the download view unregistered, with its layout text.
        if (callToAction != null) {
            adView.setCallToActionView(downloadView);
            downloadView.setText(callToAction);
        }

        // The ad is bound only after every asset view is registered.
        adView.setNativeAd(nativeAd);

    }

    public NativeAdView getNativeAdView() {
        return adView;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Fills the @BindView fields; setRemoteADListener needs this to have run first.
        ButterKnife.bind(this);
    }

    /**
     * Calls the listener at once with the icon, headline, body and download views, so a null
     * listener throws NullPointerException.
     */
    public void setRemoteADListener(MediaListAdListener remoteListener) {
        listener = remoteListener;
        listener.onViewsReady(mViewIcon, mViewHeadline, mViewBody, mViewDownload);
    }

    public interface MediaListAdListener {
        void onViewsReady(View icon, View headline, View body, View download);
    }

}
