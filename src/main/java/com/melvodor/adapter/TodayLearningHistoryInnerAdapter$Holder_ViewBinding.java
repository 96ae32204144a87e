/*
 * Looks up the name, done and bookmark views of an inner history row by layout id and stores them
 * into the inner adapter's Holder, then nulls them in unbind. findRequiredViewAsType throws when
 * an id is missing or the view has the wrong type.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class TodayLearningHistoryInnerAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks this binding as cleared.
   */
  private TodayLearningHistoryInnerAdapter.Holder target;

  public TodayLearningHistoryInnerAdapter$Holder_ViewBinding(TodayLearningHistoryInnerAdapter.Holder target,
      View source) {
    this.target = target;

    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tvCardName, "field 'tvCardName'", TextView.class);
    target.ivDone = Utils.findRequiredViewAsType(source, R.id.ivDone, "field 'ivDone'", ImageView.class);
    target.ivBookmark = Utils.findRequiredViewAsType(source, R.id.ivBookmark, "field 'ivBookmark'", ImageView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TodayLearningHistoryInnerAdapter.Holder target = this.target;
    // Calling unbind twice throws here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardName = null;
    target.ivDone = null;
    target.ivBookmark = null;
    target.mainLayout = null;
  }
}
