/*
 * Fills the topic row holder's seven view fields from the inflated row by id, and clears them
 * again on unbind. The constructor looks up each id in the source view and casts it to the field's
 * type. unbind nulls the same fields and drops its own target, so a later call can tell that the
 * bindings are already gone.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;
import com.melvodor.customView.RoundCornerProgressBar;

public class GrammerTopicsAdapter$Holder_ViewBinding implements Unbinder {
  private GrammerTopicsAdapter.Holder target;

  /**
   * Each lookup throws if the id is absent from the source view or the view is not of the
   * requested class. The quoted string names the field in that error.
   */
  public GrammerTopicsAdapter$Holder_ViewBinding(GrammerTopicsAdapter.Holder target, View source) {
    this.target = target;

    target.tvTopicsName = Utils.findRequiredViewAsType(source, R.id.tvTopicsName, "field 'tvTopicsName'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", RoundCornerProgressBar.class);
    target.ivTopicCards = Utils.findRequiredViewAsType(source, R.id.ivTopicCards, "field 'ivTopicCards'", ImageView.class);
    target.ivTopicVideo = Utils.findRequiredViewAsType(source, R.id.ivTopicVideo, "field 'ivTopicVideo'", ImageView.class);
    target.ivTopicNotes = Utils.findRequiredViewAsType(source, R.id.ivTopicNotes, "field 'ivTopicNotes'", ImageView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    // No cast is needed here because verticalLineLower is declared as a plain View.
    target.verticalLineLower = Utils.findRequiredView(source, R.id.verticalLineLower, "field 'verticalLineLower'");
  }

  @Override
  public void unbind() {
    GrammerTopicsAdapter.Holder target = this.target;
    // target doubles as the bound flag. It is null only after an earlier unbind, so a second call
    // throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopicsName = null;
    target.progressBar = null;
    target.ivTopicCards = null;
    target.ivTopicVideo = null;
    target.ivTopicNotes = null;
    target.mainLayout = null;
    target.verticalLineLower = null;
  }
}
