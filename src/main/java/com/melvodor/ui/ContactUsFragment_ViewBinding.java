/*
 * Wires four fields of a ContactUsFragment from its inflated layout and sends clicks on four other
 * views to the fragment's onClick. The clickable views are not stored on the fragment. This
 * binding keeps them only so that unbind can detach their listeners. unbind clears the fragment's
 * fields and listeners and may run only once.
 */
package com.melvodor.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

public class ContactUsFragment_ViewBinding implements Unbinder {
  private ContactUsFragment target;

  /**
   * Each of these four fields holds one click-source view: btnSendQuery, ivEmail, tvAmberSystem
   * and ivDrawer, in declaration order.
   */
  private View view7f0a01b6;

  private View view7f0a0248;

  private View view7f0a05a4;

  private View view7f0a04fd;

  public ContactUsFragment_ViewBinding(final ContactUsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from the layout or if the view is not of the
    // requested class.
    target.etQuery = Utils.findRequiredViewAsType(source, R.id.etQuery, "field 'etQuery'", EditText.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'etPhoneNumber'", EditText.class);
    target.contactRecyclerView = Utils.findRequiredViewAsType(source, R.id.contactRecyclerView, "field 'contactRecyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // All four clickable views forward to the same onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btnSendQuery, "method 'onClick'");
    view7f0a01b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivEmail, "method 'onClick'");
    view7f0a0248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAmberSystem, "method 'onClick'");
    view7f0a05a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    view7f0a04fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContactUsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call throw instead of repeating the
    // cleanup.
    this.target = null;

    target.etQuery = null;
    target.etPhoneNumber = null;
    target.contactRecyclerView = null;
    target.tvTitle = null;

    // Detaching the listeners stops these views from holding the forwarding listeners, and through
    // them the fragment.
    view7f0a01b6.setOnClickListener(null);
    view7f0a01b6 = null;
    view7f0a0248.setOnClickListener(null);
    view7f0a0248 = null;
    view7f0a05a4.setOnClickListener(null);
    view7f0a05a4 = null;
    view7f0a04fd.setOnClickListener(null);
    view7f0a04fd = null;
  }
}
