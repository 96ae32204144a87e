/*
 * Looks up every view field of a TodayLearningViewHolder in its item view and clears those fields
 * again on request. The constructor does all lookups at once and keeps the holder; unbind nulls
 * the same fields in the same order and drops the holder. unbind may run only once per instance.
 */
package com.melvodor.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class TodayLearningViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It is non-null from construction until unbind, and that is
   * what the unbind guard checks.
   */
  private TodayLearningViewHolder target;

  /**
   * source is the view that is searched for the ids, usually the holder's itemView.
   */
  public TodayLearningViewHolder_ViewBinding(TodayLearningViewHolder target, View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when the id is missing or the view
    // is not the requested class, so a layout mismatch points straight at the field.
    target.todayLearningComplationLayout = Utils.findRequiredViewAsType(source, R.id.todayLearningComplationLayout, "field 'todayLearningComplationLayout'", LinearLayout.class);
    target.todayLearningDetailLayout = Utils.findRequiredViewAsType(source, R.id.todayLearningDetailLayout, "field 'todayLearningDetailLayout'", RelativeLayout.class);
    target.grammarCardLayout = Utils.findRequiredViewAsType(source, R.id.grammarCardLayout, "field 'grammarCardLayout'", RelativeLayout.class);
    target.vocabCardLayout = Utils.findRequiredViewAsType(source, R.id.vocabCardLayout, "field 'vocabCardLayout'", RelativeLayout.class);
    target.idiomCardLayout = Utils.findRequiredViewAsType(source, R.id.idiomCardLayout, "field 'idiomCardLayout'", RelativeLayout.class);
    target.moreWordCardLayout = Utils.findRequiredViewAsType(source, R.id.moreWordCardLayout, "field 'moreWordCardLayout'", RelativeLayout.class);
    target.quizCardLayout = Utils.findRequiredViewAsType(source, R.id.quizCardLayout, "field 'quizCardLayout'", RelativeLayout.class);
    target.ivNewVocab = Utils.findRequiredViewAsType(source, R.id.ivNewVocab, "field 'ivNewVocab'", ImageView.class);
    target.ivVocabCompleted = Utils.findRequiredViewAsType(source, R.id.ivVocabCompleted, "field 'ivVocabCompleted'", ImageView.class);
    target.ivVocab = Utils.findRequiredViewAsType(source, R.id.ivVocab, "field 'ivVocab'", ImageView.class);
    target.ivNewIdiom = Utils.findRequiredViewAsType(source, R.id.ivNewIdiom, "field 'ivNewIdiom'", ImageView.class);
    target.ivIdiomCompleted = Utils.findRequiredViewAsType(source, R.id.ivIdiomCompleted, "field 'ivIdiomCompleted'", ImageView.class);
    target.ivIdioms = Utils.findRequiredViewAsType(source, R.id.ivIdioms, "field 'ivIdioms'", ImageView.class);
    target.ivNewMoreWord = Utils.findRequiredViewAsType(source, R.id.ivNewMoreWord, "field 'ivNewMoreWord'", ImageView.class);
    target.ivMoreWordCompleted = Utils.findRequiredViewAsType(source, R.id.ivMoreWordCompleted, "field 'ivMoreWordCompleted'", ImageView.class);
    target.ivMoreWords = Utils.findRequiredViewAsType(source, R.id.ivMoreWords, "field 'ivMoreWords'", ImageView.class);
    target.ivGrammarCompleted = Utils.findRequiredViewAsType(source, R.id.ivGrammarCompleted, "field 'ivGrammarCompleted'", ImageView.class);
    target.ivNewGrammar = Utils.findRequiredViewAsType(source, R.id.ivNewGrammar, "field 'ivNewGrammar'", ImageView.class);
    target.ivGrammar = Utils.findRequiredViewAsType(source, R.id.ivGrammar, "field 'ivGrammar'", ImageView.class);
    target.ivQuizCompleted = Utils.findRequiredViewAsType(source, R.id.ivQuizCompleted, "field 'ivQuizCompleted'", ImageView.class);
    target.ivNewQuiz = Utils.findRequiredViewAsType(source, R.id.ivNewQuiz, "field 'ivNewQuiz'", ImageView.class);
    target.ivQuiz = Utils.findRequiredViewAsType(source, R.id.ivQuiz, "field 'ivQuiz'", ImageView.class);
    target.cardTodayLearning = Utils.findRequiredViewAsType(source, R.id.cardTodayLearning, "field 'cardTodayLearning'", RelativeLayout.class);
  }

  /**
   * Releases the holder's references to its views so they can be collected, and leaves every bound
   * field null afterwards. Using any of them after this throws NullPointerException.
   */
  @Override
  public void unbind() {
    TodayLearningViewHolder target = this.target;
    // A second call finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder is read into a local and the field is cleared before the views are nulled, so the
    // guard sees a cleared binding on any later call.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so any field added to one list must
    // be added to the other.
    target.todayLearningComplationLayout = null;
    target.todayLearningDetailLayout = null;
    target.grammarCardLayout = null;
    target.vocabCardLayout = null;
    target.idiomCardLayout = null;
    target.moreWordCardLayout = null;
    target.quizCardLayout = null;
    target.ivNewVocab = null;
    target.ivVocabCompleted = null;
    target.ivVocab = null;
    target.ivNewIdiom = null;
    target.ivIdiomCompleted = null;
    target.ivIdioms = null;
    target.ivNewMoreWord = null;
    target.ivMoreWordCompleted = null;
    target.ivMoreWords = null;
    target.ivGrammarCompleted = null;
    target.ivNewGrammar = null;
    target.ivGrammar = null;
    target.ivQuizCompleted = null;
    target.ivNewQuiz = null;
    target.ivQuiz = null;
    target.cardTodayLearning = null;
  }
}
