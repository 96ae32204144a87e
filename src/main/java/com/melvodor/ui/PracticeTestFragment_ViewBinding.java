/*
 * Binds PracticeTestFragment's fields to views in its inflated layout and routes ten click sources
 * to the fragment's one onClick method. Eight plain fields are looked up and cast by id. Nine more
 * views are stored in a fragment field and also given a click listener, and the drawer icon only
 * gets a listener. Each listened view is kept here so unbind can later remove its listener and
 * drop the reference. The constructor runs once per inflated view and unbind once afterwards, and
 * a second unbind throws because target is already null.
 */
package com.melvodor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.melvodor.R;

public class PracticeTestFragment_ViewBinding implements Unbinder {
  /**
   * Read and cleared first thing in unbind, which makes it the guard against a double unbind.
   */
  private PracticeTestFragment target;

  /**
   * These ten fields are used only by unbind, to reach each view that received a listener in the
   * constructor.
   */
  private View viewIvOption1;

  private View viewTestFilterLayout;

  private View viewTvLevel;

  private View viewBtnListenCatch;

  private View viewBtnSpeedReading;

  private View viewBtnGrammar;

  private View viewBtnVocab;

  private View viewBtnViewAll;

  private View viewTvTakeTest;

  private View viewIvDrawer;

  public PracticeTestFragment_ViewBinding(final PracticeTestFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at once if the id is absent from source or the view is not of the
    // requested class, so a layout mismatch shows up here rather than as a later null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.testStatusLayout = Utils.findRequiredViewAsType(source, R.id.testStatusLayout, "field 'testStatusLayout'", LinearLayout.class);
    target.tvTestTitle = Utils.findRequiredViewAsType(source, R.id.tvTestTitle, "field 'tvTestTitle'", TextView.class);
    target.tvAverageScore = Utils.findRequiredViewAsType(source, R.id.tvAverageScore, "field 'tvAverageScore'", TextView.class);
    target.tvGoldMedalCount = Utils.findRequiredViewAsType(source, R.id.tvGoldMedalCount, "field 'tvGoldMedalCount'", TextView.class);
    target.tvSilverMedalCount = Utils.findRequiredViewAsType(source, R.id.tvSilverMedalCount, "field 'tvSilverMedalCount'", TextView.class);
    target.rvFeeds = Utils.findRequiredViewAsType(source, R.id.rvFeeds, "field 'rvFeeds'", RecyclerView.class);
    target.pointChart = Utils.findRequiredViewAsType(source, R.id.pointChart, "field 'pointChart'", LineChart.class);
    // For views that are both a field and a click source, the untyped lookup comes first. That
    // single View is cast for the field and also receives the listener, so the field and the click
    // source are always the same instance. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.ivOption1, "field 'ivOption1' and method 'onClick'");
    target.ivOption1 = Utils.castView(view, R.id.ivOption1, "field 'ivOption1'", ImageView.class);
    viewIvOption1 = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After one click
    // it ignores clicks on every debounced view until a main-thread post re-enables it, so a fast
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener passes the clicked view to the same onClick, so that view is all the
        // fragment has to tell the ten sources apart.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.testFilterLayout, "field 'testFilterLayout' and method 'onClick'");
    target.testFilterLayout = Utils.castView(view, R.id.testFilterLayout, "field 'testFilterLayout'", RelativeLayout.class);
    viewTestFilterLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLevel, "field 'tvLevel' and method 'onClick'");
    target.tvLevel = Utils.castView(view, R.id.tvLevel, "field 'tvLevel'", TextView.class);
    viewTvLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnListenCatch, "field 'btnListenCatch' and method 'onClick'");
    target.btnListenCatch = Utils.castView(view, R.id.btnListenCatch, "field 'btnListenCatch'", LinearLayout.class);
    viewBtnListenCatch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSpeedReading, "field 'btnSpeedReading' and method 'onClick'");
    target.btnSpeedReading = Utils.castView(view, R.id.btnSpeedReading, "field 'btnSpeedReading'", LinearLayout.class);
    viewBtnSpeedReading = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGrammar, "field 'btnGrammar' and method 'onClick'");
    target.btnGrammar = Utils.castView(view, R.id.btnGrammar, "field 'btnGrammar'", LinearLayout.class);
    viewBtnGrammar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnVocab, "field 'btnVocab' and method 'onClick'");
    target.btnVocab = Utils.castView(view, R.id.btnVocab, "field 'btnVocab'", LinearLayout.class);
    viewBtnVocab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnViewAll, "field 'btnViewAll' and method 'onClick'");
    target.btnViewAll = Utils.castView(view, R.id.btnViewAll, "field 'btnViewAll'", LinearLayout.class);
    viewBtnViewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTakeTest, "field 'tvTakeTest' and method 'onClick'");
    target.tvTakeTest = Utils.castView(view, R.id.tvTakeTest, "field 'tvTakeTest'", TextView.class);
    viewTvTakeTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The drawer icon is bound only for its click, so the fragment holds no field for it and
    // unbind only has to clear its listener.
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    viewIvDrawer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PracticeTestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that any later call fails the check above, even if this
    // call stops partway through.
    this.target = null;

    // Nulling the fragment's fields lets the old view tree be collected even if the fragment
    // object outlives it. Fragment code running after unbind sees null in each of these fields.
    target.tvTitle = null;
    target.testStatusLayout = null;
    target.tvTestTitle = null;
    target.tvAverageScore = null;
    target.tvGoldMedalCount = null;
    target.tvSilverMedalCount = null;
    target.rvFeeds = null;
    target.pointChart = null;
    target.ivOption1 = null;
    target.testFilterLayout = null;
    target.tvLevel = null;
    target.btnListenCatch = null;
    target.btnSpeedReading = null;
    target.btnGrammar = null;
    target.btnVocab = null;
    target.btnViewAll = null;
    target.tvTakeTest = null;

    // The listeners capture target, so removing them stops the views from keeping the fragment
    // reachable. Nulling the fields afterwards leaves this binder holding no views either.
    viewIvOption1.setOnClickListener(null);
    viewIvOption1 = null;
    viewTestFilterLayout.setOnClickListener(null);
    viewTestFilterLayout = null;
    viewTvLevel.setOnClickListener(null);
    viewTvLevel = null;
    viewBtnListenCatch.setOnClickListener(null);
    viewBtnListenCatch = null;
    viewBtnSpeedReading.setOnClickListener(null);
    viewBtnSpeedReading = null;
    viewBtnGrammar.setOnClickListener(null);
    viewBtnGrammar = null;
    viewBtnVocab.setOnClickListener(null);
    viewBtnVocab = null;
    viewBtnViewAll.setOnClickListener(null);
    viewBtnViewAll = null;
    viewTvTakeTest.setOnClickListener(null);
    viewTvTakeTest = null;
    viewIvDrawer.setOnClickListener(null);
    viewIvDrawer = null;
  }
}
