/*
 * Connects a ContectUsViewHolder's three view fields to the views with matching ids under source,
 * and sets them back to null on unbind.
 */
package com.melvodor.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class ContectUsViewHolder_ViewBinding implements Unbinder {
  private ContectUsViewHolder target;

  public ContectUsViewHolder_ViewBinding(ContectUsViewHolder target, View source) {
    this.target = target;

    // If any id is missing from source or is bound to a view of another type, construction throws
    // with the field's name.
    target.contactUsLayout = Utils.findRequiredViewAsType(source, R.id.contactUsLayout, "field 'contactUsLayout'", LinearLayout.class);
    target.btnSendQuery = Utils.findRequiredViewAsType(source, R.id.btnSendQuery, "field 'btnSendQuery'", TextView.class);
    target.etQuery = Utils.findRequiredViewAsType(source, R.id.etQuery, "field 'etQuery'", EditText.class);
  }

  @Override
  public void unbind() {
    ContectUsViewHolder target = this.target;
    // Calling unbind twice throws, since the first call already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactUsLayout = null;
    target.btnSendQuery = null;
    target.etQuery = null;
  }
}
