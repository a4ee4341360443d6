/*
 * Shows a native ad card or one of three promoted-app panels, and can request its own ad. loadAd
 * stores the activity and event listener, then asks AdManager for an ad, passing a
 * RemoteListAdCallback that holds this view. showNativeAd is the static entry through which a
 * loaded ad reaches the private setNativeAd. ButterKnife binds the panels in onFinishInflate, and
 * onWindowFocusChanged attaches their click handlers each time focus returns. setRemoteADListener
 * hides the card and shows the panel chosen by a stored preference.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.ads.callback.RemoteListAdCallback;
import com.adhelper.lib.core.listener.AdEventListener;

import ads.AdAppLauncher;
import ads.AdManager;
import app.tools.PrefsUtils;
import ads.NativeAdRequest;
import utils.DisplayUtils;

/**
 * Small native ad card for the model list. It has three promoted-app panels, of which
 * setRemoteADListener shows the selected one.
 */
public class RemoteListAdView extends ConstraintLayout {

    /**
     * The bound ad card is a CardView; setRemoteADListener sets it to GONE.
     */
    @BindView(R.id.cv_ad)
    public CardView mClAd;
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
    @BindView(R.id.iv_ad)
    public ImageView mIvAd;

    public NativeAdView adView;
    public MediaView mediaView;
    public ImageView iconView;
    public TextView headlineView;
    public TextView bodyView;
    public RatingBar ratingBar;
    public TextView ratingNumView;
    public TextView downloadView;

    /**
     * Holds the last ad passed to setNativeAd, even when that ad is null or lacks media content.
     */
    public NativeAd nativeAd;
    public RemoteAdListener remoteListener;

    /**
     * Set only by loadAd; setNativeAd reads activity to get the screen width.
     */
    public Activity activity;
    public AdEventListener adListener;
    public int adIndex;
    /**
     * Clicks and the preference read use this context. Clicks cast it to Activity, so a
     * non-Activity context throws ClassCastException on click.
     */
    public Context context;

    public RemoteListAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_remote_list_native_ad, this);

        adView = findViewById(R.id.ad_view);
        mediaView = findViewById(R.id.media_view);
        iconView = findViewById(R.id.iv_icon);
        headlineView = findViewById(R.id.tv_headline);
        bodyView = findViewById(R.id.tv_body1);
        ratingBar = findViewById(R.id.rating_bar);
        ratingNumView = findViewById(R.id.rating_num);
        downloadView = findViewById(R.id.tv_download);
    }

    public static final int DEFAULT_STYLE = 0;

    // Lets callers outside this class apply a loaded ad
    public static void showNativeAd(RemoteListAdView view, NativeAd ad) {
        // Forwards to the private setNativeAd, so all of its rules apply, including its use of the
        // activity that loadAd stored.
        view.setNativeAd(ad);
    }

    /**
     * Registers each present asset on adView, hides an absent icon or body, and binds the ad last.
     * With a null ad, or one without media content, it stores the ad and returns without touching
     * the views.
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
        // Above 16:9, the height is fitted to the screen width less 18 dp per side. For example,
        // with 1080 px of screen and 54 px for 18 dp, 972 px at a 3.0 ratio gives 324 px. This
        // path reads activity, which only loadAd sets.
        if (aspectRatio > 1.7777778F) {
            float imageHeight = (DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(activity, 18) * 2) / aspectRatio;
            ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
            layoutParams.height = (int) imageHeight;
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
        // A positive rating takes the body's place by hiding it. A null or zero rating hides both
        // the bar and the number.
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
        // With no call to action, the download view stays unregistered and keeps its layout text.
        if (callToAction != null) {
            adView.setCallToActionView(downloadView);
            downloadView.setText(callToAction);
        }

        adView.setNativeAd(nativeAd);

    }

    public void loadAd(final Activity activity, final AdEventListener adListener) {

        this.activity = activity;
        this.adListener = adListener;

        // Unlike MainEmptyAdView, this reads the instance field and passes an empty string where
        // that class passes null. It also hands over a callback object instead of a failure
        // lambda.
        AdManager.instance.loadNativeAd(activity, new NativeAdRequest(null, "", this, AdManager.getAdConfig().nativeAdOptions, 1, this), new RemoteListAdCallback(this));

    }

    public void destroy() {
        // Passes adView, not this view, to AdManager for teardown.
        AdManager.instance.destroyAd(adView);
    }

    public NativeAdView getNativeAdView() {
        return adView;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Fills the panel fields that onWindowFocusChanged and setRemoteADListener use.
        ButterKnife.bind(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        // This runs on every focus gain and replaces the previous click listeners. Each panel
        // opens its own app package through AdAppLauncher with the 01lg_small_ad tag. No listener
        // exists before the window first gains focus.
        if (hasWindowFocus) {
            if (mClScreenMirror != null) {
                mClScreenMirror.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdAppLauncher.openApp((Activity) context, "com.screen.mirroring.smart.view.tv.cast", "01lg_small_ad");
                    }
                });
                mClCast.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdAppLauncher.openApp((Activity) context, "com.cast.to.tv.screen.mirroring.smart.view", "01lg_small_ad");
                    }
                });
                mClAllremote.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdAppLauncher.openApp((Activity) context, "com.ixsavo.control.tv.universal.pro", "01lg_small_ad");
                    }
                });
            }
        }
    }

    public void setRemoteADListener(RemoteAdListener remoteListener) {
        this.remoteListener = remoteListener;
        // Show the selected promoted app
        // The ad card starts hidden; here only a promoted-app panel may show.
        mClAd.setVisibility(GONE);
        // The preference current_advice_app defaults to 1: 1 shows screen mirror, 2 shows cast and
        // 3 shows all remote. Any other value leaves the three panels as the layout set them,
        // while the card stays hidden.
        int app = (Integer) PrefsUtils.getPref(context, "current_advice_app", 1);
        if (app == 1) {
            mClScreenMirror.setVisibility(VISIBLE);
            mClCast.setVisibility(GONE);
            mClAllremote.setVisibility(GONE);
        } else if (app == 2) {
            mClScreenMirror.setVisibility(GONE);
            mClCast.setVisibility(VISIBLE);
            mClAllremote.setVisibility(GONE);
        } else if (app == 3) {
            mClScreenMirror.setVisibility(GONE);
            mClCast.setVisibility(GONE);
            mClAllremote.setVisibility(VISIBLE);
        }
    }

    /**
     * An empty type; setRemoteADListener only stores the instance and calls nothing on it.
     */
    public interface RemoteAdListener {
    }

}
