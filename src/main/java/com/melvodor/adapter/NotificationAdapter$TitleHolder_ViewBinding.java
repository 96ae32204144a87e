/*
 * Connects a NotificationAdapter.TitleHolder to the nine views of its row and later disconnects
 * them. The constructor finds each view by id under the given root and assigns it to the matching
 * holder field. It fails immediately if an id is absent or the view has a different type. unbind
 * nulls the same fields and may run only once.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class NotificationAdapter$TitleHolder_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, and a null value marks the bindings as already released.
   */
  private NotificationAdapter.TitleHolder target;

  public NotificationAdapter$TitleHolder_ViewBinding(NotificationAdapter.TitleHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.ivCard, "field 'ivCard'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.vocabImageLayout = Utils.findRequiredViewAsType(source, R.id.vocabImageLayout, "field 'vocabImageLayout'", RelativeLayout.class);
    target.notificationContent = Utils.findRequiredViewAsType(source, R.id.notificationContent, "field 'notificationContent'", RelativeLayout.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", ViewAnimator.class);
  }

  @Override
  public void unbind() {
    NotificationAdapter.TitleHolder target = this.target;
    // A second unbind finds target null and throws, rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
    target.tvDesc = null;
    target.ivCard = null;
    target.ivDelete = null;
    target.mainLayout = null;
    target.vocabImageLayout = null;
    target.notificationContent = null;
    target.animator = null;
  }
}
