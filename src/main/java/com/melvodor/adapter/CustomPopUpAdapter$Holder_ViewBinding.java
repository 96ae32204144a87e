/*
 * Looks up the holder's text view and selection image by id in its item view, and nulls those
 * fields on unbind. ButterKnife.bind finds this class from the holder's binary name plus
 * "_ViewBinding", so the two names must stay in step.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class CustomPopUpAdapter$Holder_ViewBinding implements Unbinder {
    private CustomPopUpAdapter.Holder target;

    public CustomPopUpAdapter$Holder_ViewBinding(CustomPopUpAdapter.Holder target, View source) {
        this.target = target;

        // Throws when either id is missing from the item view or the view found has another type.
        target.tvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'tvItem'", TextView.class);
        target.ivSelected = Utils.findRequiredViewAsType(source, R.id.ivSelected, "field 'ivSelected'", ImageView.class);
    }

    @Override
    public void unbind() {
        CustomPopUpAdapter.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvItem = null;
        target.ivSelected = null;
    }
}
