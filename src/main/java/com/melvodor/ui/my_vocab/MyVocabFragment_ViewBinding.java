/*
 * Connects MyVocabFragment to its layout. The constructor looks up each required view by id,
 * stores six of them in the fragment's fields, and routes clicks on five views to the fragment's
 * onClick. unbind reverses all of this and may run only once per binding.
 */
package com.melvodor.ui.my_vocab;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

public class MyVocabFragment_ViewBinding implements Unbinder {
  private MyVocabFragment target;

  private View ivOption1View;
  private View addVocabLayoutView;
  private View reviseLayoutView;
  private View tvAddNewVocabView;
  private View ivDrawerView;

  /**
   * Each lookup names the field or method it serves, so a missing id fails with that name in the
   * message. ivOption1 serves both as a bound field and as a click source.
   */
  public MyVocabFragment_ViewBinding(final MyVocabFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutNoVocab = Utils.findRequiredViewAsType(source, R.id.layoutNoVocab, "field 'layoutNoVocab'", RelativeLayout.class);
    target.btnSortBy = Utils.findRequiredViewAsType(source, R.id.btnSortBy, "field 'btnSortBy'", ImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivOption1, "field 'ivOption1' and method 'onClick'");
    target.ivOption1 = Utils.castView(view, R.id.ivOption1, "field 'ivOption1'", ImageView.class);

    ivOption1View=  view;
    // DebouncingOnClickListener drops a click that arrives before the previous click has been
    // handled, so a double tap does not run onClick twice.
    ivOption1View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.addVocabLayout, "method 'onClick'");
    addVocabLayoutView = view;
    addVocabLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.reviseLayout, "method 'onClick'");
    reviseLayoutView = view;
    reviseLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tvAddNewVocab, "method 'onClick'");
    tvAddNewVocabView = view;
    tvAddNewVocabView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    ivDrawerView = view;
    ivDrawerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

  }

  @Override
  public void unbind() {
    MyVocabFragment target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layoutNoVocab = null;
    target.btnSortBy = null;
    target.swipeRefreshLayout = null;
    target.tvTitle = null;
    target.ivOption1 = null;

    // Listeners are removed so that the views no longer hold a reference to the fragment after
    // unbinding.
    ivOption1View.setOnClickListener(null);
    ivOption1View = null;

    addVocabLayoutView.setOnClickListener(null);
    addVocabLayoutView = null;
    reviseLayoutView.setOnClickListener(null);
    reviseLayoutView = null;
    tvAddNewVocabView.setOnClickListener(null);
    tvAddNewVocabView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
  }
}
