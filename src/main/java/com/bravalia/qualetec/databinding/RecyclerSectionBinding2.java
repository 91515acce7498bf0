/*
 * Abstract binding base for a section made of a header, a RecyclerView list, a footer and a title.
 * The header and footer are nested bindings rather than plain views. The bindable model field
 * holds a NotesPlaceholderViewModel, and the concrete subclass fills it through setSection.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.viewmodel.notes.NotesPlaceholderViewModel;

public abstract class RecyclerSectionBinding2 extends ViewDataBinding {

    public final ProgressBaseBinding header;

    public final RecyclerView recyclerView;

    public final ToolbarBindingBase footer;

    public final TextView titleView;

    @Bindable
    protected NotesPlaceholderViewModel model;

    protected RecyclerSectionBinding2(Object _bindingComponent, View _root, int _localFieldCount, ProgressBaseBinding header, RecyclerView recyclerView, ToolbarBindingBase footer, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.recyclerView = recyclerView;
        this.footer = footer;
        this.titleView = titleView;
    }

    public abstract void setSection(@Nullable NotesPlaceholderViewModel section);

}
