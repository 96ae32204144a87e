/*
 * Connects views of an inflated TimelineTabsFragment layout to four of the fragment's fields,
 * sends clicks on testLayout and goalLayout to its onClick method, and undoes both in unbind.
 * Every lookup is required, so the source tree must contain all six ids.
 */
package com.melvodor.ui.timeline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

public class TimelineTabsFragment_ViewBinding implements Unbinder {
  private TimelineTabsFragment target;

  /**
   * Both View fields keep a view that got a click listener, only so unbind can detach it.
   */
  private View view7f0a0388;

  private View view7f0a017b;

  /**
   * target is final because both anonymous listeners capture it directly, and they keep the
   * fragment reachable from these views until unbind removes them.
   */
  public TimelineTabsFragment_ViewBinding(final TimelineTabsFragment target, View source) {
    this.target = target;

    View view;
    target.tvTest = Utils.findRequiredViewAsType(source, R.id.tvTest, "field 'tvTest'", TextView.class);
    target.tvGoal = Utils.findRequiredViewAsType(source, R.id.tvGoal, "field 'tvGoal'", TextView.class);
    target.ivTest = Utils.findRequiredViewAsType(source, R.id.ivTest, "field 'ivTest'", ImageView.class);
    target.ivGoal = Utils.findRequiredViewAsType(source, R.id.ivGoal, "field 'ivGoal'", ImageView.class);
    // This view is looked up for its click only: no fragment field and no cast, so any View class
    // is accepted.
    view = Utils.findRequiredView(source, R.id.testLayout, "method 'onClick'");
    view7f0a0388 = view;
    // The clicked View is passed unchanged to onClick, and it is what tells testLayout from
    // goalLayout.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goalLayout, "method 'onClick'");
    view7f0a017b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TimelineTabsFragment target = this.target;
    // After the first call this.target is null, so a second call throws here before touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTest = null;
    target.tvGoal = null;
    target.ivTest = null;
    target.ivGoal = null;

    // Without setOnClickListener(null), the view would still hold a listener that captures the
    // fragment.
    view7f0a0388.setOnClickListener(null);
    view7f0a0388 = null;
    view7f0a017b.setOnClickListener(null);
    view7f0a017b = null;
  }
}
