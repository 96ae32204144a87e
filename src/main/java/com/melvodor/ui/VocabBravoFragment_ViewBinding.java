/*
 * Connects a VocabBravoFragment to its inflated layout. The constructor looks up eleven views by
 * id into the fragment's fields and hooks four clickable views to the fragment's single onClick,
 * and unbind later reverses both. The constructor must run before unbind, and unbind may run only
 * once, because it nulls target and a second call throws. The four view fields exist only so
 * unbind can remove the listeners it installed.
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

public class VocabBravoFragment_ViewBinding implements Unbinder {
  private VocabBravoFragment target;

  private View view7f0a00b8;

  private View view7f0a00c1;

  private View view7f0a00a8;

  private View view7f0a01c9;

  public VocabBravoFragment_ViewBinding(final VocabBravoFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the quoted field if the layout lacks the id or
    // holds another view type, so a layout change surfaces here rather than as a later null.
    target.quesSysId = Utils.findRequiredViewAsType(source, R.id.quesSysId, "field 'quesSysId'", TextView.class);
    target.avgScore = Utils.findRequiredViewAsType(source, R.id.avgScore, "field 'avgScore'", TextView.class);
    target.totalViews = Utils.findRequiredViewAsType(source, R.id.totalViews, "field 'totalViews'", TextView.class);
    target.tvPoint1 = Utils.findRequiredViewAsType(source, R.id.tvPoint1, "field 'tvPoint1'", TextView.class);
    target.tvPoint2 = Utils.findRequiredViewAsType(source, R.id.tvPoint2, "field 'tvPoint2'", TextView.class);
    target.tvPoint3 = Utils.findRequiredViewAsType(source, R.id.tvPoint3, "field 'tvPoint3'", TextView.class);
    target.tvPoint4 = Utils.findRequiredViewAsType(source, R.id.tvPoint4, "field 'tvPoint4'", TextView.class);
    // btnStart is both a bound field and a click source, so it is fetched once untyped, cast for
    // the field, and the same View is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.btnStart, "field 'btnStart' and method 'onClick'");
    target.btnStart = Utils.castView(view, R.id.btnStart, "field 'btnStart'", TextView.class);
    view7f0a00b8 = view;
    // All four listeners forward to the fragment's one onClick, which must branch on the view id;
    // debouncing drops a repeat tap that arrives before the previous click is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutStartTest = Utils.findRequiredViewAsType(source, R.id.layoutStartTest, "field 'layoutStartTest'", RelativeLayout.class);
    target.layoutCompleteAllTest = Utils.findRequiredViewAsType(source, R.id.layoutCompleteAllTest, "field 'layoutCompleteAllTest'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // cancelBtn, btnReplay and ivDrawer are click-only: no fragment field holds them, so these
    // saved views are the only references unbind can clear.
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
    VocabBravoFragment target = this.target;
    // Nulling target before clearing means a second unbind call fails here instead of touching
    // stale views.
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

    // Listeners are removed so the views stop holding the anonymous classes that reference the
    // fragment.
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
