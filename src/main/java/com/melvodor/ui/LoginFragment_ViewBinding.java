/*
 * Connects the login screen's views to LoginFragment. The constructor stores the email and
 * password inputs in the fragment's fields and sends clicks from four views to the fragment's
 * single onClick(View) method. unbind reverses both steps and may run only once. The private View
 * fields exist only so unbind can reach the clicked views again to detach their listeners.
 */
package com.melvodor.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks this binding as already
   * released.
   */
  private LoginFragment target;

  /**
   * Kept only for unbind, because the fragment itself has no field for this view.
   */
  private View btnLoginView;

  private View tvSignUpView;

  private View rlFacebookView;

  private View rlGoogleView;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is absent from source or the view is
    // not an EditText; the quoted description is what appears in that error.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onClick'");
    btnLoginView = view;
    // All four listeners call the same target.onClick, so the fragment must tell the views apart
    // by id; DebouncingOnClickListener filters rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSignUp, "method 'onClick'");
    tvSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_facebook, "method 'onClick'");
    rlFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_Google, "method 'onClick'");
    rlGoogleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind call fails here instead of dereferencing the already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.etPassword = null;

    // Each anonymous listener captures the final target, so removing it stops the view from
    // keeping the fragment reachable.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvSignUpView.setOnClickListener(null);
    tvSignUpView = null;
    rlFacebookView.setOnClickListener(null);
    rlFacebookView = null;
    rlGoogleView.setOnClickListener(null);
    rlGoogleView = null;
  }
}
