/*
 * Connects a QuotesViewHolder to the views inside its row layout, and later releases them. The
 * constructor finds each view by id and assigns it into the holder's protected fields, and unbind
 * clears those fields again. Each instance can be unbound exactly once.
 */
package com.melvodor.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class QuotesViewHolder_ViewBinding implements Unbinder {
  private QuotesViewHolder target;

  public QuotesViewHolder_ViewBinding(QuotesViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // stated class. The quoted field name is used in that error message.
    target.tvQuotes = Utils.findRequiredViewAsType(source, R.id.tvQuotes, "field 'tvQuotes'", TextView.class);
    target.tvQuotesBy = Utils.findRequiredViewAsType(source, R.id.tvQuotesBy, "field 'tvQuotesBy'", TextView.class);
    target.ivFacebook = Utils.findRequiredViewAsType(source, R.id.ivFacebook, "field 'ivFacebook'", ImageView.class);
    target.ivTwitter = Utils.findRequiredViewAsType(source, R.id.ivTwitter, "field 'ivTwitter'", ImageView.class);
    target.ivInstagram = Utils.findRequiredViewAsType(source, R.id.ivInstagram, "field 'ivInstagram'", ImageView.class);
    target.ivPinterest = Utils.findRequiredViewAsType(source, R.id.ivPinterest, "field 'ivPinterest'", ImageView.class);
    target.ivContactUs = Utils.findRequiredViewAsType(source, R.id.ivContactUs, "field 'ivContactUs'", ImageView.class);
  }

  @Override
  public void unbind() {
    QuotesViewHolder target = this.target;
    // Clearing target before the fields are nulled makes a second unbind call fail at once instead
    // of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuotes = null;
    target.tvQuotesBy = null;
    target.ivFacebook = null;
    target.ivTwitter = null;
    target.ivInstagram = null;
    target.ivPinterest = null;
    target.ivContactUs = null;
  }
}
