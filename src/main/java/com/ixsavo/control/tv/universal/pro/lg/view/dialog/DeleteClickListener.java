/*
 * Passes a debounced click on the delete dialog's tv_delete view to WebDeleteDialog.click, the
 * same method the cancel listener calls.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeleteClickListener extends DebouncingOnClickListener {
  public final WebDeleteDialog dialog;

  public DeleteClickListener(WebDeleteDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    this.dialog.click(view);
  }
}
