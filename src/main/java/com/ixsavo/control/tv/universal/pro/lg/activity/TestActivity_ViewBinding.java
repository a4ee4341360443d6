/*
 * Wires a TestActivity to its layout. The constructor finds each view under source by resource id
 * and stores it into the activity's fields. It also attaches a click listener to 39 of those
 * views, and every listener forwards to the single target.onViewClicked handler. Those 39 views
 * are also kept in this object's own fields, so unbind can later remove the listeners.
 * Construction must run on the UI thread once the views exist under source. Unbind may run only
 * once, and afterwards the activity's view fields and this object's references are all null.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.view.nativeAd.TestAdView;

/**
 * Holds the link between one TestActivity and its views under ButterKnife's Unbinder contract:
 * whoever keeps this instance calls unbind to release every view and listener it set up.
 */
public class TestActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, which uses null here
   * to detect a second call.
   */
  public TestActivity target;

  /**
   * Each of these fields keeps the same View that got a click listener, separate from the typed
   * field stored on the activity, so unbind can clear the listener without knowing the view's
   * class. The last three, back, last and next, have no activity field at all, so these references
   * are the only handle on them.
   */
  public View powerButton;
  public View inputButton;
  public View oneButton;
  public View twoButton;
  public View threeButton;
  public View fourButton;
  public View fiveButton;
  public View sixButton;
  public View sevenButton;
  public View eightButton;
  public View nineButton;
  public View listButton;
  public View zeroButton;
  public View menuButton;
  public View favButton;
  public View infoButton;
  public View muteButton;
  public View clearButton;
  public View okUpButton;
  public View subtitleButton;
  public View okLeftButton;
  public View okButton;
  public View okRightButton;
  public View sleepButton;
  public View okDownButton;
  public View exitButton;
  public View rButton;
  public View gButton;
  public View yButton;
  public View bButton;
  public View playLastButton;
  public View playNextButton;
  public View recordButton;
  public View pauseButton;
  public View playButton;
  public View stopButton;
  public View backButton;
  public View lastButton;
  public View nextButton;

  /**
   * Resolves every view under source by id, in a fixed order. If an id is missing from the layout,
   * or a view has the wrong class, ButterKnife's Utils throws IllegalStateException with the
   * quoted description in its message. Construction then stops partway, and fields bound earlier
   * stay set on the target.
   */
  @UiThread
  public TestActivity_ViewBinding(TestActivity target, View source) {
    // The listeners below capture the constructor parameter target, not this field, so nulling
    // this field in unbind does not stop them. For that reason unbind removes every listener
    // explicitly.
    this.target = target;

    // findRequiredViewAsType does the lookup and the type check in one call. It is used here for
    // views that need only a field and get no listener.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRemotePage = Utils.findRequiredViewAsType(source, R.id.tv_remote_page, "field 'mTvRemotePage'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ConstraintLayout.class);
    // A reused local for each clickable view. The view is found untyped first, so the same
    // reference can be cast into the activity field, saved in this object's field and given a
    // listener.
    View view;
    // The description names both the field and the handler, so an exception for a missing id says
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.iv_power, "field 'mIvPower' and method 'onViewClicked'");
    // castView checks the found view against ImageButton and throws IllegalStateException if the
    // layout has another class at iv_power.
    target.mIvPower = Utils.castView(view, R.id.iv_power, "field 'mIvPower'", ImageButton.class);
    // Saved so unbind can later reach this view to clear its listener.
    powerButton = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable it posted for an
    // earlier click has run on the main thread. That flag is shared by all such listeners, so
    // quick taps on one or several of these views call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view shares this one handler, so the activity can tell them apart only
        // from v, such as by its id.
        target.onViewClicked(v);
      }
    });
    // The same sequence as the power view: find, cast to the activity field, save, then attach a
    // forwarding listener. Only the id, field name and class change.
    view = Utils.findRequiredView(source, R.id.tv_input, "field 'mTvInput' and method 'onViewClicked'");
    target.mTvInput = Utils.castView(view, R.id.tv_input, "field 'mTvInput'", TextView.class);
    inputButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The digit views are each bound with the same shared handler. If any of them is missing,
    // construction stops at that id.
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'mTvOne' and method 'onViewClicked'");
    target.mTvOne = Utils.castView(view, R.id.tv_one, "field 'mTvOne'", TextView.class);
    oneButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "field 'mTvTwo' and method 'onViewClicked'");
    target.mTvTwo = Utils.castView(view, R.id.tv_two, "field 'mTvTwo'", TextView.class);
    twoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three, "field 'mTvThree' and method 'onViewClicked'");
    target.mTvThree = Utils.castView(view, R.id.tv_three, "field 'mTvThree'", TextView.class);
    threeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_four, "field 'mTvFour' and method 'onViewClicked'");
    target.mTvFour = Utils.castView(view, R.id.tv_four, "field 'mTvFour'", TextView.class);
    fourButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_five, "field 'mTvFive' and method 'onViewClicked'");
    target.mTvFive = Utils.castView(view, R.id.tv_five, "field 'mTvFive'", TextView.class);
    fiveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_six, "field 'mTvSix' and method 'onViewClicked'");
    target.mTvSix = Utils.castView(view, R.id.tv_six, "field 'mTvSix'", TextView.class);
    sixButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seven, "field 'mTvSeven' and method 'onViewClicked'");
    target.mTvSeven = Utils.castView(view, R.id.tv_seven, "field 'mTvSeven'", TextView.class);
    sevenButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eight, "field 'mTvEight' and method 'onViewClicked'");
    target.mTvEight = Utils.castView(view, R.id.tv_eight, "field 'mTvEight'", TextView.class);
    eightButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nine, "field 'mTvNine' and method 'onViewClicked'");
    target.mTvNine = Utils.castView(view, R.id.tv_nine, "field 'mTvNine'", TextView.class);
    nineButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_list is bound between the nine and zero views. The order matters only for which missing
    // id is reported, since the first failure ends construction.
    view = Utils.findRequiredView(source, R.id.tv_list, "field 'mTvList' and method 'onViewClicked'");
    target.mTvList = Utils.castView(view, R.id.tv_list, "field 'mTvList'", TextView.class);
    listButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zero, "field 'mTvZero' and method 'onViewClicked'");
    target.mTvZero = Utils.castView(view, R.id.tv_zero, "field 'mTvZero'", TextView.class);
    zeroButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'mTvMenu' and method 'onViewClicked'");
    target.mTvMenu = Utils.castView(view, R.id.tv_menu, "field 'mTvMenu'", TextView.class);
    menuButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The volume and channel views get fields only. No click listener is installed on them in this
    // class, so any click handling they need is set up elsewhere.
    target.mIvVol = Utils.findRequiredViewAsType(source, R.id.iv_vol, "field 'mIvVol'", ImageButton.class);
    target.mTvVol = Utils.findRequiredViewAsType(source, R.id.tv_vol, "field 'mTvVol'", TextView.class);
    // findRequiredView without a type leaves mVolUp as a plain View. No cast check is done, so any
    // view class at vol_up is accepted; the same holds for mVolDown, mChUp and mChDown.
    target.mVolUp = Utils.findRequiredView(source, R.id.vol_up, "field 'mVolUp'");
    target.mVolDown = Utils.findRequiredView(source, R.id.vol_down, "field 'mVolDown'");
    target.mIvCh = Utils.findRequiredViewAsType(source, R.id.iv_ch, "field 'mIvCh'", ImageButton.class);
    target.mTvCh = Utils.findRequiredViewAsType(source, R.id.tv_ch, "field 'mTvCh'", TextView.class);
    target.mChUp = Utils.findRequiredView(source, R.id.ch_up, "field 'mChUp'");
    target.mChDown = Utils.findRequiredView(source, R.id.ch_down, "field 'mChDown'");
    // Clickable bindings resume after the field-only volume and channel group, in the same find,
    // cast, save and listen pattern.
    view = Utils.findRequiredView(source, R.id.tv_fav, "field 'mTvFav' and method 'onViewClicked'");
    target.mTvFav = Utils.castView(view, R.id.tv_fav, "field 'mTvFav'", TextView.class);
    favButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info, "field 'mTvInfo' and method 'onViewClicked'");
    target.mTvInfo = Utils.castView(view, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    infoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mute, "field 'mTvMute' and method 'onViewClicked'");
    target.mTvMute = Utils.castView(view, R.id.tv_mute, "field 'mTvMute'", TextView.class);
    muteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'mTvClear' and method 'onViewClicked'");
    target.mTvClear = Utils.castView(view, R.id.tv_clear, "field 'mTvClear'", TextView.class);
    clearButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ok_up, "field 'mIvOkUp' and method 'onViewClicked'");
    target.mIvOkUp = Utils.castView(view, R.id.iv_ok_up, "field 'mIvOkUp'", ImageButton.class);
    okUpButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subtitle, "field 'mTvSubtitle' and method 'onViewClicked'");
    target.mTvSubtitle = Utils.castView(view, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    subtitleButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ok_left, "field 'mIvOkLeft' and method 'onViewClicked'");
    target.mIvOkLeft = Utils.castView(view, R.id.iv_ok_left, "field 'mIvOkLeft'", ImageButton.class);
    okLeftButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The view at iv_ok is cast to TextView, not ImageButton like the neighboring up, left, right
    // and down views. The layout must therefore provide a TextView or a subclass there, or
    // construction throws.
    view = Utils.findRequiredView(source, R.id.iv_ok, "field 'mIvOk' and method 'onViewClicked'");
    target.mIvOk = Utils.castView(view, R.id.iv_ok, "field 'mIvOk'", TextView.class);
    okButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ok_right, "field 'mIvOkRight' and method 'onViewClicked'");
    target.mIvOkRight = Utils.castView(view, R.id.iv_ok_right, "field 'mIvOkRight'", ImageButton.class);
    okRightButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sleep, "field 'mTvSleep' and method 'onViewClicked'");
    target.mTvSleep = Utils.castView(view, R.id.tv_sleep, "field 'mTvSleep'", TextView.class);
    sleepButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ok_down, "field 'mIvOkDown' and method 'onViewClicked'");
    target.mIvOkDown = Utils.castView(view, R.id.iv_ok_down, "field 'mIvOkDown'", ImageButton.class);
    okDownButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'mTvExit' and method 'onViewClicked'");
    target.mTvExit = Utils.castView(view, R.id.tv_exit, "field 'mTvExit'", TextView.class);
    exitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mTvR, mTvG, mTvY and mTvB are bound in that order as TextViews. Each forwards clicks to the
    // shared handler.
    view = Utils.findRequiredView(source, R.id.tv_r, "field 'mTvR' and method 'onViewClicked'");
    target.mTvR = Utils.castView(view, R.id.tv_r, "field 'mTvR'", TextView.class);
    rButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_g, "field 'mTvG' and method 'onViewClicked'");
    target.mTvG = Utils.castView(view, R.id.tv_g, "field 'mTvG'", TextView.class);
    gButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_y, "field 'mTvY' and method 'onViewClicked'");
    target.mTvY = Utils.castView(view, R.id.tv_y, "field 'mTvY'", TextView.class);
    yButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_b, "field 'mTvB' and method 'onViewClicked'");
    target.mTvB = Utils.castView(view, R.id.tv_b, "field 'mTvB'", TextView.class);
    bButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These bindings come in pairs. The ib_ view is clickable and stored as an ImageButton, and
    // the matching iv_ view right after it is stored as an ImageView with no listener.
    view = Utils.findRequiredView(source, R.id.ib_play_last, "field 'mIbPlayLast' and method 'onViewClicked'");
    target.mIbPlayLast = Utils.castView(view, R.id.ib_play_last, "field 'mIbPlayLast'", ImageButton.class);
    playLastButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Field only: a click on this ImageView does not reach onViewClicked through this class.
    target.mIvPlayLast = Utils.findRequiredViewAsType(source, R.id.iv_play_last, "field 'mIvPlayLast'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ib_play_next, "field 'mIbPlayNext' and method 'onViewClicked'");
    target.mIbPlayNext = Utils.castView(view, R.id.ib_play_next, "field 'mIbPlayNext'", ImageButton.class);
    playNextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvPlayNext = Utils.findRequiredViewAsType(source, R.id.iv_play_next, "field 'mIvPlayNext'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ib_record, "field 'mIbRecord' and method 'onViewClicked'");
    target.mIbRecord = Utils.castView(view, R.id.ib_record, "field 'mIbRecord'", ImageButton.class);
    recordButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvRecord = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'mIvRecord'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ib_pause, "field 'mIbPause' and method 'onViewClicked'");
    target.mIbPause = Utils.castView(view, R.id.ib_pause, "field 'mIbPause'", ImageButton.class);
    pauseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvPause = Utils.findRequiredViewAsType(source, R.id.iv_pause, "field 'mIvPause'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ib_play, "field 'mIbPlay' and method 'onViewClicked'");
    target.mIbPlay = Utils.castView(view, R.id.ib_play, "field 'mIbPlay'", ImageButton.class);
    playButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ib_stop, "field 'mIbStop' and method 'onViewClicked'");
    target.mIbStop = Utils.castView(view, R.id.ib_stop, "field 'mIbStop'", ImageButton.class);
    stopButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvStop = Utils.findRequiredViewAsType(source, R.id.iv_stop, "field 'mIvStop'", ImageView.class);
    // The remaining typed views are field-only: a RecyclerView, a TestAdView, a ConstraintLayout
    // and two ImageViews. Construction fails if any one is missing or of another class.
    target.mRvOther = Utils.findRequiredViewAsType(source, R.id.rv_other, "field 'mRvOther'", RecyclerView.class);
    target.mTestAd = Utils.findRequiredViewAsType(source, R.id.test_ad, "field 'mTestAd'", TestAdView.class);
    target.mClPop = Utils.findRequiredViewAsType(source, R.id.cl_pop, "field 'mClPop'", ConstraintLayout.class);
    target.mIvNo = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'mIvNo'", ImageView.class);
    target.mIvYes = Utils.findRequiredViewAsType(source, R.id.iv_yes, "field 'mIvYes'", ImageView.class);
    // From here the views get only a listener. The description names no field because the activity
    // has none for them, so unbind reaches them solely through backButton, lastButton and
    // nextButton.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_last, "method 'onViewClicked'");
    lastButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "method 'onViewClicked'");
    nextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the check, so the rest of the method can clear the activity's
    // fields after this.target is nulled.
    TestActivity target = this.target;
    // The first unbind nulls target, so a second call throws. Callers must therefore unbind
    // exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any view work. If a later step throws, a repeated call is still rejected by
    // the check above rather than run again.
    this.target = null;

    // Nulling every view field drops the activity's references into the view hierarchy. Activity
    // code that reads these fields afterwards gets null.
    target.mTvTitle = null;
    target.mTvRemotePage = null;
    target.mToolbar = null;
    target.mIvPower = null;
    target.mTvInput = null;
    target.mTvOne = null;
    target.mTvTwo = null;
    target.mTvThree = null;
    target.mTvFour = null;
    target.mTvFive = null;
    target.mTvSix = null;
    target.mTvSeven = null;
    target.mTvEight = null;
    target.mTvNine = null;
    target.mTvList = null;
    target.mTvZero = null;
    target.mTvMenu = null;
    target.mIvVol = null;
    target.mTvVol = null;
    target.mVolUp = null;
    target.mVolDown = null;
    target.mIvCh = null;
    target.mTvCh = null;
    target.mChUp = null;
    target.mChDown = null;
    target.mTvFav = null;
    target.mTvInfo = null;
    target.mTvMute = null;
    target.mTvClear = null;
    target.mIvOkUp = null;
    target.mTvSubtitle = null;
    target.mIvOkLeft = null;
    target.mIvOk = null;
    target.mIvOkRight = null;
    target.mTvSleep = null;
    target.mIvOkDown = null;
    target.mTvExit = null;
    target.mTvR = null;
    target.mTvG = null;
    target.mTvY = null;
    target.mTvB = null;
    target.mIbPlayLast = null;
    target.mIvPlayLast = null;
    target.mIbPlayNext = null;
    target.mIvPlayNext = null;
    target.mIbRecord = null;
    target.mIvRecord = null;
    target.mIbPause = null;
    target.mIvPause = null;
    target.mIbPlay = null;
    target.mIvPlay = null;
    target.mIbStop = null;
    target.mIvStop = null;
    target.mRvOther = null;
    target.mTestAd = null;
    target.mClPop = null;
    target.mIvNo = null;
    target.mIvYes = null;

    // Each listener is removed before its field is nulled, because the anonymous listener holds
    // the activity through the captured parameter. Removing it breaks the chain from the view back
    // to the activity, and nulling the field drops this object's hold on the view.
    powerButton.setOnClickListener(null);
    powerButton = null;
    inputButton.setOnClickListener(null);
    inputButton = null;
    oneButton.setOnClickListener(null);
    oneButton = null;
    twoButton.setOnClickListener(null);
    twoButton = null;
    threeButton.setOnClickListener(null);
    threeButton = null;
    fourButton.setOnClickListener(null);
    fourButton = null;
    fiveButton.setOnClickListener(null);
    fiveButton = null;
    sixButton.setOnClickListener(null);
    sixButton = null;
    sevenButton.setOnClickListener(null);
    sevenButton = null;
    eightButton.setOnClickListener(null);
    eightButton = null;
    nineButton.setOnClickListener(null);
    nineButton = null;
    listButton.setOnClickListener(null);
    listButton = null;
    zeroButton.setOnClickListener(null);
    zeroButton = null;
    menuButton.setOnClickListener(null);
    menuButton = null;
    favButton.setOnClickListener(null);
    favButton = null;
    infoButton.setOnClickListener(null);
    infoButton = null;
    muteButton.setOnClickListener(null);
    muteButton = null;
    clearButton.setOnClickListener(null);
    clearButton = null;
    okUpButton.setOnClickListener(null);
    okUpButton = null;
    subtitleButton.setOnClickListener(null);
    subtitleButton = null;
    okLeftButton.setOnClickListener(null);
    okLeftButton = null;
    okButton.setOnClickListener(null);
    okButton = null;
    okRightButton.setOnClickListener(null);
    okRightButton = null;
    sleepButton.setOnClickListener(null);
    sleepButton = null;
    okDownButton.setOnClickListener(null);
    okDownButton = null;
    exitButton.setOnClickListener(null);
    exitButton = null;
    rButton.setOnClickListener(null);
    rButton = null;
    gButton.setOnClickListener(null);
    gButton = null;
    yButton.setOnClickListener(null);
    yButton = null;
    bButton.setOnClickListener(null);
    bButton = null;
    playLastButton.setOnClickListener(null);
    playLastButton = null;
    playNextButton.setOnClickListener(null);
    playNextButton = null;
    recordButton.setOnClickListener(null);
    recordButton = null;
    pauseButton.setOnClickListener(null);
    pauseButton = null;
    playButton.setOnClickListener(null);
    playButton = null;
    stopButton.setOnClickListener(null);
    stopButton = null;
    // Back, last and next have no activity field, so this is the only place their listeners are
    // removed.
    backButton.setOnClickListener(null);
    backButton = null;
    lastButton.setOnClickListener(null);
    lastButton = null;
    nextButton.setOnClickListener(null);
    nextButton = null;
  }
}
