/*
 * Fills the seven view fields of VideoListAdapter.VideoHolder from a row view by id, and unbind
 * nulls them again. Each lookup goes through Utils.findRequiredViewAsType, which fails at bind
 * time if an id is missing or its view has another type. unbind may run only once per binding: the
 * first call clears target, and a second call throws IllegalStateException.
 */
package com.ixsavo.control.tv.universal.pro.lg.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.lg.R;

public class VideoListAdapter$VideoHolder_ViewBinding implements Unbinder {

  public VideoListAdapter.VideoHolder target;

  @UiThread
  public VideoListAdapter$VideoHolder_ViewBinding(VideoListAdapter.VideoHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error thrown when the id is absent or the view is
    // not an ImageView.
    target.poster = Utils.findRequiredViewAsType(source, R.id.iv_video_poster, "field 'poster'", ImageView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.tv_video_duration, "field 'duration'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress_video_play, "field 'progress'", ProgressBar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'name'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.tv_video_type, "field 'type'", TextView.class);
    target.resolution = Utils.findRequiredViewAsType(source, R.id.tv_video_resolution, "field 'resolution'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.img_video_anim, "field 'loadingView'", ImageView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    VideoListAdapter.VideoHolder target = this.target;
    // A null target means unbind has already run, so a repeated call is rejected rather than
    // silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the binding stops referencing the holder, and the
    // holder stops referencing its views.
    this.target = null;

    target.poster = null;
    target.duration = null;
    target.progress = null;
    target.name = null;
    target.type = null;
    target.resolution = null;
    target.loadingView = null;
  }
}
