/*
 * Connects TodayLearningQuizDetailFragment to its inflated layout. The constructor finds four
 * views by id and writes them into the fragment's fields, then sets click listeners on ivCancel
 * and ivDrawer that forward to the fragment's onClick. unbind undoes all of this and can run only
 * once for each binding.
 */
package com.melvodor.ui.today_learning;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

public class TodayLearningQuizDetailFragment_ViewBinding implements Unbinder {
  private TodayLearningQuizDetailFragment target;

  private View view7f0a01b9;

  private View view7f0a01c9;

  public TodayLearningQuizDetailFragment_ViewBinding(final TodayLearningQuizDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if source lacks the id or the view has another type; the quoted text
    // names the field in that error.
    target.ivQuiz = Utils.findRequiredViewAsType(source, R.id.ivQuiz, "field 'ivQuiz'", ImageView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", ViewAnimator.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rvComment, "field 'rvComment'", RecyclerView.class);
    target.tvNoComment = Utils.findRequiredViewAsType(source, R.id.tvNoComment, "field 'tvNoComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivCancel, "method 'onClick'");
    view7f0a01b9 = view;
    // The debouncing listener drops a repeat click that comes before the first one is handled, so
    // a fast double tap does not run onClick twice.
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
    TodayLearningQuizDetailFragment target = this.target;
    // target is cleared first, so a second unbind throws here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQuiz = null;
    target.animator = null;
    target.rvComment = null;
    target.tvNoComment = null;

    // Removing the listeners drops their hold on the fragment, which they reach through target.
    view7f0a01b9.setOnClickListener(null);
    view7f0a01b9 = null;
    view7f0a01c9.setOnClickListener(null);
    view7f0a01c9 = null;
  }
}
