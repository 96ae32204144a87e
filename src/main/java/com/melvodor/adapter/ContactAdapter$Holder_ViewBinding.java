/*
 * Connects a ContactAdapter.Holder to its contact row. The constructor looks up the phone text and
 * icon by id in source and stores them in the holder, failing if either is missing or of another
 * type. A single unbind call clears both fields again.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class ContactAdapter$Holder_ViewBinding implements Unbinder {
  private ContactAdapter.Holder target;

  public ContactAdapter$Holder_ViewBinding(ContactAdapter.Holder target, View source) {
    this.target = target;

    target.tvPhone1 = Utils.findRequiredViewAsType(source, R.id.tvPhone1, "field 'tvPhone1'", TextView.class);
    target.ivPhone1 = Utils.findRequiredViewAsType(source, R.id.ivPhone1, "field 'ivPhone1'", ImageView.class);
  }

  @Override
  public void unbind() {
    ContactAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone1 = null;
    target.ivPhone1 = null;
  }
}
