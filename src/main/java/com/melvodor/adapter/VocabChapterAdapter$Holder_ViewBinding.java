/*
 * Assigns the chapter name, done count, bookmark count and total count text views, plus the row's
 * RelativeLayout, to the holder, and sets them to null on unbind. One binding object serves one
 * holder: after unbind its target is gone, and any second unbind throws.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class VocabChapterAdapter$Holder_ViewBinding implements Unbinder {
  private VocabChapterAdapter.Holder target;

  @UiThread
  public VocabChapterAdapter$Holder_ViewBinding(VocabChapterAdapter.Holder target, View source) {
    this.target = target;

    // Every lookup fails with an error naming the field when the layout lacks the id or holds a
    // different view type, so the holder never receives a view of the wrong type.
    target.tvChapterName = Utils.findRequiredViewAsType(source, R.id.tvChapterName, "field 'tvChapterName'", TextView.class);
    target.tvCardDone = Utils.findRequiredViewAsType(source, R.id.tvCardDone, "field 'tvCardDone'", TextView.class);
    target.tvCardBookmark = Utils.findRequiredViewAsType(source, R.id.tvCardBookmark, "field 'tvCardBookmark'", TextView.class);
    target.tvCardCountTitle = Utils.findRequiredViewAsType(source, R.id.tvCardCountTitle, "field 'tvCardCountTitle'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VocabChapterAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChapterName = null;
    target.tvCardDone = null;
    target.tvCardBookmark = null;
    target.tvCardCountTitle = null;
    target.mainLayout = null;
  }
}
