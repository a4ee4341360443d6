/*
 * Hosts a WebView whose every resource request is handed to the VideoSniffer singleton, while the
 * finder's results come back through castResources, which keeps videoList to the current page.
 * openPage is the one reset point: it sets pageUrl and pageTitle, clears the sniffer and the list,
 * and looks up the favourite mark in LitePal. Casting replaces MediaPlayerManager's queue with one
 * item and opens the cast controls once playback can start. Favourites are saved here and
 * announced on EventBus, and any website event makes the mark be checked again.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.common.WebIconOnEndSearchView;
import com.ixsavo.control.tv.universal.pro.lg.module.db.WebsiteBean;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.WebDeleteDialog;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.WebVideoUrlsDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

import analytics.Analytics;
import app.tools.ToastUtils;
import app.webvideo.VideoSniffer;
import callback.ResourceCallback;
import event.EventMessage;
import media.MediaPlayerManager;
import model.MediaItem;
import model.ResourceRequest;
import session.WebCastSession;

/**
 * The browser of the cast tab: shows a link or a search, and lists the videos its page requests
 * so that one can be cast to the TV.
 */
@SuppressLint("NonConstantResourceId")
public class WebTvCastActivity extends CommonActivity {
    ImageView mTvCast;
    FrameLayout mflWeb;
    WebIconOnEndSearchView mEtSearch;
    ImageView mIvWebBack;
    ImageView mIvWebNext;
    ImageView mWebFavorite;
    ImageView mConnectStatus;
    ConstraintLayout mClAction;
    LottieAnimationView mLoading;
    LottieAnimationView mUrlLoading;

