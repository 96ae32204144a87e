/*
 * Connects ListenTestFragment to its inflated layout: the constructor looks up each annotated view
 * by id, stores it in the fragment's field and sends clicks on four action views to the fragment's
 * onClick. References to those four views are kept so unbind can remove their listeners and null
 * every field, letting the fragment release its view hierarchy.
 */
package com.melvodor.ui.listen;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

public class ListenTestFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already released.
   */
  private ListenTestFragment target;

  /**
   * These four views are kept only so unbind can remove each click listener.
   */
  private View btnStartView;
  private View cancelBtnView;
  private View btnReplayView;
  private View ivDrawerView;

  public ListenTestFragment_ViewBinding(final ListenTestFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is missing from the layout or the
    // view has another type, so layout changes must keep these ids and types.
    target.quesSysId = Utils.findRequiredViewAsType(source, R.id.quesSysId, "field 'quesSysId'", TextView.class);
    target.avgScore = Utils.findRequiredViewAsType(source, R.id.avgScore, "field 'avgScore'", TextView.class);
    target.totalViews = Utils.findRequiredViewAsType(source, R.id.totalViews, "field 'totalViews'", TextView.class);
    target.tvPoint1 = Utils.findRequiredViewAsType(source, R.id.tvPoint1, "field 'tvPoint1'", TextView.class);
    target.tvPoint2 = Utils.findRequiredViewAsType(source, R.id.tvPoint2, "field 'tvPoint2'", TextView.class);
    target.tvPoint3 = Utils.findRequiredViewAsType(source, R.id.tvPoint3, "field 'tvPoint3'", TextView.class);
    target.tvPoint4 = Utils.findRequiredViewAsType(source, R.id.tvPoint4, "field 'tvPoint4'", TextView.class);
    target.tvPoint5 = Utils.findRequiredViewAsType(source, R.id.tvPoint5, "field 'tvPoint5'", TextView.class);
    target.tvPoint6 = Utils.findRequiredViewAsType(source, R.id.tvPoint6, "field 'tvPoint6'", TextView.class);
    target.tvPoint7 = Utils.findRequiredViewAsType(source, R.id.tvPoint7, "field 'tvPoint7'", TextView.class);
    target.tvPoint8 = Utils.findRequiredViewAsType(source, R.id.tvPoint8, "field 'tvPoint8'", TextView.class);
    target.tvPoint9 = Utils.findRequiredViewAsType(source, R.id.tvPoint9, "field 'tvPoint9'", TextView.class);
    target.tvPoint10 = Utils.findRequiredViewAsType(source, R.id.tvPoint10, "field 'tvPoint10'", TextView.class);
    target.point8Layout = Utils.findRequiredViewAsType(source, R.id.point8Layout, "field 'point8Layout'", RelativeLayout.class);
    target.point9Layout = Utils.findRequiredViewAsType(source, R.id.point9Layout, "field 'point9Layout'", RelativeLayout.class);
    target.point10Layout = Utils.findRequiredViewAsType(source, R.id.point10Layout, "field 'point10Layout'", RelativeLayout.class);
    // btnStart is both a field and a click target, so it is found once, cast for the field and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.btnStart, "field 'btnStart' and method 'onClick'");
    target.btnStart = Utils.castView(view, R.id.btnStart, "field 'btnStart'", TextView.class);
    btnStartView = view;
    // The debouncing listener ignores clicks arriving in quick succession, so a double tap calls
    // onClick once rather than replacing the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutStartTest = Utils.findRequiredViewAsType(source, R.id.layoutStartTest, "field 'layoutStartTest'", RelativeLayout.class);
    target.layoutCompleteAllTest = Utils.findRequiredViewAsType(source, R.id.layoutCompleteAllTest, "field 'layoutCompleteAllTest'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // cancelBtn, btnReplay and ivDrawer have no field in the fragment, so only their views are
    // kept here for unbinding.
    view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'onClick'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReplay, "method 'onClick'");
    btnReplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    ivDrawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ListenTestFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quesSysId = null;
    target.avgScore = null;
    target.totalViews = null;
    target.tvPoint1 = null;
    target.tvPoint2 = null;
    target.tvPoint3 = null;
    target.tvPoint4 = null;
    target.tvPoint5 = null;
    target.tvPoint6 = null;
    target.tvPoint7 = null;
    target.tvPoint8 = null;
    target.tvPoint9 = null;
    target.tvPoint10 = null;
    target.point8Layout = null;
    target.point9Layout = null;
    target.point10Layout = null;
    target.btnStart = null;
    target.layoutStartTest = null;
    target.layoutCompleteAllTest = null;
    target.tvTitle = null;

    // Each kept view still holds its listener until this point, so listeners are removed here
    // before the references are dropped.
    btnStartView.setOnClickListener(null);
    btnStartView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    btnReplayView.setOnClickListener(null);
    btnReplayView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
  }
}
