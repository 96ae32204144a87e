/*
 * Binds QuizFragment to its inflated layout. The constructor looks up forty views by id, casts
 * each to its expected class and stores it in a fragment field. It also registers eleven click
 * sources, each of which forwards to the fragment's single onClick. Seven of those sources are
 * also fragment fields, and the other four have a listener only. Every listened view is copied
 * into a field here so unbind can remove its listener, and unbind runs once, with a second call
 * throwing.
 */
package com.melvodor.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

public class QuizFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; once null, this binder cannot be unbound again.
   */
  private QuizFragment target;

  /**
   * These eleven fields each hold one click source for unbind. For four of them (drawer, dashboard
   * link, comment layout and like layout) the fragment has no field, so this is the only reference
   * kept to them.
   */
  private View viewQuizOptionLayout1;

  private View viewQuizOptionLayout2;

  private View viewQuizOptionLayout3;

  private View viewQuizOptionLayout4;

  private View viewTvShowCorrectAns;

  private View viewSendAnswer;

  private View viewSendOptionAnswer;

  private View viewIvDrawer;

  private View viewTvGotoDashboard;

  private View viewQuizCommentLayout;

  private View viewQuizLikeLayout;

  public QuizFragment_ViewBinding(final QuizFragment target, View source) {
    this.target = target;

    View view;
    // Plain lookups: each throws if the id is absent or the view has another class, so
    // construction either fills every field or fails.
    target.etAnswer = Utils.findRequiredViewAsType(source, R.id.etAnswer, "field 'etAnswer'", EditText.class);
    target.ivQuiz = Utils.findRequiredViewAsType(source, R.id.ivQuiz, "field 'ivQuiz'", ImageView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", ViewAnimator.class);
    target.wvLayout = Utils.findRequiredViewAsType(source, R.id.wvLayout, "field 'wvLayout'", RelativeLayout.class);
    // The field name and the id differ here (wvDetails versus webviewDetails). The description
    // uses the field name, so an error message names the field, not the id.
    target.wvDetails = Utils.findRequiredViewAsType(source, R.id.webviewDetails, "field 'wvDetails'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rvPreviousQuiz = Utils.findRequiredViewAsType(source, R.id.rvPreviousQuiz, "field 'rvPreviousQuiz'", RecyclerView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tvCommentCount, "field 'tvCommentCount'", TextView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tvLikeCount, "field 'tvLikeCount'", TextView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tvViewCount, "field 'tvViewCount'", TextView.class);
    target.ivQuizLike = Utils.findRequiredViewAsType(source, R.id.ivQuizLike, "field 'ivQuizLike'", ImageView.class);
    target.ivQuizComment = Utils.findRequiredViewAsType(source, R.id.ivQuizComment, "field 'ivQuizComment'", ImageView.class);
    target.tvNoQuiz = Utils.findRequiredViewAsType(source, R.id.tvNoQuiz, "field 'tvNoQuiz'", TextView.class);
    target.tvQuizTitle = Utils.findRequiredViewAsType(source, R.id.tvQuizTitle, "field 'tvQuizTitle'", TextView.class);
    target.tvQuiz = Utils.findRequiredViewAsType(source, R.id.tvQuiz, "field 'tvQuiz'", TextView.class);
    // Option texts, option layouts, status icons and checkboxes form four parallel groups, each
    // numbered 1 to 4. unbind clears each group using the same numbering.
    target.tvQuizOption1 = Utils.findRequiredViewAsType(source, R.id.tvQuizOption1, "field 'tvQuizOption1'", TextView.class);
    target.tvQuizOption2 = Utils.findRequiredViewAsType(source, R.id.tvQuizOption2, "field 'tvQuizOption2'", TextView.class);
    target.tvQuizOption3 = Utils.findRequiredViewAsType(source, R.id.tvQuizOption3, "field 'tvQuizOption3'", TextView.class);
    target.tvQuizOption4 = Utils.findRequiredViewAsType(source, R.id.tvQuizOption4, "field 'tvQuizOption4'", TextView.class);
    // The option layout is found once and cast for the field, and that same instance receives the
    // listener, so the field and the click source cannot be different views.
    view = Utils.findRequiredView(source, R.id.quizOptionLayout1, "field 'quizOptionLayout1' and method 'onClick'");
    target.quizOptionLayout1 = Utils.castView(view, R.id.quizOptionLayout1, "field 'quizOptionLayout1'", RelativeLayout.class);
    viewQuizOptionLayout1 = view;
    // DebouncingOnClickListener shares one enabled flag across its instances, so after one click
    // every other debounced view here is ignored until a main-thread post re-enables it. Tapping
    // two options in quick succession registers only the first tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through unchanged, and it is the only thing the shared
        // onClick receives to tell the eleven sources apart.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.quizOptionLayout2, "field 'quizOptionLayout2' and method 'onClick'");
    target.quizOptionLayout2 = Utils.castView(view, R.id.quizOptionLayout2, "field 'quizOptionLayout2'", RelativeLayout.class);
    viewQuizOptionLayout2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.quizOptionLayout3, "field 'quizOptionLayout3' and method 'onClick'");
    target.quizOptionLayout3 = Utils.castView(view, R.id.quizOptionLayout3, "field 'quizOptionLayout3'", RelativeLayout.class);
    viewQuizOptionLayout3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.quizOptionLayout4, "field 'quizOptionLayout4' and method 'onClick'");
    target.quizOptionLayout4 = Utils.castView(view, R.id.quizOptionLayout4, "field 'quizOptionLayout4'", RelativeLayout.class);
    viewQuizOptionLayout4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivQuizOptionStatus1 = Utils.findRequiredViewAsType(source, R.id.ivQuizOptionStatus1, "field 'ivQuizOptionStatus1'", ImageView.class);
    target.ivQuizOptionStatus2 = Utils.findRequiredViewAsType(source, R.id.ivQuizOptionStatus2, "field 'ivQuizOptionStatus2'", ImageView.class);
    target.ivQuizOptionStatus3 = Utils.findRequiredViewAsType(source, R.id.ivQuizOptionStatus3, "field 'ivQuizOptionStatus3'", ImageView.class);
    target.ivQuizOptionStatus4 = Utils.findRequiredViewAsType(source, R.id.ivQuizOptionStatus4, "field 'ivQuizOptionStatus4'", ImageView.class);
    target.latestQuizData = Utils.findRequiredViewAsType(source, R.id.latestQuizData, "field 'latestQuizData'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tvShowCorrectAns, "field 'tvShowCorrectAns' and method 'onClick'");
    target.tvShowCorrectAns = Utils.castView(view, R.id.tvShowCorrectAns, "field 'tvShowCorrectAns'", TextView.class);
    viewTvShowCorrectAns = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This plain lookup sits between two listener registrations, but its position has no effect
    // because each lookup is independent of the others.
    target.tQuizAnsAvailableInfo = Utils.findRequiredViewAsType(source, R.id.tQuizAnsAvailableInfo, "field 'tQuizAnsAvailableInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sendAnswer, "field 'sendAnswer' and method 'onClick'");
    target.sendAnswer = Utils.castView(view, R.id.sendAnswer, "field 'sendAnswer'", TextView.class);
    viewSendAnswer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Both containers are looked up unconditionally, so the layout must contain both the
    // optionable and the non-optionable quiz layouts, along with each one's submit view.
    target.optionableQuizLayout = Utils.findRequiredViewAsType(source, R.id.optionableQuizLayout, "field 'optionableQuizLayout'", LinearLayout.class);
    target.nonOptionableQuizLayout = Utils.findRequiredViewAsType(source, R.id.nonOptionableQuizLayout, "field 'nonOptionableQuizLayout'", LinearLayout.class);
    target.tvCorrectAns = Utils.findRequiredViewAsType(source, R.id.tvCorrectAns, "field 'tvCorrectAns'", TextView.class);
    target.tvAnsExplanation = Utils.findRequiredViewAsType(source, R.id.tvAnsExplanation, "field 'tvAnsExplanation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sendOptionAnswer, "field 'sendOptionAnswer' and method 'onClick'");
    target.sendOptionAnswer = Utils.castView(view, R.id.sendOptionAnswer, "field 'sendOptionAnswer'", TextView.class);
    viewSendOptionAnswer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.cbOption1 = Utils.findRequiredViewAsType(source, R.id.cbOption1, "field 'cbOption1'", CheckBox.class);
    target.cbOption2 = Utils.findRequiredViewAsType(source, R.id.cbOption2, "field 'cbOption2'", CheckBox.class);
    target.cbOption3 = Utils.findRequiredViewAsType(source, R.id.cbOption3, "field 'cbOption3'", CheckBox.class);
    target.cbOption4 = Utils.findRequiredViewAsType(source, R.id.cbOption4, "field 'cbOption4'", CheckBox.class);
    // From here on, views are bound for their click only, so the fragment reaches them solely
    // through onClick's argument.
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    viewIvDrawer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGotoDashboard, "method 'onClick'");
    viewTvGotoDashboard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.quizCommentLayout, "method 'onClick'");
    viewQuizCommentLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.quizLikeLayout, "method 'onClick'");
    viewQuizLikeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the field resets below still have the
    // fragment to write to.
    QuizFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing it first is what turns a repeated unbind into the exception above.
    this.target = null;

    // All forty fields are reset so the fragment drops its hold on the view tree. Any fragment
    // code that runs after unbind sees null in each of them.
    target.etAnswer = null;
    target.ivQuiz = null;
    target.animator = null;
    target.wvLayout = null;
    target.wvDetails = null;
    target.progressBar = null;
    target.rvPreviousQuiz = null;
    target.tvCommentCount = null;
    target.tvLikeCount = null;
    target.tvViewCount = null;
    target.ivQuizLike = null;
    target.ivQuizComment = null;
    target.tvNoQuiz = null;
    target.tvQuizTitle = null;
    target.tvQuiz = null;
    target.tvQuizOption1 = null;
    target.tvQuizOption2 = null;
    target.tvQuizOption3 = null;
    target.tvQuizOption4 = null;
    target.quizOptionLayout1 = null;
    target.quizOptionLayout2 = null;
    target.quizOptionLayout3 = null;
    target.quizOptionLayout4 = null;
    target.ivQuizOptionStatus1 = null;
    target.ivQuizOptionStatus2 = null;
    target.ivQuizOptionStatus3 = null;
    target.ivQuizOptionStatus4 = null;
    target.latestQuizData = null;
    target.tvShowCorrectAns = null;
    target.tQuizAnsAvailableInfo = null;
    target.sendAnswer = null;
    target.optionableQuizLayout = null;
    target.nonOptionableQuizLayout = null;
    target.tvCorrectAns = null;
    target.tvAnsExplanation = null;
    target.sendOptionAnswer = null;
    target.cbOption1 = null;
    target.cbOption2 = null;
    target.cbOption3 = null;
    target.cbOption4 = null;

    // The anonymous listeners capture target through the constructor's final parameter, so a view
    // left holding one would keep the fragment reachable. Each listener is removed before this
    // binder drops its reference to the view.
    viewQuizOptionLayout1.setOnClickListener(null);
    viewQuizOptionLayout1 = null;
    viewQuizOptionLayout2.setOnClickListener(null);
    viewQuizOptionLayout2 = null;
    viewQuizOptionLayout3.setOnClickListener(null);
    viewQuizOptionLayout3 = null;
    viewQuizOptionLayout4.setOnClickListener(null);
    viewQuizOptionLayout4 = null;
    viewTvShowCorrectAns.setOnClickListener(null);
    viewTvShowCorrectAns = null;
    viewSendAnswer.setOnClickListener(null);
    viewSendAnswer = null;
    viewSendOptionAnswer.setOnClickListener(null);
    viewSendOptionAnswer = null;
    viewIvDrawer.setOnClickListener(null);
    viewIvDrawer = null;
    viewTvGotoDashboard.setOnClickListener(null);
    viewTvGotoDashboard = null;
    viewQuizCommentLayout.setOnClickListener(null);
    viewQuizCommentLayout = null;
    viewQuizLikeLayout.setOnClickListener(null);
    viewQuizLikeLayout = null;
  }
}
