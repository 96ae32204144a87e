/*
 * Connects the inflated layout to ListenTestInnerFragment. Each bound field is looked up by id and
 * cast to its declared type, and the four clickable views forward clicks to the fragment's single
 * onClick, which switches on the view id. References to those four views are kept here so unbind
 * can detach their listeners. A missing id or a wrong view type throws from the Utils lookups at
 * bind time, rather than surfacing later as a null field.
 */
package com.melvodor.ui.listen;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

public class ListenTestInnerFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  private ListenTestInnerFragment target;

  private View btnPlayPause;

  private View listenBtn;

  /**
   * Kept only so unbind can remove the listener; questionBtn and ivDrawer have no field on the
   * fragment.
   */
  private View questionBtn;

  private View ivDrawer;

  /**
   * Must run on the UI thread with the fragment's root view, as ButterKnife.bind does in
   * onCreateView.
   */
  @UiThread
  public ListenTestInnerFragment_ViewBinding(final ListenTestInnerFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnPlayPause, "field 'btnPlayPause' and method 'onClick'");
    target.btnPlayPause = Utils.castView(view, R.id.btnPlayPause, "field 'btnPlayPause'", ImageView.class);
    btnPlayPause = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one's frame
    // has finished, then calls the shared onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.listenBtn, "field 'listenBtn' and method 'onClick'");
    target.listenBtn = Utils.castView(view, R.id.listenBtn, "field 'listenBtn'", TextView.class);
    listenBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llAfterFinishAudio = Utils.findRequiredViewAsType(source, R.id.llAfterFinishAudio, "field 'llAfterFinishAudio'", RelativeLayout.class);
    target.llAudio = Utils.findRequiredViewAsType(source, R.id.llAudio, "field 'llAudio'", RelativeLayout.class);
    target.tvAudioName = Utils.findRequiredViewAsType(source, R.id.tvAudioName, "field 'tvAudioName'", TextView.class);
    target.tvAudioDuration = Utils.findRequiredViewAsType(source, R.id.tvAudioDuration, "field 'tvAudioDuration'", TextView.class);
    target.tvAudioTotalDuration = Utils.findRequiredViewAsType(source, R.id.tvAudioTotalDuration, "field 'tvAudioTotalDuration'", TextView.class);
    target.volumeSeekbar = Utils.findRequiredViewAsType(source, R.id.volumeSeekbar, "field 'volumeSeekbar'", AppCompatSeekBar.class);
    target.audioProgressbar = Utils.findRequiredViewAsType(source, R.id.audioProgressbar, "field 'audioProgressbar'", ProgressBar.class);
    target.seekBarAudio = Utils.findRequiredViewAsType(source, R.id.seekBarAudio, "field 'seekBarAudio'", SeekBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.questionBtn, "method 'onClick'");
    questionBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    ivDrawer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, since target is nulled first. The fragment fields
   * are cleared, and then the click listeners are removed so the views stop referring to the
   * fragment.
   */
  @Override
  public void unbind() {
    ListenTestInnerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPlayPause = null;
    target.listenBtn = null;
    target.llAfterFinishAudio = null;
    target.llAudio = null;
    target.tvAudioName = null;
    target.tvAudioDuration = null;
    target.tvAudioTotalDuration = null;
    target.volumeSeekbar = null;
    target.audioProgressbar = null;
    target.seekBarAudio = null;
    target.tvTitle = null;

    btnPlayPause.setOnClickListener(null);
    btnPlayPause = null;
    listenBtn.setOnClickListener(null);
    listenBtn = null;
    questionBtn.setOnClickListener(null);
    questionBtn = null;
    ivDrawer.setOnClickListener(null);
    ivDrawer = null;
  }
}
