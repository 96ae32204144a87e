/*
 * Connects ResultsFragment to its inflated layout: the constructor looks up each view by id,
 * stores it in the fragment's fields, and sends clicks from six views to the fragment's single
 * onclick method through debouncing listeners. Every lookup is required, so a missing id or a
 * wrong view type fails during binding rather than later. The six clickable views are also kept
 * here so that unbind can detach their listeners. unbind then nulls each field and the target, and
 * a second call throws.
 */
package com.melvodor.ui.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvodor.R;

public class ResultsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the binding has already been
   * released.
   */
  private ResultsFragment target;

  /**
   * Kept only so that unbind can remove the click listeners set in the constructor.
   */
  private View btnFacebookView;
  private View btnTwitterView;
  private View shareWithView;
  private View mainLayoutView;
  private View nextTestBtnView;
  private View ivDrawerView;

  /**
   * Runs when ButterKnife.bind is called in onCreateView, so the fragment's view fields are set
   * only after that call.
   */
  public ResultsFragment_ViewBinding(final ResultsFragment target, View source) {
    this.target = target;

    View view;
    target.tvCorrectAns = Utils.findRequiredViewAsType(source, R.id.tvCorrectAns, "field 'tvCorrectAns'", TextView.class);
    target.tvAccuracy = Utils.findRequiredViewAsType(source, R.id.tvAccuracy, "field 'tvAccuracy'", TextView.class);
    target.tvTimeTaken = Utils.findRequiredViewAsType(source, R.id.tvTimeTaken, "field 'tvTimeTaken'", TextView.class);
    target.tvWin100 = Utils.findRequiredViewAsType(source, R.id.tvWin100, "field 'tvWin100'", TextView.class);
    target.tvTotalAns = Utils.findRequiredViewAsType(source, R.id.tvTotalAns, "field 'tvTotalAns'", TextView.class);
    target.tvTestSysId = Utils.findRequiredViewAsType(source, R.id.tvTestSysId, "field 'tvTestSysId'", TextView.class);
    target.tvResultPerformanceMsg = Utils.findRequiredViewAsType(source, R.id.tvResultPerformanceMsg, "field 'tvResultPerformanceMsg'", TextView.class);
    target.tvTotalQues = Utils.findRequiredViewAsType(source, R.id.tvTotalQues, "field 'tvTotalQues'", TextView.class);
    target.tvBadgeMsg = Utils.findRequiredViewAsType(source, R.id.tvBadgeMsg, "field 'tvBadgeMsg'", TextView.class);
    target.ivFeeling = Utils.findRequiredViewAsType(source, R.id.ivFeeling, "field 'ivFeeling'", ImageView.class);
    // The share buttons are both fields and click sources: each is found once, cast to the field
    // type, and given a listener that forwards to onclick.
    view = Utils.findRequiredView(source, R.id.btnFacebook, "field 'btnFacebook' and method 'onclick'");
    target.btnFacebook = Utils.castView(view, R.id.btnFacebook, "field 'btnFacebook'", FloatingActionButton.class);
    btnFacebookView = view;
    // The listener passes the clicked view on unchanged, so onclick can choose its action by the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTwitter, "field 'btnTwitter' and method 'onclick'");
    target.btnTwitter = Utils.castView(view, R.id.btnTwitter, "field 'btnTwitter'", FloatingActionButton.class);
    btnTwitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareWith, "field 'fabShare' and method 'onclick'");
    target.fabShare = Utils.castView(view, R.id.shareWith, "field 'fabShare'", FloatingActionButton.class);
    shareWithView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.ivBadge = Utils.findRequiredViewAsType(source, R.id.ivBadge, "field 'ivBadge'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The main layout, the next-test button and the drawer icon have no field; only their
    // listeners are set.
    view = Utils.findRequiredView(source, R.id.mainLayout, "method 'onclick'");
    mainLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextTestBtn, "method 'onclick'");
    nextTestBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onclick'");
    ivDrawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  /**
   * Reads and clears target first, so a repeated call throws IllegalStateException before touching
   * any view.
   */
  @Override
  public void unbind() {
    ResultsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCorrectAns = null;
    target.tvAccuracy = null;
    target.tvTimeTaken = null;
    target.tvWin100 = null;
    target.tvTotalAns = null;
    target.tvTestSysId = null;
    target.tvResultPerformanceMsg = null;
    target.tvTotalQues = null;
    target.tvBadgeMsg = null;
    target.ivFeeling = null;
    target.btnFacebook = null;
    target.btnTwitter = null;
    target.fabShare = null;
    target.ivBadge = null;
    target.tvTitle = null;

    // Removing the listeners stops these views from reaching the fragment through the forwarding
    // listeners after unbinding.
    btnFacebookView.setOnClickListener(null);
    btnFacebookView = null;
    btnTwitterView.setOnClickListener(null);
    btnTwitterView = null;
    shareWithView.setOnClickListener(null);
    shareWithView = null;
    mainLayoutView.setOnClickListener(null);
    mainLayoutView = null;
    nextTestBtnView.setOnClickListener(null);
    nextTestBtnView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
  }
}
