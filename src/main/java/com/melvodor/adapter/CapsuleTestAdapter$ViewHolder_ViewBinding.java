/*
 * Attaches the three row views of a CapsuleTestAdapter.ViewHolder (mainLayout, tvTitle and
 * tvStudyTime) by looking each id up in source and checking its type, then detaches them again in
 * unbind. The instance keeps the holder only until unbind, which clears the fields and throws
 * IllegalStateException if called a second time.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class CapsuleTestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CapsuleTestAdapter.ViewHolder target;

  public CapsuleTestAdapter$ViewHolder_ViewBinding(CapsuleTestAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvStudyTime = Utils.findRequiredViewAsType(source, R.id.tvStudyTime, "field 'tvStudyTime'", TextView.class);
  }

  @Override
  public void unbind() {
    CapsuleTestAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.tvTitle = null;
    target.tvStudyTime = null;
  }
}
