/*
 * Shows a native ad in a ConstraintLayout next to three promoted-app panels, and makes one panel
 * visible based on a stored preference. The constructor inflates the layout and looks up the ad
 * asset views by id. onFinishInflate then binds the panels and placeholder views through
 * ButterKnife, picks the panel to show and wires the panel clicks. setNativeAd registers each
 * present asset on the NativeAdView and binds the ad last. setEmptyRemoteADListener hands the
 * bound views to a listener, so it needs binding done first.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.nativeAd;

import android.app.Activity;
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

import com.screen.mirroring.tv.cast.remote.AdPlacement;

import ads.AdAppLauncher;
import ads.AdManager;
import app.tools.PrefsUtils;
import ads.NativeAdRequest;
import utils.DisplayUtils;

public class MainEmptyAdView extends ConstraintLayout {

    /**
     * ButterKnife fills these fields in onFinishInflate; until then each one is null.
     */
    @BindView(R.id.cl_ad)
    public ConstraintLayout mClAd;
    @BindView(R.id.cl_screen_mirror)
    public ConstraintLayout mClScreenMirror;
    @BindView(R.id.cl_cast)
    public ConstraintLayout mClCast;
    @BindView(R.id.cl_all_remote)
    public ConstraintLayout mClAllremote;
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
    @BindView(R.id.empty_native_ad)
    public ImageView mEmptyNativeAd;

    /**
     * These are found by id in the constructor, not bound by ButterKnife, so they can be used as
     * soon as construction ends.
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
     * Holds the last value passed to setNativeAd, even when that value is null or has no media
     * content.
     */
    public NativeAd nativeAd;
    public EmptyAdListener listener;
    /**
     * The panel clicks cast this to Activity, so the view must be created with an Activity
     * context, or a click throws ClassCastException.
     */
    public Context context;

    public MainEmptyAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with this as the root attaches the layout's views as children, which is what
        // lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_main_empty_native_ad, this);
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
     * With a null ad, or an ad without media content, this stores the ad and returns without
     * touching any view. Otherwise an absent icon or body is hidden rather than registered.
     */
    private void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        if (nativeAd == null || nativeAd.getMediaContent() == null) {
            return;
        }
        // Media View
        adView.setMediaView(mediaView);
        float aspectRatio = nativeAd.getMediaContent()
                .getAspectRatio();
        // The threshold is 16:9, and media at or below it keeps the layout's height. Example: on a
        // 1080 px screen where dp2px gives 54 px for 18 dp, maxWidth is 972, so a 2.0 ratio sets
        // the height to 486 px.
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
        // The headline view is always registered; when getHeadline returns null, setText shows
        // empty text.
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
        // A positive rating hides the body even if it was just filled. The number shows the raw
        // double, so 4.5 displays as "4.5". A null or zero rating hides both rating views.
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
        // Without a call to action, the download view is neither registered nor changed and keeps
        // its layout text.
        if (callToAction != null) {
            adView.setCallToActionView(downloadView);
            downloadView.setText(callToAction);
        }

        // The ad is bound only after all the set*View calls, so its asset views are already
        // registered when it attaches.
        adView.setNativeAd(nativeAd);

    }

    /** Asks the ad service for a native ad; none comes, so the house panel stays. */
    public void loadAd(Activity activity, AdPlacement placement) {
        // The only callback passed here handles failure, and setNativeAd(null) just stores null,
        // leaving the panels as onFinishInflate set them.
        AdManager.getInstance().loadNativeAd(activity, new NativeAdRequest(null, null, this, AdManager.getAdConfig().nativeAdOptions, 1, this),
                error -> setNativeAd(null));
    }

    public void destroy() {
        // Passes this view itself, not adView, to AdManager for teardown.
        AdManager.getInstance().destroyAd(this);
    }

    public NativeAdView getNativeAdView() {
        return adView;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come first, because the code below reads the bound panel fields.
        ButterKnife.bind(this);


        // The preference current_advice_app defaults to 1. A value of 1 shows screen mirror, 2
        // shows cast, and any other value (for example 0 or 3) shows all remote.
        int app = (Integer) PrefsUtils.getPref(context, "current_advice_app", 1);
        if (app == 1) {
            mClScreenMirror.setVisibility(VISIBLE);
            mClCast.setVisibility(GONE);
            mClAllremote.setVisibility(GONE);
        } else if (app == 2) {
            mClScreenMirror.setVisibility(GONE);
            mClCast.setVisibility(VISIBLE);
            mClAllremote.setVisibility(GONE);
        } else {
            mClScreenMirror.setVisibility(GONE);
            mClCast.setVisibility(GONE);
            mClAllremote.setVisibility(VISIBLE);
        }

        // Each panel opens its own app package through AdAppLauncher with the same 01lg_big_ad
        // tag. The listeners are set once, at inflation.
        if (mClScreenMirror != null) {
            mClScreenMirror.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdAppLauncher.openApp((Activity) context, "com.screen.mirroring.smart.view.tv.cast", "01lg_big_ad");
                }
            });
            mClCast.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdAppLauncher.openApp((Activity) context, "com.cast.to.tv.screen.mirroring.smart.view", "01lg_big_ad");
                }
            });
            mClAllremote.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdAppLauncher.openApp((Activity) context, "com.ixsavo.control.tv.universal.pro", "01lg_big_ad");
                }
            });
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    /**
     * The listener is called at once, with the views first and the containers second. It must be
     * non-null, and onFinishInflate must already have run, or the listener receives nulls.
     */
    public void setEmptyRemoteADListener(EmptyAdListener remoteListener) {
        listener = remoteListener;
        listener.onViewsReady(mViewMedia, mViewIcon, mViewHeadline, mViewBody, mViewDownload, mEmptyNativeAd);
        // The containers map in order: mClAd to bottomClAd, screen mirror to topLayout, cast to
        // middleLayout and all remote to bottomLayout.
        listener.onContainersReady(mClAd, mClScreenMirror, mClCast, mClAllremote);
    }

    public interface EmptyAdListener {
        void onViewsReady(View media, View icon, View headline, View body, View download, ImageView emptyNativeAd);

        void onContainersReady(ConstraintLayout bottomClAd, ConstraintLayout topLayout, ConstraintLayout middleLayout, ConstraintLayout bottomLayout);
    }

}
