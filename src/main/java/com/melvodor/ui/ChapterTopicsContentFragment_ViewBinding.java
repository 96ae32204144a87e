/*
 * Wires views from an inflated layout into a ChapterTopicsContentFragment and sends clicks on two
 * of them to the fragment's onClick, then undoes that wiring in unbind. The constructor looks up
 * each required view by id, casts it to the field's type, and stores it on the target, failing if
 * a view is missing or of another type. The two clickable views are also kept in this object so
 * that unbind can detach their listeners later. unbind may run only once per binding.
 */
package com.melvodor.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;
import com.melvodor.customView.circleprogress.CircleProgressView;

public class ChapterTopicsContentFragment_ViewBinding implements Unbinder {
  private ChapterTopicsContentFragment target;

  /**
   * Holds the ivOption1 view so that unbind can remove the click listener installed in the
   * constructor.
   */
  private View view7f0a0438;

  private View view7f0a04fd;

  public ChapterTopicsContentFragment_ViewBinding(final ChapterTopicsContentFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.verticalRc = Utils.findRequiredViewAsType(source, R.id.verticalRc, "field 'verticalRc'", RecyclerView.class);
    // ivOption1 is both a field and a click source, so it is found once as a plain View, cast for
    // the field, and the same reference is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.ivOption1, "field 'ivOption1' and method 'onClick'");
    target.ivOption1 = Utils.castView(view, R.id.ivOption1, "field 'ivOption1'", AppCompatImageView.class);
    view7f0a0438 = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks before calling doClick, so each
    // tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", RelativeLayout.class);
    target.donePerProgressBar = Utils.findRequiredViewAsType(source, R.id.donePerProgressBar, "field 'donePerProgressBar'", CircleProgressView.class);
    // ivDrawer has no field on the fragment, so it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    view7f0a04fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChapterTopicsContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a second unbind call hits the guard above
    // instead of touching fields that are already null.
    this.target = null;

    target.tvNoData = null;
    target.verticalRc = null;
    target.ivOption1 = null;
    target.tvTitle = null;
    target.headerLayout = null;
    target.donePerProgressBar = null;

    // Removing the listeners stops these views from holding the anonymous listeners, and through
    // them the fragment, after unbinding.
    view7f0a0438.setOnClickListener(null);
    view7f0a0438 = null;
    view7f0a04fd.setOnClickListener(null);
    view7f0a04fd = null;
  }
}
