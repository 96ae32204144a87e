/*
 * Binds ReadingContentFragment's two text views and three clickable views from its inflated
 * layout, and forwards each click to the fragment's onClick through a debouncing listener. The
 * constructor does the binding and unbind reverses it. The view fields keep the clickable views so
 * that unbind can remove their listeners.
 */
package com.melvodor.ui.reading;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

public class ReadingContentFragment_ViewBinding implements Unbinder {
    private ReadingContentFragment target;

    /**
     * These three hold the cancel, question and drawer views in that order, and are kept only so
     * unbind can detach their listeners.
     */
    private View view7f0a00c1;
    private View view7f0a02cf;
    private View view7f0a01c9;

    @UiThread
    public ReadingContentFragment_ViewBinding(final ReadingContentFragment target, View source) {
        this.target = target;

        View view;
        // The findRequired lookups throw if the id is absent or the view has the wrong type, and
        // the message names the field or method.
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'onClick'");
        view7f0a00c1 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.questionBtn, "method 'onClick'");
        view7f0a02cf = view;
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

    @CallSuper
    @Override
    public void unbind() {
        ReadingContentFragment target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields keeps it from holding views after unbinding.
        target.tvInfo = null;
        target.tvTitle = null;

        // Removing the listeners drops their references to the fragment.
        view7f0a00c1.setOnClickListener(null);
        view7f0a00c1 = null;
        view7f0a02cf.setOnClickListener(null);
        view7f0a02cf = null;
        view7f0a01c9.setOnClickListener(null);
        view7f0a01c9 = null;
    }
}
