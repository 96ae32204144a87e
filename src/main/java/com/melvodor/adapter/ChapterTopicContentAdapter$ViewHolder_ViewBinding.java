/*
 * Binds the seven views of a ChapterTopicContentAdapter.ViewHolder. The constructor finds each
 * view by id in the topic_content_item row and stores it in the holder's field, and unbind sets
 * those fields back to null. The holder's constructor reaches this class through ButterKnife.bind,
 * so the lookups happen once per created row.
 */
package com.melvodor.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class ChapterTopicContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChapterTopicContentAdapter.ViewHolder target;

  public ChapterTopicContentAdapter$ViewHolder_ViewBinding(ChapterTopicContentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has a different type, and
    // the quoted name labels the field in that error.
    target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tvContentTitle, "field 'tvContentTitle'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.ivExpandCollapse = Utils.findRequiredViewAsType(source, R.id.ivExpandCollapse, "field 'ivExpandCollapse'", ImageView.class);
    target.ivBookmark = Utils.findRequiredViewAsType(source, R.id.ivBookmark, "field 'ivBookmark'", ImageView.class);
    target.ivDone = Utils.findRequiredViewAsType(source, R.id.ivDone, "field 'ivDone'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ChapterTopicContentAdapter.ViewHolder target = this.target;
    // Nulling target before the fields means a repeated unbind throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContentTitle = null;
    target.webview = null;
    target.progressBar = null;
    target.ivExpandCollapse = null;
    target.ivBookmark = null;
    target.ivDone = null;
    target.tvContent = null;
  }
}
