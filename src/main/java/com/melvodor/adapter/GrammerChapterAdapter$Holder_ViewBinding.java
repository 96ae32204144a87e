/*
 * Assigns the ten view fields of a GrammerChapterAdapter.Holder, including the nested topic list,
 * the progress bar and the three topic option icons, from views found by id in one chapter row.
 * unbind sets the same fields back to null so the holder no longer references the row's views. The
 * constructor must run before the holder is used. unbind works only once, because it clears its
 * target reference on the first call and throws on any later call.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;
import com.melvodor.customView.RoundCornerProgressBar;

public class GrammerChapterAdapter$Holder_ViewBinding implements Unbinder {
  private GrammerChapterAdapter.Holder target;

  public GrammerChapterAdapter$Holder_ViewBinding(GrammerChapterAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated class, naming the
    // field in the error.
    target.tvChapterName = Utils.findRequiredViewAsType(source, R.id.tvChapterName, "field 'tvChapterName'", TextView.class);
    target.ivExpandCollapse = Utils.findRequiredViewAsType(source, R.id.ivExpandCollapse, "field 'ivExpandCollapse'", ImageView.class);
    target.rvTopic = Utils.findRequiredViewAsType(source, R.id.rvTopic, "field 'rvTopic'", RecyclerView.class);
    target.chapterLayout = Utils.findRequiredViewAsType(source, R.id.chapterLayout, "field 'chapterLayout'", RelativeLayout.class);
    target.topicOptionLayout = Utils.findRequiredViewAsType(source, R.id.topicOptionLayout, "field 'topicOptionLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", RoundCornerProgressBar.class);
    target.ivTopicCards = Utils.findRequiredViewAsType(source, R.id.ivTopicCards, "field 'ivTopicCards'", ImageView.class);
    target.ivTopicVideo = Utils.findRequiredViewAsType(source, R.id.ivTopicVideo, "field 'ivTopicVideo'", ImageView.class);
    target.ivTopicNotes = Utils.findRequiredViewAsType(source, R.id.ivTopicNotes, "field 'ivTopicNotes'", ImageView.class);
    target.ivLocked = Utils.findRequiredViewAsType(source, R.id.ivLocked, "field 'ivLocked'", ImageView.class);
  }

  @Override
  public void unbind() {
    GrammerChapterAdapter.Holder target = this.target;
    // A null target means the bindings were already cleared, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later call is caught by the check above.
    this.target = null;

    target.tvChapterName = null;
    target.ivExpandCollapse = null;
    target.rvTopic = null;
    target.chapterLayout = null;
    target.topicOptionLayout = null;
    target.progressBar = null;
    target.ivTopicCards = null;
    target.ivTopicVideo = null;
    target.ivTopicNotes = null;
    target.ivLocked = null;
  }
}