    /**
     * Created in code rather than taken from the layout, and destroyed in onDestroy.
     */
    public WebView mWebView;
    /** The videos found on the current page, in the order found; the video list shows this list. */
    public final ArrayList<ResourceRequest> videoList = new ArrayList<>();
    /** The saved website of the current page, or null. */
    public WebsiteBean favorite;
    /**
     * The video list dialog opened last; castResources refreshes it only while it is attached.
     */
    public WebVideoUrlsDialog urlsDialog;
    /** The page's address and title, for the finder, which hears of resources off the main thread. */
    public volatile String pageUrl = "";
    public volatile String pageTitle = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_tv_cast;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = new WebView(this);
        mflWeb.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        mWebView.setWebViewClient(webClient);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A null title is stored as empty, so the finder always gets a string.
                pageTitle = title == null ? "" : title;
            }
        });
        mEtSearch.setOnEditorActionListener(new WebTvSearchListener(this));
        mEtSearch.setOnFocusChangeListener(new WebTvFocusListener(this));
        // With no "link" extra, search("") runs: empty text has no scheme and no dot, so the page
        // becomes a Google search with an empty query.
        String link = getIntent().getStringExtra("link");
        search(link == null ? "" : link);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the connection mark shows the current
        // isConnected() after a visit to the TV list.
        mLoading.cancelAnimation();
        mLoading.setVisibility(View.GONE);
        mConnectStatus.setVisibility(View.VISIBLE);
        mConnectStatus.setSelected(isConnected());
    }

    @Override
    public void onDestroy() {
        // The sniffer is a shared singleton, so it is cleared before the WebView is destroyed.
        resetSniffer();
        mWebView.destroy();
        super.onDestroy();
    }

    public final WebViewClient webClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Every page start, including followed links and back or forward, runs the same reset
            // that search() runs.
            openPage(url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            mUrlLoading.setVisibility(View.INVISIBLE);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // This runs on a WebView background thread, so the shared sniffer is locked, and the
            // page fields it reads are volatile.
            ResourceCallback sniffer = VideoSniffer.getInstance();
            synchronized (sniffer) {
                sniffer.onResource(pageTitle, pageUrl, url, WebTvCastActivity.this);
            }
            // Returning null lets the WebView load the resource itself; the request is only
            // observed.
            return null;
        }
    };

    /** Opens text that names a site or an address as it is, and any other text as a web search. */
    public void search(String text) {
        String url = text.trim();
        if (!url.matches("(?i)[a-z][a-z0-9+.-]*://\\S*")) {
            url = url.matches("[^\\s/]+\\.[^\\s]+") ? "https://" + url
                    : "https://www.google.com/search?q=" + Uri.encode(url);
        }
        mWebView.loadUrl(url);
        // openPage runs at once, so the box, the favourite mark and the video list reset before
        // the page starts loading.
        openPage(url);
    }

    /** A new page: its address in the search box, its favourite state, and no videos found yet. */
    public void openPage(String url) {
        pageUrl = url;
        pageTitle = "";
        // While the search box has focus the user may be typing, so the address does not overwrite
        // that text.
        if (!mEtSearch.hasFocus()) {
            mEtSearch.setText(url);
        }
        mUrlLoading.setVisibility(View.VISIBLE);
        // The sniffer and the list are cleared together so that videos of the previous page are
        // not carried over; late results are still filtered by pageUrl in castResources.
        resetSniffer();
        videoList.clear();
        mTvCast.setSelected(false);
        updateFavorite(url);
    }

    public static void resetSniffer() {
        ResourceCallback sniffer = VideoSniffer.getInstance();
        synchronized (sniffer) {
            sniffer.reset();
        }
    }

    public void updateFavorite(String url) {
        favorite = null;
        // Saved sites are read newest first (id desc), so when an address was saved twice the
        // latest entry is used.
        for (WebsiteBean bean : LitePal.order("id desc").find(WebsiteBean.class)) {
            if (sameAddress(bean.getAddress(), url)) {
                favorite = bean;
                break;
            }
        }
        mWebFavorite.setSelected(favorite != null);
    }

    public static boolean sameAddress(String a, String b) {
        return a != null && b != null && a.replaceAll("/+$", "").equalsIgnoreCase(b.replaceAll("/+$", ""));
    }

    /**
     * The video finder's results, from any thread: new videos of the current page join the list,
     * which the cast button then marks, and an open video list shows them.
     */
    public static void castResources(WebTvCastActivity activity, List<ResourceRequest> list) {
        // videoList is only changed on the main thread, so posting there avoids any lock on the
        // list.
        activity.runOnUiThread(() -> {
            if (activity.isFinishing()) {
                return;
            }
            for (ResourceRequest video : list) {
                // A video from another page counts as known, as does one whose url is already
                // listed; of two reports for the same url, only the first is kept.
                boolean known = !video.pageUrl.equals(activity.pageUrl);
                for (ResourceRequest old : activity.videoList) {
                    known |= old.url.equals(video.url);
                }
                if (!known) {
                    activity.videoList.add(video);
                }
            }
            activity.mTvCast.setSelected(!activity.videoList.isEmpty());
            // Only an attached dialog has its adapter notified.
            if (activity.urlsDialog != null && activity.urlsDialog.isAdded()) {
                activity.urlsDialog.adapter.notifyDataSetChanged();
            }
        });
    }

    /** Casts the chosen video to the TV and, once it plays, opens its controls; without a TV the TV list opens. */
    public void castVideo(ResourceRequest video) {
        // Without a TV the TV list opens and nothing is queued or played.
        if (!isConnected()) {
            startActivity(new Intent(this, ChooseTvActivity.class));
            return;
        }
        // Kept in WebCastSession as the video that is now being cast.
        WebCastSession.current = video;
        MediaItem item = new MediaItem();
        item.path = video.url;
        // An empty title falls back to the video's name.
        item.title = video.title.isEmpty() ? video.name : video.title;
        item.name = video.name;
        item.mimeType = video.mimeType;
        item.resolution = video.resolution;
        MediaPlayerManager manager = MediaPlayerManager.getInstance();
        // The player's queue is replaced by this one video at index 0.
        manager.mediaList.clear();
        manager.mediaList.add(item);
        manager.setCurrentIndex(0);
        manager.setMediaType(MediaPlayerManager.MediaType.VIDEO);
        manager.playMedia(this, item, canPlay -> {
            if (canPlay) {
                openActivity(WebCastCtrlActivity.class, null, false);
            } else {
                ToastUtils.showToast(this, R.string.ping_error_toast);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebsiteChanged(EventMessage message) {
        // Any EventMessage carrying a WebsiteBean triggers a fresh check against the current URL;
        // a null URL matches nothing and clears the mark.
        if (message.value instanceof WebsiteBean && mWebView != null) {
            updateFavorite(mWebView.getUrl());
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_website_back:
                finish();
                break;
            case R.id.iv_web_back:
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                }
                break;
            case R.id.iv_web_next:
                if (mWebView.canGoForward()) {
                    mWebView.goForward();
                }
                break;
            case R.id.iv_web_refresh:
                mWebView.reload();
                break;
            case R.id.iv_web_favorite:
                if (favorite != null) {
                    WebDeleteDialog.showUnfavoriteDialog(this, favorite);
                } else if (mWebView.getUrl() != null) {
                    String url = mWebView.getUrl();
                    String title = mWebView.getTitle();
                    favorite = new WebsiteBean(title == null || title.isEmpty() ? Uri.parse(url).getHost() : title, url);
                    favorite.save();
                    // Other screens learn of the new site through this "addWebsite" event.
                    EventBus.getDefault().post(new EventMessage("addWebsite", favorite));
                }
                break;
            case R.id.iv_web_cast:
                Analytics.logEvent("cast_web_video_click");
                if (videoList.isEmpty()) {
                    ToastUtils.showToast(this, R.string.web_no_video_found);
                } else {
                    urlsDialog = new WebVideoUrlsDialog();
                    urlsDialog.show(getSupportFragmentManager(), "web_video_urls");
                }
                break;
        }
    }
}
