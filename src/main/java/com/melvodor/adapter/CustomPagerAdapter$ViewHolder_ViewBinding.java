/*
 * Connects a CustomPagerAdapter.ViewHolder to one inflated practice test page. The constructor
 * looks up twelve views by id in source and casts each to the class its holder field declares, and
 * unbind sets every field back to null. The holder's bind method and the adapter's instantiateItem
 * read these fields, so this constructor must run first; a second unbind throws.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;
import com.melvodor.customView.circleprogress.CircleProgressView;

public class CustomPagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomPagerAdapter.ViewHolder target;

  public CustomPagerAdapter$ViewHolder_ViewBinding(CustomPagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Any id missing from the page, or a view whose class does not match, makes the lookup throw
    // with the quoted field description, so the page layout must include all twelve views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // donePerProgressBar is looked up as the app's own CircleProgressView, so the view in the
    // layout must be that class or a subclass.
    target.donePerProgressBar = Utils.findRequiredViewAsType(source, R.id.donePerProgressBar, "field 'donePerProgressBar'", CircleProgressView.class);
    target.ivPracticeTest = Utils.findRequiredViewAsType(source, R.id.ivPracticeTest, "field 'ivPracticeTest'", ImageView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tvSpeed, "field 'tvSpeed'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.testAvailableLayout = Utils.findRequiredViewAsType(source, R.id.testAvailableLayout, "field 'testAvailableLayout'", RelativeLayout.class);
    target.noTestAvailableLayout = Utils.findRequiredViewAsType(source, R.id.noTestAvailableLayout, "field 'noTestAvailableLayout'", LinearLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.tvTakeTest = Utils.findRequiredViewAsType(source, R.id.tvTakeTest, "field 'tvTakeTest'", TextView.class);
    target.tvTakeFirstTest = Utils.findRequiredViewAsType(source, R.id.tvTakeFirstTest, "field 'tvTakeFirstTest'", TextView.class);
    target.tvLastTest = Utils.findRequiredViewAsType(source, R.id.tvLastTest, "field 'tvLastTest'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomPagerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the null check.
    this.target = null;

    target.tvTitle = null;
    target.donePerProgressBar = null;
    target.ivPracticeTest = null;
    target.tvScore = null;
    target.tvSpeed = null;
    target.tvDate = null;
    target.testAvailableLayout = null;
    target.noTestAvailableLayout = null;
    target.mainLayout = null;
    target.tvTakeTest = null;
    target.tvTakeFirstTest = null;
    target.tvLastTest = null;
  }
}
