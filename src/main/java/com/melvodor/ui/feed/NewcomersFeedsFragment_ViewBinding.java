/*
 * Wires the fragment's view fields and the drawer button's click to their views, and clears them
 * again on unbind. Each lookup throws if the layout lacks that id or the view has another type.
 */
package com.melvodor.ui.feed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

public class NewcomersFeedsFragment_ViewBinding implements Unbinder {
    private View ivDrawerView;
    private NewcomersFeedsFragment target;

    public NewcomersFeedsFragment_ViewBinding(final NewcomersFeedsFragment target, View source) {
        this.target = target;

        target.verticalRc = Utils.findRequiredViewAsType(source, R.id.verticalRc, "field 'verticalRc'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.tvNoFeed = Utils.findRequiredViewAsType(source, R.id.tvNoFeed, "field 'tvNoFeed'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        View view;
        // The drawer button is kept so unbind can remove its listener; the debouncing listener
        // passes each accepted click to target.onClick.
        view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
        ivDrawerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        NewcomersFeedsFragment target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, so any later use of them fails.
        target.verticalRc = null;
        target.etSearch = null;
        target.tvNoFeed = null;
        target.swipeRefreshLayout = null;
        target.tvTitle = null;

        ivDrawerView.setOnClickListener(null);
        ivDrawerView = null;
    }
}
