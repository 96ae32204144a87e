/*
 * Links KnowledgeCenterViewHolder's inner list field to the view with id rvKnowledgeCenter, and
 * clears that field again on unbind.
 */
package com.melvodor.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class KnowledgeCenterViewHolder_ViewBinding implements Unbinder {
  private KnowledgeCenterViewHolder target;

  @UiThread
  public KnowledgeCenterViewHolder_ViewBinding(KnowledgeCenterViewHolder target, View source) {
    this.target = target;

    // Fails here, not at first use, when the layout lacks rvKnowledgeCenter or that view isn't a
    // RecyclerView.
    target.rvKnowledgeCenter = Utils.findRequiredViewAsType(source, R.id.rvKnowledgeCenter, "field 'rvKnowledgeCenter'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgeCenterViewHolder target = this.target;
    // The target is nulled right after this check, so a second unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvKnowledgeCenter = null;
  }
}
