/*
 * Connects the remote-control screen's layout to a RemoteActivity. The constructor looks up each
 * required child of a root view by resource id and checks its type. It stores each view in a field
 * of the activity. For the keys that react to taps, it also keeps the view in this binding and
 * attaches a debouncing click listener that passes the tapped view to the activity's
 * onViewClicked. The activity then tells keys apart only by the view it receives. unbind is the
 * matching teardown and works once: it clears the activity's view fields, detaches every listener
 * set here and drops the held views.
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

/**
 * Implements Unbinder so the code that creates the binding can hold it as an Unbinder and release
 * the views through unbind. Beyond the activity reference, the only state kept is the list of
 * clickable views whose listeners must later be removed.
 */
public class RemoteActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null here as the sign that the bindings
   * were already cleared, and throws on a second call.
   */
  public RemoteActivity activity;

  /**
   * Each View field from here down holds one clickable key so unbind can remove its listener.
   * Views that are only looked up, such as the title or the volume and channel controls, get no
   * field here because nothing is attached to them.
   */
  public View backView;

  public View powerView;

  public View inputView;

  public View oneView;

  public View twoView;

  public View threeView;

  public View fourView;

  public View fiveView;

  public View sixView;

  public View sevenView;

  public View eightView;

  public View nineView;

  public View listView;

  public View zeroView;

  public View menuView;

  public View favView;

  public View infoView;

  public View muteView;

  public View clearView;

  public View okUpView;

  public View subtitleView;

  public View okLeftView;

  public View okView;

  public View okRightView;

  public View sleepView;

  public View okDownView;

  public View exitView;

  public View redKeyView;

  public View greenKeyView;

  public View yellowKeyView;

  public View blueKeyView;

  public View playLastButton;

  public View playNextButton;

  public View recordButton;

  public View pauseButton;

  public View playButton;

  public View stopButton;

  /**
   * Must run on the UI thread, since it reads the view tree and sets listeners. source is the root
   * searched for every id. If an id is absent, or a view is not of the expected class, a
   * Butterknife Utils call throws IllegalStateException and binding stops part-way, with the
   * earlier fields of target already set.
   */
  @UiThread
  public RemoteActivity_ViewBinding(RemoteActivity target, View source) {
    // Stored first so unbind can reach the activity later; the anonymous listeners below capture
    // target directly instead.
    this.activity = target;

    // Read as a plain View, so any view class is accepted for the status bar. The quoted text only
    // feeds the error message when the id is missing.
    target.mStatusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'mStatusBar'");
    // One local is reused for every clickable key. Each block looks the view up, casts it into the
    // activity field, copies it into this binding's field and then sets the listener, so the
    // binding field and the activity field point at the same view.
    View view;
    // The description names both the field and onViewClicked because this view serves as a field
    // and as a click source; the text appears in the exception if the lookup fails.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws if it is another class. The same
    // view is then kept in backView, so unbind has to clear both references.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener calls doClick only for the first tap and drops further taps until
    // a reset it posts to the main thread has run. A quick double tap therefore sends one key
    // press instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All keys share this handler and only the view passed in distinguishes them, so a key
        // added here needs matching handling in onViewClicked.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast in one call, for views that need no
    // listener and are not kept by this binding.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The toolbar id must resolve to a ConstraintLayout or a subclass, or the cast throws.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ConstraintLayout.class);
    // The power key is an ImageButton; its taps go through the same onViewClicked as the number
    // and navigation keys.
    view = Utils.findRequiredView(source, R.id.iv_power, "field 'mIvPower' and method 'onViewClicked'");
    target.mIvPower = Utils.castView(view, R.id.iv_power, "field 'mIvPower'", ImageButton.class);
    powerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input, "field 'mTvInput' and method 'onViewClicked'");
    target.mTvInput = Utils.castView(view, R.id.tv_input, "field 'mTvInput'", TextView.class);
    inputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'mTvOne' and method 'onViewClicked'");
    target.mTvOne = Utils.castView(view, R.id.tv_one, "field 'mTvOne'", TextView.class);
    oneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "field 'mTvTwo' and method 'onViewClicked'");
    target.mTvTwo = Utils.castView(view, R.id.tv_two, "field 'mTvTwo'", TextView.class);
    twoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three, "field 'mTvThree' and method 'onViewClicked'");
    target.mTvThree = Utils.castView(view, R.id.tv_three, "field 'mTvThree'", TextView.class);
    threeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_four, "field 'mTvFour' and method 'onViewClicked'");
    target.mTvFour = Utils.castView(view, R.id.tv_four, "field 'mTvFour'", TextView.class);
    fourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_five, "field 'mTvFive' and method 'onViewClicked'");
    target.mTvFive = Utils.castView(view, R.id.tv_five, "field 'mTvFive'", TextView.class);
    fiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_six, "field 'mTvSix' and method 'onViewClicked'");
    target.mTvSix = Utils.castView(view, R.id.tv_six, "field 'mTvSix'", TextView.class);
    sixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seven, "field 'mTvSeven' and method 'onViewClicked'");
    target.mTvSeven = Utils.castView(view, R.id.tv_seven, "field 'mTvSeven'", TextView.class);
    sevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eight, "field 'mTvEight' and method 'onViewClicked'");
    target.mTvEight = Utils.castView(view, R.id.tv_eight, "field 'mTvEight'", TextView.class);
    eightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nine, "field 'mTvNine' and method 'onViewClicked'");
    target.mTvNine = Utils.castView(view, R.id.tv_nine, "field 'mTvNine'", TextView.class);
    nineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_list, "field 'mTvList' and method 'onViewClicked'");
    target.mTvList = Utils.castView(view, R.id.tv_list, "field 'mTvList'", TextView.class);
    listView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zero, "field 'mTvZero' and method 'onViewClicked'");
    target.mTvZero = Utils.castView(view, R.id.tv_zero, "field 'mTvZero'", TextView.class);
    zeroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'mTvMenu' and method 'onViewClicked'");
    target.mTvMenu = Utils.castView(view, R.id.tv_menu, "field 'mTvMenu'", TextView.class);
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The volume and channel icons and labels are bound without listeners and without a binding
    // field. unbind only nulls them in the activity and has nothing to detach for them.
    target.mIvVol = Utils.findRequiredViewAsType(source, R.id.iv_vol, "field 'mIvVol'", ImageButton.class);
    target.mTvVol = Utils.findRequiredViewAsType(source, R.id.tv_vol, "field 'mTvVol'", TextView.class);
    target.mIvCh = Utils.findRequiredViewAsType(source, R.id.iv_ch, "field 'mIvCh'", ImageButton.class);
    target.mTvCh = Utils.findRequiredViewAsType(source, R.id.tv_ch, "field 'mTvCh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fav, "field 'mTvFav' and method 'onViewClicked'");
    target.mTvFav = Utils.castView(view, R.id.tv_fav, "field 'mTvFav'", TextView.class);
    favView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info, "field 'mTvInfo' and method 'onViewClicked'");
    target.mTvInfo = Utils.castView(view, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    infoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mute, "field 'mTvMute' and method 'onViewClicked'");
    target.mTvMute = Utils.castView(view, R.id.tv_mute, "field 'mTvMute'", TextView.class);
    muteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'mTvClear' and method 'onViewClicked'");
    target.mTvClear = Utils.castView(view, R.id.tv_clear, "field 'mTvClear'", TextView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ok_up, "field 'mIvOkUp' and method 'onViewClicked'");
    target.mIvOkUp = Utils.castView(view, R.id.iv_ok_up, "field 'mIvOkUp'", ImageButton.class);
    okUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subtitle, "field 'mTvSubtitle' and method 'onViewClicked'");
    target.mTvSubtitle = Utils.castView(view, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    subtitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ok_left, "field 'mIvOkLeft' and method 'onViewClicked'");
    target.mIvOkLeft = Utils.castView(view, R.id.iv_ok_left, "field 'mIvOkLeft'", ImageButton.class);
    okLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ok, "field 'mIvOk' and method 'onViewClicked'");
    // The iv_ok id is cast to TextView, while the arrow keys around it are ImageButtons. The
    // layout must declare the centre key as a TextView or a subclass, or castView throws.
    target.mIvOk = Utils.castView(view, R.id.iv_ok, "field 'mIvOk'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ok_right, "field 'mIvOkRight' and method 'onViewClicked'");
    target.mIvOkRight = Utils.castView(view, R.id.iv_ok_right, "field 'mIvOkRight'", ImageButton.class);
    okRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sleep, "field 'mTvSleep' and method 'onViewClicked'");
    target.mTvSleep = Utils.castView(view, R.id.tv_sleep, "field 'mTvSleep'", TextView.class);
    sleepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ok_down, "field 'mIvOkDown' and method 'onViewClicked'");
    target.mIvOkDown = Utils.castView(view, R.id.iv_ok_down, "field 'mIvOkDown'", ImageButton.class);
    okDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'mTvExit' and method 'onViewClicked'");
    target.mTvExit = Utils.castView(view, R.id.tv_exit, "field 'mTvExit'", TextView.class);
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The ids tv_r, tv_g, tv_y and tv_b are kept in redKeyView, greenKeyView, yellowKeyView and
    // blueKeyView respectively, in the order they appear below.
    view = Utils.findRequiredView(source, R.id.tv_r, "field 'mTvR' and method 'onViewClicked'");
    target.mTvR = Utils.castView(view, R.id.tv_r, "field 'mTvR'", TextView.class);
    redKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_g, "field 'mTvG' and method 'onViewClicked'");
    target.mTvG = Utils.castView(view, R.id.tv_g, "field 'mTvG'", TextView.class);
    greenKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_y, "field 'mTvY' and method 'onViewClicked'");
    target.mTvY = Utils.castView(view, R.id.tv_y, "field 'mTvY'", TextView.class);
    yellowKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_b, "field 'mTvB' and method 'onViewClicked'");
    target.mTvB = Utils.castView(view, R.id.tv_b, "field 'mTvB'", TextView.class);
    blueKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each playback key is a pair: an ImageButton that takes the tap, and a separate ImageView
    // bound right after it without a listener. Only the ImageButton is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.ib_play_last, "field 'mIbPlayLast' and method 'onViewClicked'");
    target.mIbPlayLast = Utils.castView(view, R.id.ib_play_last, "field 'mIbPlayLast'", ImageButton.class);
    playLastButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looked up by its own id, independent of ib_play_last, so both views must exist in the
    // layout.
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
    // The RecyclerView is only located and stored here. No adapter or layout manager is set by
    // this binding.
    target.mRvOther = Utils.findRequiredViewAsType(source, R.id.rv_other, "field 'mRvOther'", RecyclerView.class);
    // The four volume and channel step views are read as plain View with no type check and no
    // listener, so any view class is accepted for these ids.
    target.mVolUp = Utils.findRequiredView(source, R.id.vol_up, "field 'mVolUp'");
    target.mVolDown = Utils.findRequiredView(source, R.id.vol_down, "field 'mVolDown'");
    target.mChUp = Utils.findRequiredView(source, R.id.ch_up, "field 'mChUp'");
    target.mChDown = Utils.findRequiredView(source, R.id.ch_down, "field 'mChDown'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first, so the field can be nulled while the activity's view fields stay
    // reachable through target.
    RemoteActivity target = this.activity;
    // A second call finds activity already null and throws, so callers must unbind exactly once.
    // The check runs before anything changes, so a rejected call alters nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field and listener work, so even if a later step throws, a repeat call
    // still reports the bindings as cleared.
    this.activity = null;

    // Nulls every view field the constructor set in the activity, including the views that had no
    // listener, so the activity holds no references into the old view tree. Activity code that
    // reads these fields after unbind sees null.
    target.mStatusBar = null;
    target.mIvBack = null;
    target.mTvTitle = null;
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
    target.mIvCh = null;
    target.mTvCh = null;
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
    target.mVolUp = null;
    target.mVolDown = null;
    target.mChUp = null;
    target.mChDown = null;

    // Each clickable view has its listener removed before its field is dropped. The anonymous
    // listener captures target, so while it stays attached the view keeps the activity reachable.
    // These binding fields are non-null from construction until here, so each call has a view to
    // act on.
    backView.setOnClickListener(null);
    backView = null;
    powerView.setOnClickListener(null);
    powerView = null;
    inputView.setOnClickListener(null);
    inputView = null;
    oneView.setOnClickListener(null);
    oneView = null;
    twoView.setOnClickListener(null);
    twoView = null;
    threeView.setOnClickListener(null);
    threeView = null;
    fourView.setOnClickListener(null);
    fourView = null;
    fiveView.setOnClickListener(null);
    fiveView = null;
    sixView.setOnClickListener(null);
    sixView = null;
    sevenView.setOnClickListener(null);
    sevenView = null;
    eightView.setOnClickListener(null);
    eightView = null;
    nineView.setOnClickListener(null);
    nineView = null;
    listView.setOnClickListener(null);
    listView = null;
    zeroView.setOnClickListener(null);
    zeroView = null;
    menuView.setOnClickListener(null);
    menuView = null;
    favView.setOnClickListener(null);
    favView = null;
    infoView.setOnClickListener(null);
    infoView = null;
    muteView.setOnClickListener(null);
    muteView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    okUpView.setOnClickListener(null);
    okUpView = null;
    subtitleView.setOnClickListener(null);
    subtitleView = null;
    okLeftView.setOnClickListener(null);
    okLeftView = null;
    okView.setOnClickListener(null);
    okView = null;
    okRightView.setOnClickListener(null);
    okRightView = null;
    sleepView.setOnClickListener(null);
    sleepView = null;
    okDownView.setOnClickListener(null);
    okDownView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    redKeyView.setOnClickListener(null);
    redKeyView = null;
    greenKeyView.setOnClickListener(null);
    greenKeyView = null;
    yellowKeyView.setOnClickListener(null);
    yellowKeyView = null;
    blueKeyView.setOnClickListener(null);
    blueKeyView = null;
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
    // Last pair. After it, the binding holds no view or activity reference, and any further unbind
    // call throws.
    stopButton.setOnClickListener(null);
    stopButton = null;
  }
}
