/*
 * Connects a vocabulary row holder to its seven views and later releases them, through
 * ButterKnife's Unbinder contract. The constructor sets each holder field to the view found by id
 * in the source view. Calling unbind nulls every field and the holder reference, so a second call
 * throws instead of clearing anything again.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class MyVocabAdapter$Holder_ViewBinding implements Unbinder {
  private MyVocabAdapter.Holder target;

  public MyVocabAdapter$Holder_ViewBinding(MyVocabAdapter.Holder target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing from the row layout or is bound to a view
    // of another type, so the layout must provide all seven.
    target.tvVocabWord = Utils.findRequiredViewAsType(source, R.id.tvVocabWord, "field 'tvVocabWord'", TextView.class);
    target.tvVocabMeaning = Utils.findRequiredViewAsType(source, R.id.tvVocabMeaning, "field 'tvVocabMeaning'", TextView.class);
    target.tvRemember = Utils.findRequiredViewAsType(source, R.id.tvRemember, "field 'tvRemember'", TextView.class);
    target.tvLastRevisedDate = Utils.findRequiredViewAsType(source, R.id.tvLastRevisedDate, "field 'tvLastRevisedDate'", TextView.class);
    target.ivSpeaker = Utils.findRequiredViewAsType(source, R.id.ivSpeaker, "field 'ivSpeaker'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    target.speakerLayout = Utils.findRequiredViewAsType(source, R.id.speakerLayout, "field 'speakerLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyVocabAdapter.Holder target = this.target;
    // Reading target into a local first lets the fields still be cleared after this.target is set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVocabWord = null;
    target.tvVocabMeaning = null;
    target.tvRemember = null;
    target.tvLastRevisedDate = null;
    target.ivSpeaker = null;
    target.ivDelete = null;
    target.speakerLayout = null;
  }
}
