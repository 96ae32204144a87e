/*
 * Fills a DashboardMyVocabAdapter.Holder's word, meaning, speaker and row-container fields from
 * its item view by id, and nulls them on unbind. ButterKnife.bind finds this class from the
 * holder's binary name plus "_ViewBinding".
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class DashboardMyVocabAdapter$Holder_ViewBinding implements Unbinder {
    private DashboardMyVocabAdapter.Holder target;

    public DashboardMyVocabAdapter$Holder_ViewBinding(DashboardMyVocabAdapter.Holder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the item view or the view has another type,
        // so a constructed holder never holds a null view.
        target.tvVocabWord = Utils.findRequiredViewAsType(source, R.id.tvVocabWord, "field 'tvVocabWord'", TextView.class);
        target.tvVocabMeaning = Utils.findRequiredViewAsType(source, R.id.tvVocabMeaning, "field 'tvVocabMeaning'", TextView.class);
        target.ivSpeaker = Utils.findRequiredViewAsType(source, R.id.ivSpeaker, "field 'ivSpeaker'", ImageView.class);
        target.myVocab = Utils.findRequiredViewAsType(source, R.id.myVocab, "field 'myVocab'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        DashboardMyVocabAdapter.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVocabWord = null;
        target.tvVocabMeaning = null;
        target.ivSpeaker = null;
        target.myVocab = null;
    }
}
