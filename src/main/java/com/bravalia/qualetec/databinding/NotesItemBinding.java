/*
 * Abstract data-binding base for a notes list item. It exposes title, date and description views,
 * holds the EntityNotes to show, and inflates item_notes_home into a NotesItemBinding. A concrete
 * subclass supplies setNotes; getNotes returns whatever the notes field holds, which is null until
 * it is set.
 */
package com.bravalia.qualetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.database.entities.EntityNotes;

public abstract class NotesItemBinding extends ViewDataBinding {

    public final android.widget.TextView titleView;
    public final androidx.appcompat.widget.AppCompatTextView dateView;
    public final android.widget.TextView descriptionView;

    protected NotesItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView titleView
            , androidx.appcompat.widget.AppCompatTextView dateView
            , android.widget.TextView descriptionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.dateView = dateView;
        this.descriptionView = descriptionView;
    }

    //-------------------------------------------
    // Accessors
    //-------------------------------------------

    public EntityNotes getNotes() {
        return notes;
    }

    public abstract void setNotes(EntityNotes notes);

    protected EntityNotes notes;

    //-------------------------------------------
    // Inflation
    //-------------------------------------------
    public static NotesItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent; the cast assumes the layout's
        // binding class extends NotesItemBinding.
        return ((NotesItemBinding) inflateInternal(inflater, R.layout.item_notes_home, parent, attachToParent, null));
    }
}
