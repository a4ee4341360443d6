/*
 * Renders a Google Mobile Ads native ad in a card beside three promotion panels that open other
 * apps. loadAd builds muted-video ad options, requests the ad through AdManager with
 * TestAdLoadListener, then wires and chooses the promotion panels in setupClickListeners.
 * ButterKnife binds the panel fields in onFinishInflate, so loadAd must run after inflation. The
 * ad views are filled through applyNativeAd, which calls the private setNativeAd.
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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixsavo.control.tv.universal.pro.lg.R;

import ads.AdAppLauncher;
import ads.AdManager;
import ads.NativeAdRequest;

import utils.DisplayUtils;

import app.remote.ui.AdClickListener;

import app.tools.PrefsUtils;

import adconfig.NativeAdStyle;

public class TestAdView extends ConstraintLayout {
    public static final int DEFAULT_INDEX = 0;


    /**
     * Set in loadAd; setNativeAd uses it to read the screen width.
     */
    public Activity activity;
    public NativeAdView adView;
    public MediaView mediaView;
    public ImageView iconView;
    public TextView headlineView;
    public TextView bodyView;
    public RatingBar ratingBar;
    public TextView ratingNumView;
    public TextView downloadView;
    /**
     * These ButterKnife fields stay null until onFinishInflate calls ButterKnife.bind.
     */
    @BindView(R.id.view_body)
    View mViewBody;
    @BindView(R.id.view_download)
    View mViewDownload;
    @BindView(R.id.view_headline)
    View mViewHeadline;
    @BindView(R.id.view_icon)
    View mViewIcon;
    @BindView(R.id.view_media)
    View mViewMedia;

    @BindView(R.id.cl_screen_mirror)
    ConstraintLayout mClScreenMirror;
    @BindView(R.id.cl_cast)
    ConstraintLayout mClCast;
    @BindView(R.id.cl_all_remote)
    ConstraintLayout mClAllremote;
    @BindView(R.id.cv_ad)
    CardView mClAd;

    public int adType;

    public NativeAdStyle callback;

    /**
     * Inflates layout_test_native_ad into this view and looks up the ad asset views, leaving the
     * promotion panels to ButterKnife; the context is not kept.
     */
    public TestAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_test_native_ad, this);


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
     * Video ads start muted and the AdChoices marker sits top-left; a new options object is built
     * on every load.
     */
    private NativeAdOptions getNativeOptions(){
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        return new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT)
                .build();
    }

    /**
     * Binds the same way as MediaCastAdView. A null ad or null media content stops before any view
     * is touched, and media wider than 16:9 gets height (screen width − 36 dp) / aspect ratio, for
     * example 972 / 2.0 = 486 px. A positive star rating hides the body.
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
            iconView.setVisibility(GONE);
        }

        //title
        String headline = nativeAd.getHeadline();
        // Registered and set even when the headline is null.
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
        if(callAction!=null){
            adView.setCallToActionView(downloadView);
            downloadView.setText(callAction);
        }

        //set Nativeview
        adView.setNativeAd(nativeAd);
    }




    /**
     * Stores activity and callback, requests the ad, then wires the panels at once, so the panels
     * work whether or not the ad loads.
     */
    public final void loadAd(Activity activity, NativeAdStyle callback, String adId) {
        this.activity = activity;
        this.callback = callback;
        AdManager adManager = AdManager.instance;
        //创建本地广告
        NativeAdOptions options = getNativeOptions();
        //回调
        TestAdLoadListener onAdLoadListener = new TestAdLoadListener(this,adId);
        adManager.loadNativeAd(activity, new NativeAdRequest(callback,adId,this, options,1,this),onAdLoadListener);
        setupClickListeners(activity);

    }

    /**
     * Screen-mirror clicks go through AdClickListener with index 1, while the cast and all-remote
     * panels open their apps directly with the tag "01lg_small_ad". The "current_advice_app" pref
     * (default 1) then leaves exactly one panel visible for values 1 to 3; other values leave
     * visibilities unchanged.
     */
    public final void setupClickListeners(Activity activity) {
        mClScreenMirror.setOnClickListener(new AdClickListener(activity, 1));
        mClCast.setOnClickListener(v -> AdAppLauncher.openApp(activity, "com.cast.to.tv.screen.mirroring.smart.view", "01lg_small_ad"));
        mClAllremote.setOnClickListener(v -> AdAppLauncher.openApp(activity, "com.ixsavo.control.tv.universal.pro", "01lg_small_ad"));

        // The stored pref must be an Integer, or this cast throws ClassCastException.
        int currentApp = (Integer) PrefsUtils.getPref(activity, "current_advice_app", 1);
        switch (currentApp) {
            case 1:
                mClScreenMirror.setVisibility(View.VISIBLE);
                mClCast.setVisibility(View.GONE);
                mClAllremote.setVisibility(View.GONE);
                break;
            case 2:
                mClScreenMirror.setVisibility(View.GONE);
                mClCast.setVisibility(View.VISIBLE);
                mClAllremote.setVisibility(View.GONE);
                break;
            case 3:
                mClScreenMirror.setVisibility(View.GONE);
                mClCast.setVisibility(View.GONE);
                mClAllremote.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Static entry point into the private setNativeAd.
     */
    public static void applyNativeAd(TestAdView testAdView,NativeAd nativeAd) {
        testAdView.setNativeAd(nativeAd);
    }
}
