/*
 * Connects ReviseVocabFragment to its inflated layout: the constructor finds four required views,
 * stores them in the fragment's fields, and gives five clickable views a DebouncingOnClickListener
 * that forwards the tap to target.onClick. unbind undoes all of this by clearing the fragment's
 * fields and every listener it set, and it can run only once per binding.
 */
package com.melvodor.ui.my_vocab;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

public class ReviseVocabFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the bindings as cleared.
   */
  private ReviseVocabFragment target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  private View view7f0a0279;

  private View view7f0a0052;

  private View view7f0a03bf;

  private View view7f0a03be;

  private View view7f0a01c9;

  @UiThread
  public ReviseVocabFragment_ViewBinding(final ReviseVocabFragment target, View source) {
    this.target = target;

    // One local is reused for every lookup before being copied into its own field.
    View view;
    // findRequiredViewAsType throws when the id is absent or has another type; the quoted text
    // names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutNoVocab = Utils.findRequiredViewAsType(source, R.id.layoutNoVocab, "field 'layoutNoVocab'", RelativeLayout.class);
    target.layoutVocabNotEnough = Utils.findRequiredViewAsType(source, R.id.layoutVocabNotEnough, "field 'layoutVocabNotEnough'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myVocabLayout, "method 'onClick'");
    view7f0a0279 = view;
    // DebouncingOnClickListener filters rapid repeated taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addVocabLayout, "method 'onClick'");
    view7f0a0052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddNewVocab, "method 'onClick'");
    view7f0a03bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddMoreVocab, "method 'onClick'");
    view7f0a03be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    view7f0a01c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviseVocabFragment target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layoutNoVocab = null;
    target.layoutVocabNotEnough = null;
    target.tvTitle = null;

    // Removing each listener drops its reference to the fragment.
    view7f0a0279.setOnClickListener(null);
    view7f0a0279 = null;
    view7f0a0052.setOnClickListener(null);
    view7f0a0052 = null;
    view7f0a03bf.setOnClickListener(null);
    view7f0a03bf = null;
    view7f0a03be.setOnClickListener(null);
    view7f0a03be = null;
    view7f0a01c9.setOnClickListener(null);
    view7f0a01c9 = null;
  }
}
