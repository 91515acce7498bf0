/*
 * Base type for the notes screen binding. It holds the included progress bar and toolbar bindings,
 * the notes RecyclerView, the empty-state text, and the EmptyEventViewModel whose loading and
 * empty states a subclass shows through setNotes.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.eventviewmodel.EmptyEventViewModel;

public abstract class NotesFragmentBaseBinding extends ViewDataBinding {

    public final ProgressBaseBinding progressBar;
    public final RecyclerView notesList;
    public final ToolbarBindingBase toolbar;
    public final TextView emptyView;
    /**
     * Null until setNotes is called; the subclass then treats the screen as not loading and not
     * empty.
     */
    protected EmptyEventViewModel notes;

    protected NotesFragmentBaseBinding(Object obj, View view, int i, ProgressBaseBinding progressBaseBinding, RecyclerView recyclerView, ToolbarBindingBase toolbarBindingBase, TextView textView) {
        super(obj, view, i);
        this.progressBar = progressBaseBinding;
        this.notesList = recyclerView;
        this.toolbar = toolbarBindingBase;
        this.emptyView = textView;
    }

    public abstract void setNotes(EmptyEventViewModel emptyEventViewModel);
}
