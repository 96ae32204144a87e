/*
 * Connects an AddGrammarGoalFragment to the views of an inflated layout. The constructor looks up
 * each view by resource id, stores it in the fragment's fields, and routes clicks on six of those
 * views to the fragment's single onClick method. unbind later clears those fields and listeners.
 * The constructor must run before unbind, and unbind works only once; a second call throws
 * IllegalStateException.
 */
package com.melvodor.ui.goal;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public class AddGrammarGoalFragment_ViewBinding implements Unbinder {
  private AddGrammarGoalFragment target;

  /**
   * Each of these fields keeps a clickable view so unbind can detach its listener after the
   * fragment's own field has been set to null.
   */
  private View tvDoneView;

  private View tvSelectByUserView;

  private View tvSelectByMelvodorView;

  private View tvDeleteAllView;

  private View mainLayoutView;

  /**
   * The only reference to the drawer icon, because the fragment has no field for it and binds only
   * its click.
   */
  private View ivDrawerView;

  /**
   * Every lookup is required, so a layout missing any of these ids makes construction fail. The
   * quoted text names the field or method in that error.
   */
  public AddGrammarGoalFragment_ViewBinding(final AddGrammarGoalFragment target, View source) {
    this.target = target;

    View view;
    target.rvDays = Utils.findRequiredViewAsType(source, R.id.rvDays, "field 'rvDays'", RecyclerView.class);
    target.spinnerCategory = Utils.findRequiredViewAsType(source, R.id.spinnerCategory, "field 'spinnerCategory'", MaterialSpinner.class);
    target.spinnerTopic = Utils.findRequiredViewAsType(source, R.id.spinnerTopic, "field 'spinnerTopic'", MaterialSpinner.class);
    target.selectGoalLayout = Utils.findRequiredViewAsType(source, R.id.selectGoalLayout, "field 'selectGoalLayout'", RelativeLayout.class);
    target.selectCardLayout = Utils.findRequiredViewAsType(source, R.id.selectCardLayout, "field 'selectCardLayout'", RelativeLayout.class);
    target.rvSelectedCards = Utils.findRequiredViewAsType(source, R.id.rvSelectedCards, "field 'rvSelectedCards'", RecyclerView.class);
    target.tvSelectedCardCount = Utils.findRequiredViewAsType(source, R.id.tvSelectedCardCount, "field 'tvSelectedCardCount'", TextView.class);
    target.tvNoCardSelected = Utils.findRequiredViewAsType(source, R.id.tvNoCardSelected, "field 'tvNoCardSelected'", TextView.class);
    // The view is looked up once and then cast, so the same object goes into the fragment field,
    // the private field and the listener.
    view = Utils.findRequiredView(source, R.id.tvDone, "field 'tvDone' and method 'onClick'");
    target.tvDone = Utils.castView(view, R.id.tvDone, "field 'tvDone'", TextView.class);
    tvDoneView = view;
    // The debouncing listener collapses a rapid double tap into one onClick call instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same target.onClick, which has to tell the sources apart from
        // the view it receives, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelectByUser, "field 'tvSelectByUser' and method 'onClick'");
    target.tvSelectByUser = Utils.castView(view, R.id.tvSelectByUser, "field 'tvSelectByUser'", TextView.class);
    tvSelectByUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelectByMelvodor, "field 'tvSelectByMelvodor' and method 'onClick'");
    target.tvSelectByMelvodor = Utils.castView(view, R.id.tvSelectByMelvodor, "field 'tvSelectByMelvodor'", TextView.class);
    tvSelectByMelvodorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDeleteAll, "field 'tvDeleteAll' and method 'onClick'");
    target.tvDeleteAll = Utils.castView(view, R.id.tvDeleteAll, "field 'tvDeleteAll'", TextView.class);
    tvDeleteAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The root layout is clickable too, so a tap on empty space also reaches onClick with
    // mainLayout as the view.
    view = Utils.findRequiredView(source, R.id.mainLayout, "field 'mainLayout' and method 'onClick'");
    target.mainLayout = Utils.castView(view, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    mainLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Only the click handler is bound here; the fragment gets no field for this view.
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    ivDrawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The binding is cleared before any other work, so a second unbind call finds null and throws
    // instead of touching views twice.
    AddGrammarGoalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views of a layout that is no longer
    // shown.
    target.rvDays = null;
    target.spinnerCategory = null;
    target.spinnerTopic = null;
    target.selectGoalLayout = null;
    target.selectCardLayout = null;
    target.rvSelectedCards = null;
    target.tvSelectedCardCount = null;
    target.tvNoCardSelected = null;
    target.tvDone = null;
    target.tvSelectByUser = null;
    target.tvSelectByMelvodor = null;
    target.tvDeleteAll = null;
    target.mainLayout = null;
    target.tvTitle = null;

    // Each listener captures the fragment, so removing it stops the views from keeping the
    // fragment reachable.
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
    tvSelectByUserView.setOnClickListener(null);
    tvSelectByUserView = null;
    tvSelectByMelvodorView.setOnClickListener(null);
    tvSelectByMelvodorView = null;
    tvDeleteAllView.setOnClickListener(null);
    tvDeleteAllView = null;
    mainLayoutView.setOnClickListener(null);
    mainLayoutView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
  }
}
