/*
 * Binds GrammarTestFragment's view fields to views found by id in the given root and sends clicks
 * on btnStart, cancelBtn, btnReplay and ivDrawer to the fragment's single onClick, which tells
 * them apart by id. The four view7f… fields keep those clickable views so unbind can detach their
 * listeners; unbind also nulls every bound field and may run only once.
 */
package com.melvodor.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

public class GrammarTestFragment_ViewBinding implements Unbinder {
  private GrammarTestFragment target;

  private View view7f0a00b8;

  private View view7f0a00c1;

  private View view7f0a00a8;

  private View view7f0a01c9;

  /**
   * Each required lookup throws if the id is missing from the layout or the view has the wrong
   * type, so the layout must contain all of these ids.
   */
  public GrammarTestFragment_ViewBinding(final GrammarTestFragment target, View source) {
    this.target = target;

    View view;
    target.quesSysId = Utils.findRequiredViewAsType(source, R.id.quesSysId, "field 'quesSysId'", TextView.class);
    target.avgScore = Utils.findRequiredViewAsType(source, R.id.avgScore, "field 'avgScore'", TextView.class);
    target.totalViews = Utils.findRequiredViewAsType(source, R.id.totalViews, "field 'totalViews'", TextView.class);
    target.tvPoint1 = Utils.findRequiredViewAsType(source, R.id.tvPoint1, "field 'tvPoint1'", TextView.class);
    target.tvPoint2 = Utils.findRequiredViewAsType(source, R.id.tvPoint2, "field 'tvPoint2'", TextView.class);
    target.tvPoint3 = Utils.findRequiredViewAsType(source, R.id.tvPoint3, "field 'tvPoint3'", TextView.class);
    target.tvPoint4 = Utils.findRequiredViewAsType(source, R.id.tvPoint4, "field 'tvPoint4'", TextView.class);
    // btnStart is both a field and a click source, so it is found once, cast for the field, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.btnStart, "field 'btnStart' and method 'onClick'");
    target.btnStart = Utils.castView(view, R.id.btnStart, "field 'btnStart'", TextView.class);
    view7f0a00b8 = view;
    // Rapid repeated taps are filtered by the debouncing listener before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutStartTest = Utils.findRequiredViewAsType(source, R.id.layoutStartTest, "field 'layoutStartTest'", RelativeLayout.class);
    target.layoutCompleteAllTest = Utils.findRequiredViewAsType(source, R.id.layoutCompleteAllTest, "field 'layoutCompleteAllTest'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // cancelBtn, btnReplay and ivDrawer have no fields in the fragment; they are looked up only to
    // attach listeners.
    view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'onClick'");
    view7f0a00c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReplay, "method 'onClick'");
    view7f0a00a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    view7f0a01c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GrammarTestFragment target = this.target;
    // A cleared target marks the binding as spent, so a second unbind throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quesSysId = null;
    target.avgScore = null;
    target.totalViews = null;
    target.tvPoint1 = null;
    target.tvPoint2 = null;
    target.tvPoint3 = null;
    target.tvPoint4 = null;
    target.btnStart = null;
    target.layoutStartTest = null;
    target.layoutCompleteAllTest = null;
    target.tvTitle = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // classes.
    view7f0a00b8.setOnClickListener(null);
    view7f0a00b8 = null;
    view7f0a00c1.setOnClickListener(null);
    view7f0a00c1 = null;
    view7f0a00a8.setOnClickListener(null);
    view7f0a00a8 = null;
    view7f0a01c9.setOnClickListener(null);
    view7f0a01c9 = null;
  }
}
