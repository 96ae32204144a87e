/*
 * Connects EditGrammarGoalFragment's fields to the views of a given layout by id and routes clicks
 * on the Done, delete-all and drawer views to the fragment's onClick. The constructor fills every
 * field and stores the three clicked views; unbind later nulls the fields and removes those
 * listeners. Binding must happen before the fragment touches its views, and unbind may run only
 * once.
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

public class EditGrammarGoalFragment_ViewBinding implements Unbinder {
  private EditGrammarGoalFragment target;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  private View tvDoneView;

  private View tvDeleteAllView;

  private View ivDrawerView;

  public EditGrammarGoalFragment_ViewBinding(EditGrammarGoalFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the given description, which names the field, when the id is
    // missing or has the wrong type.
    target.rvDays = Utils.findRequiredViewAsType(source, R.id.rvDays, "field 'rvDays'", RecyclerView.class);
    target.spinnerCategory = Utils.findRequiredViewAsType(source, R.id.spinnerCategory, "field 'spinnerCategory'", MaterialSpinner.class);
    target.spinnerTopic = Utils.findRequiredViewAsType(source, R.id.spinnerTopic, "field 'spinnerTopic'", MaterialSpinner.class);
    target.selectCardLayout = Utils.findRequiredViewAsType(source, R.id.selectCardLayout, "field 'selectCardLayout'", RelativeLayout.class);
    target.rvSelectedCards = Utils.findRequiredViewAsType(source, R.id.rvSelectedCards, "field 'rvSelectedCards'", RecyclerView.class);
    target.tvSelectedCardCount = Utils.findRequiredViewAsType(source, R.id.tvSelectedCardCount, "field 'tvSelectedCardCount'", TextView.class);
    target.tvNoCardSelected = Utils.findRequiredViewAsType(source, R.id.tvNoCardSelected, "field 'tvNoCardSelected'", TextView.class);
    // tvDone is both a field and a click target, so it is found once, cast for the field, then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tvDone, "field 'tvDone' and method 'onClick'");
    target.tvDone = Utils.castView(view, R.id.tvDone, "field 'tvDone'", TextView.class);
    tvDoneView = view;
    // DebouncingOnClickListener merges rapid repeat taps into one call, so a double tap on Done
    // sends one update.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDeleteAll, "field 'tvDeleteAll' and method 'onClick'");
    target.tvDeleteAll = Utils.castView(view, R.id.tvDeleteAll, "field 'tvDeleteAll'", TextView.class);
    tvDeleteAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The drawer icon has no field, only the click route.
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    ivDrawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EditGrammarGoalFragment target = this.target;
    // A second unbind throws, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDays = null;
    target.spinnerCategory = null;
    target.spinnerTopic = null;
    target.selectCardLayout = null;
    target.rvSelectedCards = null;
    target.tvSelectedCardCount = null;
    target.tvNoCardSelected = null;
    target.tvDone = null;
    target.tvDeleteAll = null;
    target.mainLayout = null;
    target.tvTitle = null;

    // Listeners are removed so the views no longer call into the fragment after unbinding.
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
    tvDeleteAllView.setOnClickListener(null);
    tvDeleteAllView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
  }
}
