/*
 * Binds the question screen's views into a TestQuestionFragment, wires its click handlers, and
 * undoes both on request. The constructor looks up each view under the given root by id and stores
 * it on the fragment. For the navigation buttons, the four option rows and the drawer icon, it
 * also keeps the view here and attaches a listener that forwards to the fragment's single
 * onClick(View). unbind may be called at most once after construction; it clears the fragment's
 * view fields and detaches the listeners, using the views saved here.
 */
package com.melvodor.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

/**
 * Implements ButterKnife's Unbinder, so the caller can hold this object and release the bindings
 * when the fragment's view goes away.
 */
public class TestQuestionFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private TestQuestionFragment target;

  /**
   * Each of these View fields keeps a clicked view so unbind can remove its listener; ivDrawer,
   * for one, has no field on the fragment to reach it through.
   */
  private View previousBtnView;

  private View nextBtnView;

  private View submitBtnView;

  private View optionLayoutAView;

  private View optionLayoutBView;

  private View optionLayoutCView;

  private View optionLayoutDView;

  private View ivDrawerView;

  /**
   * Assigns straight into the fragment's fields, so those fields must be visible from this
   * package. Any id missing from source, or a view of the wrong class, makes the Utils lookups
   * throw, and no binding after that point is made.
   */
  public TestQuestionFragment_ViewBinding(final TestQuestionFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the exception message when the lookup fails.
    target.ansOption4 = Utils.findRequiredViewAsType(source, R.id.ansOption4, "field 'ansOption4'", TextView.class);
    target.tvQuesNum = Utils.findRequiredViewAsType(source, R.id.tvQuesNum, "field 'tvQuesNum'", TextView.class);
    target.tvQues = Utils.findRequiredViewAsType(source, R.id.tvQues, "field 'tvQues'", TextView.class);
    // Lookup and cast are split here because the same view is both stored as a TextView field and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.previousBtn, "field 'previousBtn' and method 'onClick'");
    target.previousBtn = Utils.castView(view, R.id.previousBtn, "field 'previousBtn'", TextView.class);
    previousBtnView = view;
    // The listener is debounced, so a second click arriving right after the first is dropped
    // before it reaches onClick. All clicked views share target.onClick, so the fragment must tell
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", TextView.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'tvTimer'", TextView.class);
    target.tvTotalQues = Utils.findRequiredViewAsType(source, R.id.tvTotalQues, "field 'tvTotalQues'", TextView.class);
    target.tvTotalMarks = Utils.findRequiredViewAsType(source, R.id.tvTotalMarks, "field 'tvTotalMarks'", TextView.class);
    target.tvSec = Utils.findRequiredViewAsType(source, R.id.tvSec, "field 'tvSec'", TextView.class);
    target.ansTitle1 = Utils.findRequiredViewAsType(source, R.id.ansTitle1, "field 'ansTitle1'", TextView.class);
    target.ansOption1 = Utils.findRequiredViewAsType(source, R.id.ansOption1, "field 'ansOption1'", TextView.class);
    target.ansTitle2 = Utils.findRequiredViewAsType(source, R.id.ansTitle2, "field 'ansTitle2'", TextView.class);
    target.ansOption2 = Utils.findRequiredViewAsType(source, R.id.ansOption2, "field 'ansOption2'", TextView.class);
    target.ansTitle3 = Utils.findRequiredViewAsType(source, R.id.ansTitle3, "field 'ansTitle3'", TextView.class);
    target.ansOption3 = Utils.findRequiredViewAsType(source, R.id.ansOption3, "field 'ansOption3'", TextView.class);
    target.ansTitle4 = Utils.findRequiredViewAsType(source, R.id.ansTitle4, "field 'ansTitle4'", TextView.class);
    // Taps anywhere on each option row reach onClick, while the checkboxes bound below get no
    // listener here.
    view = Utils.findRequiredView(source, R.id.optionLayoutA, "field 'optionLayoutA' and method 'onClick'");
    target.optionLayoutA = Utils.castView(view, R.id.optionLayoutA, "field 'optionLayoutA'", RelativeLayout.class);
    optionLayoutAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.optionLayoutB, "field 'optionLayoutB' and method 'onClick'");
    target.optionLayoutB = Utils.castView(view, R.id.optionLayoutB, "field 'optionLayoutB'", RelativeLayout.class);
    optionLayoutBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.optionLayoutC, "field 'optionLayoutC' and method 'onClick'");
    target.optionLayoutC = Utils.castView(view, R.id.optionLayoutC, "field 'optionLayoutC'", RelativeLayout.class);
    optionLayoutCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.optionLayoutD, "field 'optionLayoutD' and method 'onClick'");
    target.optionLayoutD = Utils.castView(view, R.id.optionLayoutD, "field 'optionLayoutD'", RelativeLayout.class);
    optionLayoutDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbOption1 = Utils.findRequiredViewAsType(source, R.id.cbOption1, "field 'cbOption1'", CheckBox.class);
    target.cbOption2 = Utils.findRequiredViewAsType(source, R.id.cbOption2, "field 'cbOption2'", CheckBox.class);
    target.cbOption3 = Utils.findRequiredViewAsType(source, R.id.cbOption3, "field 'cbOption3'", CheckBox.class);
    target.cbOption4 = Utils.findRequiredViewAsType(source, R.id.cbOption4, "field 'cbOption4'", CheckBox.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // ivDrawer is bound only for its click; nothing is stored on the fragment.
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    ivDrawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the fragment's references to its views and the views' references, held through the
   * listeners, back to the fragment.
   */
  @Override
  public void unbind() {
    TestQuestionFragment target = this.target;
    // A second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so the guard above trips on any later call even if a step
    // below throws.
    this.target = null;

    // Every field set in the constructor is nulled, so the fragment must not touch these views
    // after unbind.
    target.ansOption4 = null;
    target.tvQuesNum = null;
    target.tvQues = null;
    target.previousBtn = null;
    target.nextBtn = null;
    target.submitBtn = null;
    target.tvTimer = null;
    target.tvTotalQues = null;
    target.tvTotalMarks = null;
    target.tvSec = null;
    target.ansTitle1 = null;
    target.ansOption1 = null;
    target.ansTitle2 = null;
    target.ansOption2 = null;
    target.ansTitle3 = null;
    target.ansOption3 = null;
    target.ansTitle4 = null;
    target.optionLayoutA = null;
    target.optionLayoutB = null;
    target.optionLayoutC = null;
    target.optionLayoutD = null;
    target.cbOption1 = null;
    target.cbOption2 = null;
    target.cbOption3 = null;
    target.cbOption4 = null;
    target.tvTitle = null;

    // Each anonymous listener captures target, so detaching it stops the saved views from keeping
    // the fragment reachable.
    previousBtnView.setOnClickListener(null);
    previousBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    optionLayoutAView.setOnClickListener(null);
    optionLayoutAView = null;
    optionLayoutBView.setOnClickListener(null);
    optionLayoutBView = null;
    optionLayoutCView.setOnClickListener(null);
    optionLayoutCView = null;
    optionLayoutDView.setOnClickListener(null);
    optionLayoutDView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
  }
}
