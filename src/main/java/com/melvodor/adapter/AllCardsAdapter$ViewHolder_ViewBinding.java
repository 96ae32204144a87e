/*
 * Looks up each view that AllCardsAdapter.ViewHolder expects inside an inflated card row and
 * stores it in the holder's matching field. The constructor does all lookups at once, so every
 * field is set before the holder is used. unbind clears the same fields again and may be called
 * only once.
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

public class AllCardsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllCardsAdapter.ViewHolder target;

  public AllCardsAdapter$ViewHolder_ViewBinding(AllCardsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails with an exception if the id is absent from the row or the view has another type; the
    // quoted text names the field in that error.
    target.image = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'image'", ImageView.class);
    target.ivBookmarked = Utils.findRequiredViewAsType(source, R.id.ivBookmarked, "field 'ivBookmarked'", ImageView.class);
    target.ivCompleted = Utils.findRequiredViewAsType(source, R.id.ivCompleted, "field 'ivCompleted'", ImageView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", ViewAnimator.class);
    target.ivSelectCard = Utils.findRequiredViewAsType(source, R.id.ivSelectCard, "field 'ivSelectCard'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.cardLayout, "field 'cardLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied and the field nulled first, so a second unbind finds null and throws
    // instead of clearing twice.
    AllCardsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row's views be released while the holder object
    // itself may live on.
    target.image = null;
    target.ivBookmarked = null;
    target.ivCompleted = null;
    target.animator = null;
    target.ivSelectCard = null;
    target.tvTitle = null;
    target.mainLayout = null;
    target.cardLayout = null;
  }
}
