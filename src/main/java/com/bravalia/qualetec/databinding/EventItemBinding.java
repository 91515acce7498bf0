/*
 * Binds an EntityEvent to a card row with title, description and date text. setEvent stores the
 * event and raises bit 0x1, and invalidateAll raises bit 0x2. Whenever either bit is set,
 * executeBindings copies the title and description and formats the from-date through
 * Utils.getDateDisplay.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

import java.util.Date;

public class EventItemBinding extends EventHomeItemBinding {

    private final androidx.cardview.widget.CardView cardView;

    private long dirtyFlags = -1L;

    public EventItemBinding(DataBindingComponent bindingComponent, View root) {
        // All four views come from binding tags: the card at 0, title at 1, description at 2 and
        // date at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private EventItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.dateText.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.event == variableId) {
            setEvent((com.bravalia.qualetec.database.entities.EntityEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setEvent(com.bravalia.qualetec.database.entities.EntityEvent event) {
        this.event = event;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setEvent that arrives while the views are
        // being updated then sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the field once, so the whole pass uses one event even if setEvent runs meanwhile.
        com.bravalia.qualetec.database.entities.EntityEvent event = this.event;
        java.lang.String eventTitle = null;
        java.lang.String eventDescription = null;
        Date eventFromDateDB = null;
        java.lang.String dateDisplay = null;

        if((dirtyFlags & 0x3L) != 0) {
            // With a null event, the title and description are set to null, and getDateDisplay
            // still receives a null date.
            if(event != null) {
                eventTitle = event.getTitle();
                eventDescription = event.getDescription();
                eventFromDateDB = event.getFromDateDB();
            }

            // Date formatting is delegated to Utils.getDateDisplay, so the displayed text depends
            // on that helper rather than on this class.
            dateDisplay = com.bravalia.qualetec.Utilis.Utils.getDateDisplay(eventFromDateDB);

            if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(dateText, dateDisplay);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(descriptionText, eventDescription);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, eventTitle);
            }
        }
    }
}
