/*
 * Connects a TimelineViewHolder to its five views by id, and nulls them again on unbind. Each
 * instance can be unbound exactly once.
 */
package com.melvodor.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class TimelineViewHolder_ViewBinding implements Unbinder {
  private TimelineViewHolder target;

  public TimelineViewHolder_ViewBinding(TimelineViewHolder target, View source) {
    this.target = target;

    target.timelineAvailableLayout = Utils.findRequiredViewAsType(source, R.id.timelineAvailableLayout, "field 'timelineAvailableLayout'", LinearLayout.class);
    target.ivNoTimeline = Utils.findRequiredViewAsType(source, R.id.ivNoTimeline, "field 'ivNoTimeline'", ImageView.class);
    // The nested list is found by id like the other views. It throws if the view is missing or is
    // not a RecyclerView.
    target.rvTimeline = Utils.findRequiredViewAsType(source, R.id.rvTimeline, "field 'rvTimeline'", RecyclerView.class);
    target.tvViewMoreTimeline = Utils.findRequiredViewAsType(source, R.id.tvViewMoreTimeline, "field 'tvViewMoreTimeline'", TextView.class);
    target.tvTimelineTitle = Utils.findRequiredViewAsType(source, R.id.tvTimelineTitle, "field 'tvTimelineTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TimelineViewHolder target = this.target;
    // Nulling target before clearing the fields makes a repeated unbind call throw rather than
    // clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timelineAvailableLayout = null;
    target.ivNoTimeline = null;
    target.rvTimeline = null;
    target.tvViewMoreTimeline = null;
    target.tvTimelineTitle = null;
  }
}
