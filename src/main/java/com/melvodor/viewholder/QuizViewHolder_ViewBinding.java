/*
 * Assigns QuizViewHolder's quizLayout and tvQuizTitle from the item view by id, each required to
 * exist with the declared type, and clears both on unbind.
 */
package com.melvodor.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class QuizViewHolder_ViewBinding implements Unbinder {
  private QuizViewHolder target;

  @UiThread
  public QuizViewHolder_ViewBinding(QuizViewHolder target, View source) {
    this.target = target;

    target.quizLayout = Utils.findRequiredViewAsType(source, R.id.quizLayout, "field 'quizLayout'", RelativeLayout.class);
    target.tvQuizTitle = Utils.findRequiredViewAsType(source, R.id.tvQuizTitle, "field 'tvQuizTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizViewHolder target = this.target;
    // The target is nulled right after this check, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards, setClickListener or setQuizData with a non-null object on the holder throws
    // NullPointerException.
    target.quizLayout = null;
    target.tvQuizTitle = null;
  }
}
