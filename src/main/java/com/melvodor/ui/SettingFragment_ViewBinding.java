/*
 * Connects a SettingFragment to its layout's views. The constructor finds each view by id in the
 * given root, casts the ones that have fragment fields and stores them there. On clickable views
 * it installs a debouncing listener that forwards to the fragment's one onClick method. It keeps a
 * private reference to every clicked view so that unbind, which may run only once, can detach
 * those listeners after clearing the fragment's fields.
 */
package com.melvodor.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;
import com.melvodor.customView.RoundedImageView;

/**
 * A null target means unbind has already run. The view fields below exist only so listeners can be
 * removed.
 */
public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind; a second unbind throws because of this.
   */
  private SettingFragment target;

  private View ivPhotoView;

  private View tvLevelView;

  private View tvAgeGroupView;

  private View btnChangePwdView;

  private View btnSaveView;

  private View btnSendOtpView;

  private View btnVerifyEmailView;

  private View tvPromoCodeView;

  private View ivDrawerView;

  private View changeImageView;

  /**
   * source must be the inflated layout's root. Every lookup is required, so a missing id or a view
   * of an unrelated class throws here rather than leaving a null field.
   */
  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivPhoto, "field 'ivPhoto' and method 'onClick'");
    // The cast is to the project's RoundedImageView, so the layout element at ivPhoto must be that
    // class or a subclass.
    target.ivPhoto = Utils.castView(view, R.id.ivPhoto, "field 'ivPhoto'", RoundedImageView.class);
    ivPhotoView = view;
    // All listeners in this class route to the same target.onClick, so the fragment distinguishes
    // clicks by the view passed in. ButterKnife's debouncing flag is shared across these
    // listeners, so a second tap on any of them is ignored until the main thread re-enables
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls the fragment captured from the constructor parameter, which stays reachable
        // even after unbind nulls the target field. That is why unbind clears each listener.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLevel, "field 'tvLevel' and method 'onClick'");
    target.tvLevel = Utils.castView(view, R.id.tvLevel, "field 'tvLevel'", TextView.class);
    tvLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvAgeGroup, "field 'tvAgeGroup' and method 'onClick'");
    target.tvAgeGroup = Utils.castView(view, R.id.tvAgeGroup, "field 'tvAgeGroup'", TextView.class);
    tvAgeGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.ivAnimator = Utils.findRequiredViewAsType(source, R.id.ivAnimator, "field 'ivAnimator'", ViewAnimator.class);
    // Declared as TextView; because castView accepts subclasses, a Button at this id would also
    // pass.
    view = Utils.findRequiredView(source, R.id.btnChangePwd, "field 'btnChangePwd' and method 'onClick'");
    target.btnChangePwd = Utils.castView(view, R.id.btnChangePwd, "field 'btnChangePwd'", TextView.class);
    btnChangePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.notificationSwitch = Utils.findRequiredViewAsType(source, R.id.notificationSwitch, "field 'notificationSwitch'", SwitchCompat.class);
    target.verifyEmailLayout = Utils.findRequiredViewAsType(source, R.id.verifyEmailLayout, "field 'verifyEmailLayout'", RelativeLayout.class);
    target.settingLayout = Utils.findRequiredViewAsType(source, R.id.settingLayout, "field 'settingLayout'", RelativeLayout.class);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.emailLayout, "field 'emailLayout'", RelativeLayout.class);
    target.otpLayout = Utils.findRequiredViewAsType(source, R.id.otpLayout, "field 'otpLayout'", RelativeLayout.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etOtp = Utils.findRequiredViewAsType(source, R.id.etOtp, "field 'etOtp'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.ivPhoneWarning = Utils.findRequiredViewAsType(source, R.id.ivPhoneWarning, "field 'ivPhoneWarning'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // These views have only a click handler and no fragment field, so the saved reference here is
    // the only one this binding holds.
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSendOtp, "method 'onClick'");
    btnSendOtpView = view;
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
    view = Utils.findRequiredView(source, R.id.tvPromoCode, "method 'onClick'");
    tvPromoCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    ivDrawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changeImage, "method 'onClick'");
    changeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the target first, so a repeated call finds null and throws IllegalStateException
   * instead of touching the fragment again.
   */
  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for the field clearing below after the target
    // field is nulled.
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any fragment code that still reads them after unbind sees null.
    target.ivPhoto = null;
    target.tvLevel = null;
    target.etName = null;
    target.tvAgeGroup = null;
    target.tvEmail = null;
    target.ivAnimator = null;
    target.btnChangePwd = null;
    target.notificationSwitch = null;
    target.verifyEmailLayout = null;
    target.settingLayout = null;
    target.emailLayout = null;
    target.otpLayout = null;
    target.etEmail = null;
    target.etOtp = null;
    target.etPhone = null;
    target.ivPhoneWarning = null;
    target.tvTitle = null;

    // Detaching each listener removes the views' path back to the fragment. Nulling the saved view
    // then lets this binding drop its hold on the view tree.
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    tvLevelView.setOnClickListener(null);
    tvLevelView = null;
    tvAgeGroupView.setOnClickListener(null);
    tvAgeGroupView = null;
    btnChangePwdView.setOnClickListener(null);
    btnChangePwdView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnSendOtpView.setOnClickListener(null);
    btnSendOtpView = null;
    btnVerifyEmailView.setOnClickListener(null);
    btnVerifyEmailView = null;
    tvPromoCodeView.setOnClickListener(null);
    tvPromoCodeView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
    changeImageView.setOnClickListener(null);
    changeImageView = null;
  }
}
