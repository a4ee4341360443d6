/*
 * ButterKnife binding for AddWebsiteDialog. The constructor finds the two text fields and the save
 * and cancel views in the dialog's root view, assigns the fields, and routes both clicks to the
 * dialog's click method. unbind releases all of it and may run only once.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.common.ClearEditText;

public class AddWebsiteDialog_ViewBinding implements Unbinder {
  public AddWebsiteDialog target;

  public View saveView;
  public View cancelView;

  @UiThread
  public AddWebsiteDialog_ViewBinding(AddWebsiteDialog target, View source) {
    this.target = target;

    target.mWebsiteName = Utils.findRequiredViewAsType(source, R.id.edit_add_website_name, "field 'mWebsiteName'", ClearEditText.class);
    target.mWebsiteUrl = Utils.findRequiredViewAsType(source, R.id.edit_add_website_address, "field 'mWebsiteUrl'", ClearEditText.class);
    View view;
    // The save view serves both the mSave field and the click handler, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tv_add_website_save, "field 'mSave' and method 'click'");
    target.mSave = Utils.castView(view, R.id.tv_add_website_save, "field 'mSave'", TextView.class);
    saveView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, which limits
    // duplicate saves from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_website_cancel, "method 'click'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public final void unbind() {
    AddWebsiteDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebsiteName = null;
    target.mWebsiteUrl = null;
    target.mSave = null;

    saveView.setOnClickListener(null);
    saveView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
