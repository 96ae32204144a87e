/*
 * Connects AddYourVocabFragment's annotated fields and its onClick handler to views in the
 * inflated layout. The constructor finds each required view by id, casts it to the field's type
 * and stores it on the target. For the six clickable views it sets a DebouncingOnClickListener
 * that forwards to target.onClick. It keeps references to those views so unbind can detach their
 * listeners, and unbind nulls every bound field.
 */
package com.melvodor.ui.my_vocab;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

public class AddYourVocabFragment_ViewBinding implements Unbinder {
  private AddYourVocabFragment target;

  private View ivSpeakerView;

  private View btnGetmeaningView;

  private View btnSaveView;

  private View myVocabLayoutView;

  private View reviseLayoutView;

  private View ivDrawerView;

  public AddYourVocabFragment_ViewBinding(final AddYourVocabFragment target, View source) {
    this.target = target;

    // Reused for each lookup whose view also gets a click listener.
    View view;
    target.etWord = Utils.findRequiredViewAsType(source, R.id.etWord, "field 'etWord'", EditText.class);
    target.etMeaning = Utils.findRequiredViewAsType(source, R.id.etMeaning, "field 'etMeaning'", EditText.class);
    target.etExample = Utils.findRequiredViewAsType(source, R.id.etExample, "field 'etExample'", EditText.class);
    target.etNotes = Utils.findRequiredViewAsType(source, R.id.etNotes, "field 'etNotes'", EditText.class);
    // ivSpeaker and btnGetmeaning are both fields and click targets, so each is found once, cast
    // and kept. btnSave and the three after it are click targets only, with no field.
    view = Utils.findRequiredView(source, R.id.ivSpeaker, "field 'ivSpeaker' and method 'onClick'");
    target.ivSpeaker = Utils.castView(view, R.id.ivSpeaker, "field 'ivSpeaker'", ImageView.class);
    ivSpeakerView = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGetmeaning, "field 'btnGetmeaning' and method 'onClick'");
    target.btnGetmeaning = Utils.castView(view, R.id.btnGetmeaning, "field 'btnGetmeaning'", TextView.class);
    btnGetmeaningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myVocabLayout, "method 'onClick'");
    myVocabLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reviseLayout, "method 'onClick'");
    reviseLayoutView = view;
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
  }

  @Override
  public void unbind() {
    AddYourVocabFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etWord = null;
    target.etMeaning = null;
    target.etExample = null;
    target.etNotes = null;
    target.ivSpeaker = null;
    target.btnGetmeaning = null;
    target.tvTitle = null;

    // Removing the listeners stops the views from holding the fragment through them.
    ivSpeakerView.setOnClickListener(null);
    ivSpeakerView = null;
    btnGetmeaningView.setOnClickListener(null);
    btnGetmeaningView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    myVocabLayoutView.setOnClickListener(null);
    myVocabLayoutView = null;
    reviseLayoutView.setOnClickListener(null);
    reviseLayoutView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
  }
}
