/*
 * Binds the six views of a SelectedGrammarTopicAdapter.ViewHolder from one row's root view and
 * clears them again on unbind. No cardLayout is looked up, and unbind may run only once.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class SelectedGrammarTopicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectedGrammarTopicAdapter.ViewHolder target;

  public SelectedGrammarTopicAdapter$ViewHolder_ViewBinding(
      SelectedGrammarTopicAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup throws if its id is absent from source or the view is of another class, so the
    // layout must hold all six ids.
    target.image = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'image'", ImageView.class);
    target.ivBookmark = Utils.findRequiredViewAsType(source, R.id.ivBookmark, "field 'ivBookmark'", ImageView.class);
    target.ivDone = Utils.findRequiredViewAsType(source, R.id.ivDone, "field 'ivDone'", ImageView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", ViewAnimator.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivSelectCard = Utils.findRequiredViewAsType(source, R.id.ivSelectCard, "field 'ivSelectCard'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Clearing the target field first makes a second unbind throw instead of nulling the fields
    // twice.
    SelectedGrammarTopicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.ivBookmark = null;
    target.ivDone = null;
    target.animator = null;
    target.tvTitle = null;
    target.ivSelectCard = null;
  }
}
