/*
 * Fills the idioms chapter row holder's five view fields from the inflated row by id, casting each
 * to its field type, and nulls them again on unbind.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class IdiomsChapterAdapter$Holder_ViewBinding implements Unbinder {
  private IdiomsChapterAdapter.Holder target;

  public IdiomsChapterAdapter$Holder_ViewBinding(IdiomsChapterAdapter.Holder target, View source) {
    this.target = target;

    // A missing id, or a view of a different class, makes the lookup throw. The quoted field name
    // appears in that error.
    target.tvChapterName = Utils.findRequiredViewAsType(source, R.id.tvChapterName, "field 'tvChapterName'", TextView.class);
    target.tvCardDone = Utils.findRequiredViewAsType(source, R.id.tvCardDone, "field 'tvCardDone'", TextView.class);
    target.tvCardBookmark = Utils.findRequiredViewAsType(source, R.id.tvCardBookmark, "field 'tvCardBookmark'", TextView.class);
    target.tvCardCountTitle = Utils.findRequiredViewAsType(source, R.id.tvCardCountTitle, "field 'tvCardCountTitle'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    IdiomsChapterAdapter.Holder target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChapterName = null;
    target.tvCardDone = null;
    target.tvCardBookmark = null;
    target.tvCardCountTitle = null;
    target.mainLayout = null;
  }
}
