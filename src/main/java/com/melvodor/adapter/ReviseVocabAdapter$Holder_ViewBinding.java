/*
 * Fills the seven view fields of a ReviseVocabAdapter.Holder from the inflated row, then clears
 * them on unbind. Each required lookup throws when an id is absent or its view has another type.
 * unbind clears target before nulling the fields, so a second call throws.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class ReviseVocabAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is non-null until unbind, and null after it.
   */
  private ReviseVocabAdapter.Holder target;

  public ReviseVocabAdapter$Holder_ViewBinding(ReviseVocabAdapter.Holder target, View source) {
    this.target = target;

    target.tvVocabWord = Utils.findRequiredViewAsType(source, R.id.tvVocabWord, "field 'tvVocabWord'", TextView.class);
    target.tvVocabMeaning = Utils.findRequiredViewAsType(source, R.id.tvVocabMeaning, "field 'tvVocabMeaning'", TextView.class);
    target.tvShowMeaning = Utils.findRequiredViewAsType(source, R.id.tvShowMeaning, "field 'tvShowMeaning'", TextView.class);
    target.ivSpeaker = Utils.findRequiredViewAsType(source, R.id.ivSpeaker, "field 'ivSpeaker'", ImageView.class);
    target.tvYes = Utils.findRequiredViewAsType(source, R.id.tvYes, "field 'tvYes'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tvNo, "field 'tvNo'", TextView.class);
    target.speakerLayout = Utils.findRequiredViewAsType(source, R.id.speakerLayout, "field 'speakerLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReviseVocabAdapter.Holder target = this.target;
    // Repeated unbind calls fail here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVocabWord = null;
    target.tvVocabMeaning = null;
    target.tvShowMeaning = null;
    target.ivSpeaker = null;
    target.tvYes = null;
    target.tvNo = null;
    target.speakerLayout = null;
  }
}
