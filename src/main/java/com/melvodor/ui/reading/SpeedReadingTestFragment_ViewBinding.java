/*
 * Binds the views of a SpeedReadingTestFragment's layout to its fields, sends clicks on four views
 * to its onClick method, and undoes both in unbind. The constructor looks up each view in the
 * source view with ButterKnife's required lookups. A missing id or a view of the wrong class makes
 * the constructor throw, so the layout must contain every one. The four clickable views are also
 * kept in this object's own fields so that unbind can detach their listeners later.
 */
package com.melvodor.ui.reading;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

public class SpeedReadingTestFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment whose fields get filled. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private SpeedReadingTestFragment target;

  private View view2131361976;

  private View view2131361985;

  private View view2131361960;

  private View view2131362249;

  public SpeedReadingTestFragment_ViewBinding(final SpeedReadingTestFragment target, View source) {
    this.target = target;

    View view;
    target.quesSysId = Utils.findRequiredViewAsType(source, R.id.quesSysId, "field 'quesSysId'", TextView.class);
    target.avgScore = Utils.findRequiredViewAsType(source, R.id.avgScore, "field 'avgScore'", TextView.class);
    target.totalViews = Utils.findRequiredViewAsType(source, R.id.totalViews, "field 'totalViews'", TextView.class);
    target.tvPoint1 = Utils.findRequiredViewAsType(source, R.id.tvPoint1, "field 'tvPoint1'", TextView.class);
    target.tvPoint2 = Utils.findRequiredViewAsType(source, R.id.tvPoint2, "field 'tvPoint2'", TextView.class);
    target.tvPoint3 = Utils.findRequiredViewAsType(source, R.id.tvPoint3, "field 'tvPoint3'", TextView.class);
    target.tvPoint4 = Utils.findRequiredViewAsType(source, R.id.tvPoint4, "field 'tvPoint4'", TextView.class);
    // btnStart is both a bound field and a click source. It is fetched once as a plain View and
    // cast for the field, and the same View receives the listener.
    view = Utils.findRequiredView(source, R.id.btnStart, "field 'btnStart' and method 'onClick'");
    target.btnStart = Utils.castView(view, R.id.btnStart, "field 'btnStart'", TextView.class);
    view2131361976 = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still being
    // dispatched, so a rapid double tap reaches onClick once. Each listener passes the clicked
    // view along so that onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutStartTest = Utils.findRequiredViewAsType(source, R.id.layoutStartTest, "field 'layoutStartTest'", RelativeLayout.class);
    target.layoutCompleteAllTest = Utils.findRequiredViewAsType(source, R.id.layoutCompleteAllTest, "field 'layoutCompleteAllTest'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // cancelBtn, btnReplay and ivDrawer have no field in the fragment. Their View is held only
    // here, so that unbind can reach it.
    view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'onClick'");
    view2131361985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReplay, "method 'onClick'");
    view2131361960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    view2131362249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SpeedReadingTestFragment target = this.target;
    // target is read and then cleared before anything else. A repeated call therefore throws
    // instead of clearing the fields twice.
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

    // Removing the listeners drops the anonymous listeners, each of which captured the fragment as
    // target.
    view2131361976.setOnClickListener(null);
    view2131361976 = null;
    view2131361985.setOnClickListener(null);
    view2131361985 = null;
    view2131361960.setOnClickListener(null);
    view2131361960 = null;
    view2131362249.setOnClickListener(null);
    view2131362249 = null;
  }
}
