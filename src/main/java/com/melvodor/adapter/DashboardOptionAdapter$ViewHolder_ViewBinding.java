/*
 * Looks up each view the option ViewHolder needs in an inflated row, stores it in that holder's
 * public fields, and can later drop those references. The constructor does every lookup at once.
 * So a row layout that lacks any of the ten ids, or holds one under another view type, fails when
 * the holder is created rather than on first use. unbind nulls the same fields and may run only
 * once.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;
import com.melvodor.customView.circleprogress.CircleProgressView;

public class DashboardOptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as spent.
   */
  private DashboardOptionAdapter.ViewHolder target;

  public DashboardOptionAdapter$ViewHolder_ViewBinding(DashboardOptionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted string names the field in the failure message when the id is absent or of the
    // wrong type.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.bgDrawableLayout = Utils.findRequiredViewAsType(source, R.id.bgDrawableLayout, "field 'bgDrawableLayout'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvCompletedCount = Utils.findRequiredViewAsType(source, R.id.tvCompletedCount, "field 'tvCompletedCount'", TextView.class);
    target.tvCompletedTitle = Utils.findRequiredViewAsType(source, R.id.tvCompletedTitle, "field 'tvCompletedTitle'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tvTotalCount, "field 'tvTotalCount'", TextView.class);
    target.tvTotalTitle = Utils.findRequiredViewAsType(source, R.id.tvTotalTitle, "field 'tvTotalTitle'", TextView.class);
    target.totalCardLayout = Utils.findRequiredViewAsType(source, R.id.totalCardLayout, "field 'totalCardLayout'", LinearLayout.class);
    target.doneCardLayout = Utils.findRequiredViewAsType(source, R.id.doneCardLayout, "field 'doneCardLayout'", LinearLayout.class);
    // Type-checked like the rest; the adapter calls setTextMode, setValue and setText on it.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", CircleProgressView.class);
  }

  @Override
  public void unbind() {
    DashboardOptionAdapter.ViewHolder target = this.target;
    // A second unbind call lands here and throws, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeat call is caught by the check above.
    this.target = null;

    target.mainLayout = null;
    target.bgDrawableLayout = null;
    target.tvTitle = null;
    target.tvCompletedCount = null;
    target.tvCompletedTitle = null;
    target.tvTotalCount = null;
    target.tvTotalTitle = null;
    target.totalCardLayout = null;
    target.doneCardLayout = null;
    target.progressBar = null;
  }
}
