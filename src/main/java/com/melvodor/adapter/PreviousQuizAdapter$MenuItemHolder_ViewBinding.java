/*
 * Connects the number, date and container fields of a previous-quiz row holder to the row's views
 * by resource id, and clears them once on unbind; a second unbind throws because the stored holder
 * is already null.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class PreviousQuizAdapter$MenuItemHolder_ViewBinding implements Unbinder {
  private PreviousQuizAdapter.MenuItemHolder target;

  public PreviousQuizAdapter$MenuItemHolder_ViewBinding(PreviousQuizAdapter.MenuItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or if the view is not of the given
    // class.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PreviousQuizAdapter.MenuItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.tvDate = null;
    target.mainLayout = null;
  }
}
