/*
 * Wires a DashboardFragment to its inflated layout. Nine views are stored in fields on the
 * fragment, and clicks on eight views are sent to its onClick. Five of the clickable views are
 * also fields. They are found once as plain Views, cast for the field, and the same reference is
 * kept here. The other three are click-only and are held just by this binding. unbind nulls the
 * nine fields, removes all eight listeners, and may run only once.
 */
package com.melvodor.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

public class DashboardFragment_ViewBinding implements Unbinder {
  private DashboardFragment target;

  /**
   * The eight View fields keep every view that received a click listener, so that unbind can
   * remove each one.
   */
  private View view7f0a0077;

  private View view7f0a0091;

  private View view7f0a008b;

  private View view7f0a0084;

  private View view7f0a0085;

  private View view7f0a04fd;

  private View view7f0a0377;

  private View view7f0a0397;

  public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
    this.target = target;

    View view;
    // Views that are fields only are found and cast in a single call. This fails if the id is
    // missing or the view has another class.
    target.rvDashboard = Utils.findRequiredViewAsType(source, R.id.rvDashboard, "field 'rvDashboard'", RecyclerView.class);
    target.tvNotificationCount = Utils.findRequiredViewAsType(source, R.id.tvNotificationCount, "field 'tvNotificationCount'", TextView.class);
    // The id is notificationLayout while the fragment field is noticationLayout. Renaming either
    // side requires changing this lookup and the matching line in unbind.
    view = Utils.findRequiredView(source, R.id.notificationLayout, "field 'noticationLayout' and method 'onClick'");
    target.noticationLayout = Utils.castView(view, R.id.notificationLayout, "field 'noticationLayout'", RelativeLayout.class);
    view7f0a0091 = view;
    // Like every listener here, this one debounces rapid repeat clicks and then calls the
    // fragment's single onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.helpLayout, "field 'helpLayout' and method 'onClick'");
    target.helpLayout = Utils.castView(view, R.id.helpLayout, "field 'helpLayout'", RelativeLayout.class);
    view7f0a008b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnPrv, btnNext and btnDone are cast to LinearLayout, so changing their type in the layout
    // makes castView fail at bind time.
    view = Utils.findRequiredView(source, R.id.btnPrv, "field 'btnPrv' and method 'onClick'");
    target.btnPrv = Utils.castView(view, R.id.btnPrv, "field 'btnPrv'", LinearLayout.class);
    view7f0a0084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", LinearLayout.class);
    view7f0a0085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone' and method 'onClick'");
    target.btnDone = Utils.castView(view, R.id.btnDone, "field 'btnDone'", LinearLayout.class);
    view7f0a0077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivHelpScreen and etSearch are fields only and get no click listener from this binding.
    target.ivHelpScreen = Utils.findRequiredViewAsType(source, R.id.ivHelpScreen, "field 'ivHelpScreen'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // ivDrawer, btnSkip and ivMike are click-only, so they get no fragment field and their views
    // are held only here.
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    view7f0a04fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSkip, "method 'onClick'");
    view7f0a0377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMike, "method 'onClick'");
    view7f0a0397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DashboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a second unbind call throws at the guard above instead of
    // repeating the cleanup.
    this.target = null;

    target.rvDashboard = null;
    target.tvNotificationCount = null;
    target.noticationLayout = null;
    target.helpLayout = null;
    target.btnPrv = null;
    target.btnNext = null;
    target.btnDone = null;
    target.ivHelpScreen = null;
    target.etSearch = null;

    // The listener order does not matter, but each of the eight stored views must be cleared here.
    // A view added to the constructor without a matching line would keep its listener after
    // unbinding.
    view7f0a0091.setOnClickListener(null);
    view7f0a0091 = null;
    view7f0a008b.setOnClickListener(null);
    view7f0a008b = null;
    view7f0a0084.setOnClickListener(null);
    view7f0a0084 = null;
    view7f0a0085.setOnClickListener(null);
    view7f0a0085 = null;
    view7f0a0077.setOnClickListener(null);
    view7f0a0077 = null;
    view7f0a04fd.setOnClickListener(null);
    view7f0a04fd = null;
    view7f0a0377.setOnClickListener(null);
    view7f0a0377 = null;
    view7f0a0397.setOnClickListener(null);
    view7f0a0397 = null;
  }
}
