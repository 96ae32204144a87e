/*
 * Assigns the seven view fields of MyVocabViewHolder from the item view by id, and clears them on
 * unbind. Each lookup requires the view to exist with the declared type, so a layout lacking one
 * of these ids fails at bind time rather than later with a null field. unbind nulls the target
 * reference before the fields, which makes a second unbind throw IllegalStateException.
 */
package com.melvodor.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class MyVocabViewHolder_ViewBinding implements Unbinder {
  private MyVocabViewHolder target;

  @UiThread
  public MyVocabViewHolder_ViewBinding(MyVocabViewHolder target, View source) {
    this.target = target;

    // The class passed here must match the layout's view type, or the lookup fails instead of
    // returning a wrongly typed view.
    target.vocabAvailableLayout = Utils.findRequiredViewAsType(source, R.id.vocabAvailableLayout, "field 'vocabAvailableLayout'", RelativeLayout.class);
    target.myVocabTitleLayout = Utils.findRequiredViewAsType(source, R.id.myVocabTitleLayout, "field 'myVocabTitleLayout'", RelativeLayout.class);
    target.ivAddVocab = Utils.findRequiredViewAsType(source, R.id.ivAddVocab, "field 'ivAddVocab'", ImageView.class);
    target.rvMyVocab = Utils.findRequiredViewAsType(source, R.id.rvMyVocab, "field 'rvMyVocab'", RecyclerView.class);
    target.tvTotalVocab = Utils.findRequiredViewAsType(source, R.id.tvTotalVocab, "field 'tvTotalVocab'", TextView.class);
    target.tvSeeAllVocab = Utils.findRequiredViewAsType(source, R.id.tvSeeAllVocab, "field 'tvSeeAllVocab'", TextView.class);
    target.ivNoVocab = Utils.findRequiredViewAsType(source, R.id.ivNoVocab, "field 'ivNoVocab'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVocabViewHolder target = this.target;
    // This guard and the nulling on the next line make unbind a one-time call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, setClickListener or setMyVocabData with a non-null object on the holder
    // throws NullPointerException.
    target.vocabAvailableLayout = null;
    target.myVocabTitleLayout = null;
    target.ivAddVocab = null;
    target.rvMyVocab = null;
    target.tvTotalVocab = null;
    target.tvSeeAllVocab = null;
    target.ivNoVocab = null;
  }
}
