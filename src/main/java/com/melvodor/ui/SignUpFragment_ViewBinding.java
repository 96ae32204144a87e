/*
 * Connects the sign-up screen's views to SignUpFragment: fourteen views go into the fragment's
 * fields, and thirteen views send their clicks to its single onClick(View) method. Four views are
 * in both groups: tvLevel, btnShowHidePwd, btnShowHideConfirmPwd and tvAgeGroup. Each of these is
 * looked up once, cast into its field and then given a listener. The constructor does every lookup
 * against source straight away and throws on the first view that is missing or has the wrong type.
 * unbind clears both groups and may run only once.
 */
package com.melvodor.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

public class SignUpFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: unbind reads it, throws if it is already null, and then
   * nulls it.
   */
  private SignUpFragment target;

  /**
   * This field and the twelve after it hold the clicked views so unbind can remove their
   * listeners; the fragment does not expose them all as fields.
   */
  private View tvLevelView;

  private View btnShowHidePwdView;

  private View btnShowHideConfirmPwdView;

  private View tvAgeGroupView;

  private View tvResendView;

  private View registerBtnView;

  private View resetBtnView;

  private View rl_facebookView;

  private View rl_GoogleView;

  private View ivBackArrowView;

  private View tvTermsConditionsView;

  private View btnLoginView;

  private View btnVerifyEmailView;

  public SignUpFragment_ViewBinding(final SignUpFragment target, View source) {
    this.target = target;

    View view;
    // Field-only bindings like this one use findRequiredViewAsType, which finds and casts in one
    // call and throws with the quoted description when the view is missing or of another type.
    target.cbAddAsAdmin = Utils.findRequiredViewAsType(source, R.id.cbAddAsAdmin, "field 'cbAddAsAdmin'", CheckBox.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    // The field tvPassword is filled from the view whose id is R.id.etPassword, as an EditText;
    // the field name and the id differ.
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'tvPassword'", EditText.class);
    target.etOtp = Utils.findRequiredViewAsType(source, R.id.etOtp, "field 'etOtp'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.etConfirmPassword, "field 'etConfirmPassword'", EditText.class);
    // For a view that is both a field and a click source, the description names both, so a
    // missing-view error reports both uses.
    view = Utils.findRequiredView(source, R.id.tvLevel, "field 'tvLevel' and method 'onClick'");
    // castView checks the already-found view against TextView, so the lookup is not repeated for
    // the field.
    target.tvLevel = Utils.castView(view, R.id.tvLevel, "field 'tvLevel'", TextView.class);
    tvLevelView = view;
    // Every listener in this constructor forwards to the same target.onClick; the fragment tells
    // the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvOtpDetail, otpLayout, registerLayout and the other field-only views get no listener, so
    // unbind only nulls their fields.
    target.tvOtpDetail = Utils.findRequiredViewAsType(source, R.id.tvOtpDetail, "field 'tvOtpDetail'", TextView.class);
    target.otpLayout = Utils.findRequiredViewAsType(source, R.id.otpLayout, "field 'otpLayout'", RelativeLayout.class);
    target.registerLayout = Utils.findRequiredViewAsType(source, R.id.registerLayout, "field 'registerLayout'", RelativeLayout.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnShowHidePwd, "field 'btnShowHidePwd' and method 'onClick'");
    target.btnShowHidePwd = Utils.castView(view, R.id.btnShowHidePwd, "field 'btnShowHidePwd'", TextView.class);
    btnShowHidePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShowHideConfirmPwd, "field 'btnShowHideConfirmPwd' and method 'onClick'");
    target.btnShowHideConfirmPwd = Utils.castView(view, R.id.btnShowHideConfirmPwd, "field 'btnShowHideConfirmPwd'", TextView.class);
    btnShowHideConfirmPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvAgeGroup, "field 'tvAgeGroup' and method 'onClick'");
    target.tvAgeGroup = Utils.castView(view, R.id.tvAgeGroup, "field 'tvAgeGroup'", TextView.class);
    tvAgeGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here to the end of the constructor, the views are click-only: the fragment has no field
    // for them, and the private field is their only reference.
    view = Utils.findRequiredView(source, R.id.tvResend, "method 'onClick'");
    tvResendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registerBtn, "method 'onClick'");
    registerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resetBtn, "method 'onClick'");
    resetBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_facebook, "method 'onClick'");
    rl_facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_Google, "method 'onClick'");
    rl_GoogleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBackArrow, "method 'onClick'");
    ivBackArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTermsConditions, "method 'onClick'");
    tvTermsConditionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The login button on this screen also routes to SignUpFragment.onClick, not to LoginFragment.
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onClick'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnVerifyEmail, "method 'onClick'");
    btnVerifyEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignUpFragment target = this.target;
    // Rejects a second unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all fourteen fragment fields, including the four that also have listeners; those four
    // are handled again below through their private view fields.
    target.cbAddAsAdmin = null;
    target.etName = null;
    target.tvPassword = null;
    target.etOtp = null;
    target.etConfirmPassword = null;
    target.tvLevel = null;
    target.tvOtpDetail = null;
    target.otpLayout = null;
    target.registerLayout = null;
    target.etEmail = null;
    target.btnShowHidePwd = null;
    target.btnShowHideConfirmPwd = null;
    target.etPhone = null;
    target.tvAgeGroup = null;

    // Detaching each listener drops the captured target reference; each view field is then nulled
    // so this binding holds no views.
    tvLevelView.setOnClickListener(null);
    tvLevelView = null;
    btnShowHidePwdView.setOnClickListener(null);
    btnShowHidePwdView = null;
    btnShowHideConfirmPwdView.setOnClickListener(null);
    btnShowHideConfirmPwdView = null;
    tvAgeGroupView.setOnClickListener(null);
    tvAgeGroupView = null;
    tvResendView.setOnClickListener(null);
    tvResendView = null;
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
    resetBtnView.setOnClickListener(null);
    resetBtnView = null;
    rl_facebookView.setOnClickListener(null);
    rl_facebookView = null;
    rl_GoogleView.setOnClickListener(null);
    rl_GoogleView = null;
    ivBackArrowView.setOnClickListener(null);
    ivBackArrowView = null;
    tvTermsConditionsView.setOnClickListener(null);
    tvTermsConditionsView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    // The last of the thirteen click views; after this line the binding keeps no references.
    btnVerifyEmailView.setOnClickListener(null);
    btnVerifyEmailView = null;
  }
}
