/*
 * Binds the seven views of a SelectedCardsAdapter.ViewHolder from one row's root view and clears
 * them again on unbind. The constructor must run before the holder reads its fields, and unbind
 * works only once.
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

public class SelectedCardsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectedCardsAdapter.ViewHolder target;

  public SelectedCardsAdapter$ViewHolder_ViewBinding(SelectedCardsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when its id is missing from source or the view has another class; the
    // image field takes the view with id imageView.
    target.image = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'image'", ImageView.class);
    target.ivBookmark = Utils.findRequiredViewAsType(source, R.id.ivBookmark, "field 'ivBookmark'", ImageView.class);
    target.ivDone = Utils.findRequiredViewAsType(source, R.id.ivDone, "field 'ivDone'", ImageView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", ViewAnimator.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivSelectCard = Utils.findRequiredViewAsType(source, R.id.ivSelectCard, "field 'ivSelectCard'", ImageView.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.cardLayout, "field 'cardLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Nulling the target before clearing the fields makes a repeated unbind throw
    // IllegalStateException.
    SelectedCardsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.ivBookmark = null;
    target.ivDone = null;
    target.animator = null;
    target.tvTitle = null;
    target.ivSelectCard = null;
    target.cardLayout = null;
  }
}
