/*
 * Connects ChapterNotesFragment's annotated view fields and its click method to views in an
 * inflated layout. The constructor looks up each required id and assigns ten fields. It also
 * attaches a debouncing listener to six clickable views, and each listener forwards to
 * target.onClick. unbind reverses this by nulling the fields and detaching the listeners, and it
 * may run only once.
 */
package com.melvodor.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

public class ChapterNotesFragment_ViewBinding implements Unbinder {
    /**
     * This reference is held until unbind; null then marks the bindings as cleared.
     */
    private ChapterNotesFragment target;
    /**
     * Each stored click view lets unbind detach its listener independently of the target's fields;
     * the other five are declared at the end of the class.
     */
    private View ivDrawerView;

    public ChapterNotesFragment_ViewBinding(ChapterNotesFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing from the layout or the view has a
        // different type. The quoted text names the field in that error.
        target.noteContetLayout = Utils.findRequiredViewAsType(source, R.id.noteContetLayout, "field 'noteContetLayout'", RelativeLayout.class);
        target.noteLayout = Utils.findRequiredViewAsType(source, R.id.noteLayout, "field 'noteLayout'", RelativeLayout.class);
        target.noNoteLayout = Utils.findRequiredViewAsType(source, R.id.noNoteLayout, "field 'noNoteLayout'", RelativeLayout.class);
        target.createEditNote = Utils.findRequiredViewAsType(source, R.id.createEditNote, "field 'createEditNote'", RelativeLayout.class);
        target.tvNoteTitle = Utils.findRequiredViewAsType(source, R.id.tvNoteTitle, "field 'tvNoteTitle'", TextView.class);
        // tvSave is both a field and a click source, so it is found once, cast, stored for unbind
        // and given a listener.
        view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onClick'");
        target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
        tvSaveView = view;
        // The debouncing listener suppresses rapid repeat clicks before passing the view to
        // onClick, whose switch picks the action by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvNoteDesc = Utils.findRequiredViewAsType(source, R.id.tvNoteDesc, "field 'tvNoteDesc'", TextView.class);
        target.etNoteTitle = Utils.findRequiredViewAsType(source, R.id.etNoteTitle, "field 'etNoteTitle'", EditText.class);
        target.etDescription = Utils.findRequiredViewAsType(source, R.id.etDescription, "field 'etDescription'", EditText.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // The remaining ids are bound only for clicks; the fragment has no field for them.
        view = Utils.findRequiredView(source, R.id.tvDeleteNote, "method 'onClick'");
        tvDeleteNoteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvEditNote, "method 'onClick'");
        tvEditNoteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCreateNote, "method 'onClick'");
        tvCreateNoteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
        ivDrawerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied, then the field is nulled, so a second unbind throws
        // IllegalStateException.
        ChapterNotesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields drops its references to views that are about to be
        // destroyed.
        target.noteContetLayout = null;
        target.noteLayout = null;
        target.noNoteLayout = null;
        target.createEditNote = null;
        target.tvNoteTitle = null;
        target.tvSave = null;
        target.tvNoteDesc = null;
        target.etNoteTitle = null;
        target.etDescription = null;
        target.tvTitle = null;

        // Listeners are removed so the views no longer reference the fragment through
        // target.onClick.
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
        tvDeleteNoteView.setOnClickListener(null);
        tvDeleteNoteView = null;
        tvEditNoteView.setOnClickListener(null);
        tvEditNoteView = null;
        tvCreateNoteView.setOnClickListener(null);
        tvCreateNoteView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        ivDrawerView.setOnClickListener(null);
        ivDrawerView = null;
    }

    private View tvSaveView;
    private View tvDeleteNoteView;
    private View tvEditNoteView;
    private View tvCreateNoteView;
    private View tvCancelView;
}
