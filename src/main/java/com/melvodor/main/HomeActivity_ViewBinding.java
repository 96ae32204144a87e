/*
 * Connects HomeActivity's view fields to views in a layout and sends clicks on three of them to
 * HomeActivity.onClick. The constructor finds each required view by id and assigns it, keeping the
 * three clickable views in its own fields. unbind later clears the target's fields and detaches
 * those listeners, and it may run only once.
 */
package com.melvodor.main;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;
import com.melvodor.customView.CircularImageView;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which is how a second unbind is detected.
   */
  private HomeActivity target;

  private View userNameView;
  private View tvWelcomeView;
  private View accountImgView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type; the quoted text names
    // the field in that error.
    target.recyclerviewMenu = Utils.findRequiredViewAsType(source, R.id.recyclerviewMenu, "field 'recyclerviewMenu'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.userName, "field 'userName' and method 'onClick'");
    target.userName = Utils.castView(view, R.id.userName, "field 'userName'", TextView.class);
    userNameView = view;
    // The debouncing listener drops rapid repeat clicks; all three clickable views share
    // HomeActivity.onClick, which must tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvWelcome, "field 'tvWelcome' and method 'onClick'");
    target.tvWelcome = Utils.castView(view, R.id.tvWelcome, "field 'tvWelcome'", TextView.class);
    tvWelcomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_img, "field 'ivAccountImg' and method 'onClick'");
    target.ivAccountImg = Utils.castView(view, R.id.account_img, "field 'ivAccountImg'", CircularImageView.class);
    accountImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivAnimator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'ivAnimator'", ViewAnimator.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewMenu = null;
    target.userName = null;
    target.tvVersion = null;
    target.tvWelcome = null;
    target.ivAccountImg = null;
    target.ivAnimator = null;
    target.drawer = null;

    // Listeners are removed so the views no longer reference the activity through the click
    // handlers.
    userNameView.setOnClickListener(null);
    userNameView = null;
    tvWelcomeView.setOnClickListener(null);
    tvWelcomeView = null;
    accountImgView.setOnClickListener(null);
    accountImgView = null;
  }
}
