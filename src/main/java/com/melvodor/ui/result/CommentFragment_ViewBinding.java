/*
 * Binds CommentFragment's comment input, comment list, list container and title to its fields, and
 * sends clicks on btnSubmit and ivDrawer to its onClick. Every lookup is required and typed, so
 * the constructor throws if an id is missing or has the wrong view class. unbind clears the fields
 * and detaches both listeners, and it throws if it is called a second time.
 */
package com.melvodor.ui.result;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

public class CommentFragment_ViewBinding implements Unbinder {
  private CommentFragment target;

  private View view2131361977;

  private View view2131362249;

  public CommentFragment_ViewBinding(final CommentFragment target, View source) {
    this.target = target;

    View view;
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", EditText.class);
    target.commentRecyclerView = Utils.findRequiredViewAsType(source, R.id.commentRecyclerView, "field 'commentRecyclerView'", RecyclerView.class);
    target.layoutComments = Utils.findRequiredViewAsType(source, R.id.layoutComments, "field 'layoutComments'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // btnSubmit and ivDrawer have no fields in the fragment; their views are kept here only so
    // that unbind can remove the listeners.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClick'");
    view2131361977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    view2131362249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommentFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComment = null;
    target.commentRecyclerView = null;
    target.layoutComments = null;
    target.tvTitle = null;

    view2131361977.setOnClickListener(null);
    view2131361977 = null;
    view2131362249.setOnClickListener(null);
    view2131362249 = null;
  }
}
