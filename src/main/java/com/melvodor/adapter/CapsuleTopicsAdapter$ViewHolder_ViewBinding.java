/*
 * Attaches the five row views of a CapsuleTopicsAdapter.ViewHolder, including the
 * RoundCornerProgressBar and the donePercentage text, by looking each id up in source and checking
 * its type. unbind reverses this: it drops the holder reference first, then nulls all five fields,
 * so a second call finds no target and throws IllegalStateException.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;
import com.melvodor.customView.RoundCornerProgressBar;

public class CapsuleTopicsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CapsuleTopicsAdapter.ViewHolder target;

  public CapsuleTopicsAdapter$ViewHolder_ViewBinding(CapsuleTopicsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvStudyTime = Utils.findRequiredViewAsType(source, R.id.tvStudyTime, "field 'tvStudyTime'", TextView.class);
    // The layout must declare this id as the custom RoundCornerProgressBar class; any other view
    // type with this id fails the type check.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", RoundCornerProgressBar.class);
    target.donePercentage = Utils.findRequiredViewAsType(source, R.id.donePercentage, "field 'donePercentage'", TextView.class);
  }

  @Override
  public void unbind() {
    CapsuleTopicsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.tvTitle = null;
    target.tvStudyTime = null;
    target.progressBar = null;
    target.donePercentage = null;
  }
}
