/*
 * Connects a CommonCardVerticalAdapter.ViewHolder to its inflated card row. The constructor looks
 * up six views by id in source and stores each one in the matching holder field, and unbind clears
 * them again. The constructor must run before any holder field is read, and unbind may be called
 * only once.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class CommonCardVerticalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommonCardVerticalAdapter.ViewHolder target;

  public CommonCardVerticalAdapter$ViewHolder_ViewBinding(CommonCardVerticalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, quoting the field description, if the id is absent from source or the
    // view is not of the given class, so the row layout must contain all six views.
    target.tvChapterName = Utils.findRequiredViewAsType(source, R.id.tvChapterName, "field 'tvChapterName'", TextView.class);
    target.ivItemBookmarkVertical = Utils.findRequiredViewAsType(source, R.id.ivItemBookmarkVertical, "field 'ivItemBookmarkVertical'", ImageView.class);
    target.ivItemCompleteVertical = Utils.findRequiredViewAsType(source, R.id.ivItemCompleteVertical, "field 'ivItemCompleteVertical'", ImageView.class);
    target.ivLocked = Utils.findRequiredViewAsType(source, R.id.ivLocked, "field 'ivLocked'", ImageView.class);
    target.ivNewCard = Utils.findRequiredViewAsType(source, R.id.ivNewCard, "field 'ivNewCard'", ImageView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CommonCardVerticalAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the null check above and throws
    // instead of passing silently.
    this.target = null;

    target.tvChapterName = null;
    target.ivItemBookmarkVertical = null;
    target.ivItemCompleteVertical = null;
    target.ivLocked = null;
    target.ivNewCard = null;
    target.mainLayout = null;
  }
}
