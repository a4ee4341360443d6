/*
 * Renders a Google Mobile Ads native ad together with three promotion panels that open other apps.
 * loadAd stores the activity and style callback and asks AdManager to load an ad with
 * MediaCastAdLoadListener; the ad views are filled through applyNativeAd, which calls the private
 * setNativeAd. setEmptyRemoteADListener hands this view's four panels to the MediaCastActivity
 * held by the listener, hides the ad panel and shows one promotion panel chosen by a saved
 * preference. Clicks on the promotion panels are wired each time the window gains focus.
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

import butterknife.ButterKnife;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.activity.MediaCastActivity;

import ads.AdAppLauncher;
import ads.AdManager;
import ads.NativeAdRequest;

import utils.DisplayUtils;

import app.remote.ui.MediaCastAdListener;

import app.tools.PrefsUtils;

import adconfig.NativeAdStyle;

public class MediaCastAdView extends ConstraintLayout {
    /**
     * Set by loadAd and read by setNativeAd for the screen width, so binding a wide ad before
     * loadAd passes a null activity to DisplayUtils.
     */
    public Activity activity;
    /**
     * The construction context; the click handlers cast it to Activity, so it must be an Activity
     * by the time a panel is clicked.
     */
    public Context context;

    public NativeAdView adView;
    public MediaView mediaView;
    public ImageView iconView;
    public TextView headlineView;
    public TextView bodyView;
    public RatingBar ratingBar;
    public TextView ratingNumView;
    public TextView downloadView;


    public ConstraintLayout adLayout;
    public ConstraintLayout screenMirrorLayout;
    public ConstraintLayout castLayout;
    public ConstraintLayout allRemoteLayout;
    /** Bound by MediaCastAdView_ViewBinding. */
    public View mViewMedia, mViewIcon, mViewHeadline, mViewBody, mViewDownload;
    public ConstraintLayout mClAd, mClScreenMirror, mClCast, mClAllremote;


    public int adType;

    public NativeAdStyle callback;
    public EmptyRemoteAdListener emptyRemoteAdListener;

    /**
     * Inflates layout_media_cast_native_ad into this view itself, so every findViewById below
     * searches that layout; an id missing from it leaves the field null.
     */
    public MediaCastAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_media_cast_native_ad, this);


        adView = findViewById(R.id.ad_view);
        mediaView = findViewById(R.id.media_view);
        iconView = findViewById(R.id.iv_icon);
        headlineView = findViewById(R.id.tv_headline);
        bodyView = findViewById(R.id.tv_body1);
        ratingBar = findViewById(R.id.rating_bar);
        ratingNumView = findViewById(R.id.rating_num);
        downloadView = findViewById(R.id.tv_download);
        adLayout = findViewById(R.id.cl_ad);
        screenMirrorLayout = findViewById(R.id.cl_screen_mirror);
        castLayout = findViewById(R.id.cl_cast);
        allRemoteLayout = findViewById(R.id.cl_all_remote);

    }

    /**
     * Registers each asset view with adView and fills it, returning before any view is touched
     * when the ad or its media content is null. Media wider than 16:9 gets a fixed height so it
     * fits the screen width less 18 dp per side: on a 1080 px screen where 18 dp is 54 px,
     * maxWidth is 972, and an aspect ratio of 2.0 gives 486 px. Ratios at or below 16:9 keep the
     * layout's height.
     */
    private void setNativeAd(NativeAd nativeAd){
        if(nativeAd==null){
            return ;
        }
        //media
        if(nativeAd.getMediaContent()==null){
            return ;
        }
        adView.setMediaView(mediaView);
        float aspectRatio = nativeAd.getMediaContent().getAspectRatio();
        if(aspectRatio>16/9f) {
            float maxWidth = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(activity,18.0F)*2;
            float height = maxWidth / aspectRatio;
            mediaView.getLayoutParams().height = (int) height;
        }

        //icon
        NativeAd.Image icon = nativeAd.getIcon();
        if(icon!=null) {
            adView.setIconView(iconView);
            iconView.setImageDrawable(icon.getDrawable());
        }else{
            // Without an icon, the icon view is hidden and never registered with adView.
            iconView.setVisibility(GONE);
        }

        //title
        String headline = nativeAd.getHeadline();
        // The headline is registered and set even when getHeadline returns null.
        adView.setHeadlineView(headlineView);
        headlineView.setText(headline);

        //sub title
        String body = nativeAd.getBody();
        if(body!=null) {
            adView.setBodyView(bodyView);
            bodyView.setText(body);
        }else{
            bodyView.setVisibility(GONE);
        }


        //star rating
        Double rating = nativeAd.getStarRating();
        // A positive rating replaces the body: the body view is hidden even if text was just set,
        // and the rating is shown in the bar and as text (4.5 becomes "4.5"). A null or zero
        // rating hides both rating views.
        if(rating!=null && rating>0){
            bodyView.setVisibility(GONE);
            adView.setStarRatingView(ratingBar);
            ratingBar.setRating(rating.floatValue());
            ratingNumView.setText(String.valueOf(rating));

            ratingBar.setVisibility(VISIBLE);
        }else{
            ratingBar.setVisibility(GONE);
            ratingNumView.setVisibility(GONE);
        }

        //download
        String callAction = nativeAd.getCallToAction();
        // With no call-to-action text, downloadView is neither registered nor changed.
        if(callAction!=null){
            adView.setCallToActionView(downloadView);
            downloadView.setText(callAction);
        }

        //set Nativeview
        adView.setNativeAd(nativeAd);
    }




    /**
     * Stores the activity and callback before requesting, because setNativeAd, reached later
     * through applyNativeAd, reads activity. Options come from AdManager's shared config, whereas
     * TestAdView builds its own.
     */
    public final void loadAd(Activity activity, NativeAdStyle callback, String adId) {
        this.activity = activity;
        this.callback = callback;
        AdManager adManager = AdManager.instance;
        //回调
        MediaCastAdLoadListener onAdLoadListener = new MediaCastAdLoadListener(this,adId);
        NativeAdOptions options = AdManager.getAdConfig().nativeAdOptions;
        adManager.loadNativeAd(activity, new NativeAdRequest(callback,adId,this, options,0,this),onAdLoadListener);

    }



    /**
     * Runs when this view is inflated from XML, after the constructor, and binds the view's
     * ButterKnife fields from its children.
     */
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Each time the window gains focus, the three promotion panels get fresh listeners that open
     * another app through AdAppLauncher with the tag "01lg_big_ad". Nothing is changed on focus
     * loss.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus){
            // Only screenMirrorLayout is null-checked; castLayout and allRemoteLayout are assumed
            // present alongside it.
            if(screenMirrorLayout !=null) {
                screenMirrorLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Casting context to Activity throws ClassCastException at click time if
                        // the view was built with a non-Activity context.
                        AdAppLauncher.openApp((Activity) context
                                , "com.screen.mirroring.smart.view.tv.cast", "01lg_big_ad");
                    }
                });
                castLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdAppLauncher.openApp((Activity) context
                                , "com.cast.to.tv.screen.mirroring.smart.view", "01lg_big_ad");
                    }
                });
                allRemoteLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdAppLauncher.openApp((Activity) context
                                , "com.ixsavo.control.tv.universal.pro", "01lg_big_ad");
                    }
                });
            }
        }
    }


    /**
     * Static entry point into the private setNativeAd, with the target view passed explicitly.
     */
    public static void applyNativeAd(MediaCastAdView mediaCastAdView,NativeAd nativeAd) {
        mediaCastAdView.setNativeAd(nativeAd);
    }

    /**
     * Stores the listener and hands layout control to MediaCastActivity: the four panels become
     * its layoutTop, layoutBottom, layoutLeft and layoutRight, the ad panel is hidden, and the
     * saved "current_advice_app" value picks the single visible promotion panel.
     */
    public void setEmptyRemoteADListener(EmptyRemoteAdListener emptyRemoteADListener) {
        this.emptyRemoteAdListener = emptyRemoteADListener;
        // The listener must be a MediaCastAdListener, or this cast throws ClassCastException.
        MediaCastActivity mediaCastActivity = ((MediaCastAdListener) emptyRemoteADListener).activity;
        mediaCastActivity.layoutTop = adLayout;
        mediaCastActivity.layoutBottom = screenMirrorLayout;
        mediaCastActivity.layoutLeft = castLayout;
        mediaCastActivity.layoutRight = allRemoteLayout;
        adLayout.setVisibility(GONE);
        // The pref defaults to 1 and must hold an Integer for this cast. 1 shows the screen-mirror
        // panel, 2 the cast panel and 3 the all-remote panel; any other value leaves all three
        // visibilities as they were.
        int currentApp = (Integer) PrefsUtils.getPref(mediaCastActivity, "current_advice_app", 1);
        switch (currentApp){
            case 1:
                mediaCastActivity.layoutBottom.setVisibility(VISIBLE);
                mediaCastActivity.layoutLeft.setVisibility(GONE);
                mediaCastActivity.layoutRight.setVisibility(GONE);
                break;
            case 2:
                mediaCastActivity.layoutBottom.setVisibility(GONE);
                mediaCastActivity.layoutLeft.setVisibility(VISIBLE);
                mediaCastActivity.layoutRight.setVisibility(GONE);
                break;
            case 3:
                mediaCastActivity.layoutBottom.setVisibility(GONE);
                mediaCastActivity.layoutLeft.setVisibility(GONE);
                mediaCastActivity.layoutRight.setVisibility(VISIBLE);
                break;
        }


    }


    /**
     * Marker interface with no methods; the object given to setEmptyRemoteADListener must also be
     * a MediaCastAdListener.
     */
    public interface EmptyRemoteAdListener {

    }

}
