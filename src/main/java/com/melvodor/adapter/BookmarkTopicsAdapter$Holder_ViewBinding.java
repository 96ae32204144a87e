/*
 * Links the four view fields of a BookmarkTopicsAdapter.Holder to the views of one bookmark row,
 * failing if any id is missing from the row, and clears them again in unbind.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class BookmarkTopicsAdapter$Holder_ViewBinding implements Unbinder {
  private BookmarkTopicsAdapter.Holder target;

  public BookmarkTopicsAdapter$Holder_ViewBinding(BookmarkTopicsAdapter.Holder target, View source) {
    this.target = target;

    target.tvChapterName = Utils.findRequiredViewAsType(source, R.id.tvChapterName, "field 'tvChapterName'", TextView.class);
    target.ivDoneStatus = Utils.findRequiredViewAsType(source, R.id.ivDoneStatus, "field 'ivDoneStatus'", ImageView.class);
    target.tvWriteup = Utils.findRequiredViewAsType(source, R.id.tvWriteup, "field 'tvWriteup'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BookmarkTopicsAdapter.Holder target = this.target;
    // target is cleared before the fields, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChapterName = null;
    target.ivDoneStatus = null;
    target.tvWriteup = null;
    target.mainLayout = null;
  }
}
