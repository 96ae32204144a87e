/*
 * Binds CardMyNoteFragment to its inflated layout. The constructor finds the two editors, the two
 * panels and three text views in source and assigns them to the fragment's fields. It then gives
 * the cancel, save, delete, edit and drawer views debouncing click listeners that all forward to
 * the fragment's single onClick, which picks its action by view id. unbind, which may run only
 * once, clears the target, nulls every stored view field and detaches all five listeners.
 */
package com.melvodor.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

public class CardMyNoteFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; that null is what makes a second unbind call throw.
   */
  private CardMyNoteFragment target;

  /**
   * Each clickable view is kept in its own field so unbind can remove exactly the listener set on
   * it here.
   */
  private View view7f0a03d9;

  private View view7f0a04b9;

  private View view7f0a0403;

  private View view7f0a0411;

  private View view7f0a01c9;

  @UiThread
  public CardMyNoteFragment_ViewBinding(final CardMyNoteFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field when the id is absent from the
    // layout or the view has a different type.
    target.etNoteTitle = Utils.findRequiredViewAsType(source, R.id.etNoteTitle, "field 'etNoteTitle'", EditText.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.etDescription, "field 'etDescription'", EditText.class);
    target.noteContetLayout = Utils.findRequiredViewAsType(source, R.id.noteContetLayout, "field 'noteContetLayout'", RelativeLayout.class);
    target.createEditNote = Utils.findRequiredViewAsType(source, R.id.createEditNote, "field 'createEditNote'", RelativeLayout.class);
    target.tvNoteTitle = Utils.findRequiredViewAsType(source, R.id.tvNoteTitle, "field 'tvNoteTitle'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
    view7f0a03d9 = view;
    // DebouncingOnClickListener passes a tap on to doClick only when its debounce allows it, so a
    // fast repeat tap, for example a double tap on save, does not reach onClick a second time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The save button's taps reach the same onClick, where they are validated and sent as
    // REQ_CREATE_NOTE.
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onClick'");
    view7f0a04b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The delete button's taps open the confirmation dialog in onClick; the delete request itself
    // is sent only from that dialog's yes button.
    view = Utils.findRequiredView(source, R.id.tvDelete, "method 'onClick'");
    view7f0a0403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEdit, "method 'onClick'");
    view7f0a0411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    view7f0a01c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardMyNoteFragment target = this.target;
    // Guards against a second call; the target field is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields means any later use of them before the next bind fails
    // with a NullPointerException, not by acting on a stale layout.
    target.etNoteTitle = null;
    target.etDescription = null;
    target.noteContetLayout = null;
    target.createEditNote = null;
    target.tvNoteTitle = null;
    target.tvNote = null;
    target.tvTitle = null;

    // Removing the listeners drops the reference each anonymous listener holds to the fragment
    // through the captured target.
    view7f0a03d9.setOnClickListener(null);
    view7f0a03d9 = null;
    view7f0a04b9.setOnClickListener(null);
    view7f0a04b9 = null;
    view7f0a0403.setOnClickListener(null);
    view7f0a0403 = null;
    view7f0a0411.setOnClickListener(null);
    view7f0a0411 = null;
    view7f0a01c9.setOnClickListener(null);
    view7f0a01c9 = null;
  }
}
