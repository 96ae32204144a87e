/*
 * Binds a TodayLearningQuizFragment to its inflated layout. The constructor finds each required
 * view in source by id, assigns it to the fragment's fields, and attaches debouncing click
 * listeners that forward to the fragment's onClick. It keeps the three clickable views itself so
 * that unbind can detach their listeners, and unbind may run only once.
 */
package com.melvodor.ui.today_learning;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

public class TodayLearningQuizFragment_ViewBinding implements Unbinder {
  private TodayLearningQuizFragment target;

  private View sendAnswerClickView;

  private View ivCancelClickView;

  private View ivDrawerClickView;

  public TodayLearningQuizFragment_ViewBinding(final TodayLearningQuizFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing from source or has another view
    // type, so the layout must contain every id used here.
    target.etAnswer = Utils.findRequiredViewAsType(source, R.id.etAnswer, "field 'etAnswer'", EditText.class);
    target.ivQuiz = Utils.findRequiredViewAsType(source, R.id.ivQuiz, "field 'ivQuiz'", ImageView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", ViewAnimator.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'tvTimer'", TextView.class);
    target.tvSec = Utils.findRequiredViewAsType(source, R.id.tvSec, "field 'tvSec'", TextView.class);
    // sendAnswer is both a field and a click target, so the view is fetched untyped, cast for the
    // field, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.sendAnswer, "field 'sendAnswer' and method 'onClick'");
    target.sendAnswer = Utils.castView(view, R.id.sendAnswer, "field 'sendAnswer'", RelativeLayout.class);
    sendAnswerClickView = view;
    // The debouncing listener drops quick repeated taps. All three targets call the same onClick,
    // which must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.wvLayout = Utils.findRequiredViewAsType(source, R.id.wvLayout, "field 'wvLayout'", RelativeLayout.class);
    target.wvDetails = Utils.findRequiredViewAsType(source, R.id.webviewDetails, "field 'wvDetails'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // ivCancel and ivDrawer get no fragment field, so the references kept here are the only handle
    // for detaching their listeners.
    view = Utils.findRequiredView(source, R.id.ivCancel, "method 'onClick'");
    ivCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    ivDrawerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TodayLearningQuizFragment target = this.target;
    // A second unbind throws here instead of reaching the click views below, which the first call
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAnswer = null;
    target.ivQuiz = null;
    target.animator = null;
    target.tvTimer = null;
    target.tvSec = null;
    target.sendAnswer = null;
    target.wvLayout = null;
    target.wvDetails = null;
    target.progressBar = null;

    // Detaching stops the listeners, which capture target, from keeping the fragment reachable
    // through these views.
    sendAnswerClickView.setOnClickListener(null);
    sendAnswerClickView = null;
    ivCancelClickView.setOnClickListener(null);
    ivCancelClickView = null;
    ivDrawerClickView.setOnClickListener(null);
    ivDrawerClickView = null;
  }
}
