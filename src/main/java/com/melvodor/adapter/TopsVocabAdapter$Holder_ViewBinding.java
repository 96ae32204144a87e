/*
 * Looks up the word, meaning, speaker and two collection views of a vocabulary row by layout id
 * and stores them into TopsVocabAdapter's Holder. unbind nulls them again. Each lookup throws if
 * the id is missing or the view has another type.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class TopsVocabAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holds the bound Holder until unbind clears it.
   */
  private TopsVocabAdapter.Holder target;

  public TopsVocabAdapter$Holder_ViewBinding(TopsVocabAdapter.Holder target, View source) {
    this.target = target;

    target.tvVocabWord = Utils.findRequiredViewAsType(source, R.id.tvVocabWord, "field 'tvVocabWord'", TextView.class);
    target.tvVocabMeaning = Utils.findRequiredViewAsType(source, R.id.tvVocabMeaning, "field 'tvVocabMeaning'", TextView.class);
    target.ivSpeaker = Utils.findRequiredViewAsType(source, R.id.ivSpeaker, "field 'ivSpeaker'", ImageView.class);
    target.tvAddToCollection = Utils.findRequiredViewAsType(source, R.id.tvAddToCollection, "field 'tvAddToCollection'", TextView.class);
    target.ivAllreadyAddToCollection = Utils.findRequiredViewAsType(source, R.id.ivAllreadyAddToCollection, "field 'ivAllreadyAddToCollection'", ImageView.class);
  }

  @Override
  public void unbind() {
    TopsVocabAdapter.Holder target = this.target;
    // A repeat unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any later call.
    this.target = null;

    target.tvVocabWord = null;
    target.tvVocabMeaning = null;
    target.ivSpeaker = null;
    target.tvAddToCollection = null;
    target.ivAllreadyAddToCollection = null;
  }
}
