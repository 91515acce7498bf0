/*
 * Abstract binding for the item_event_home layout. It exposes the date, description and title
 * views and holds the EntityEvent that a subclass binds.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import com.bravalia.qualetec.R;

public abstract class EventHomeItemBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView dateText;
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;
    public final android.widget.TextView titleText;
    protected com.bravalia.qualetec.database.entities.EntityEvent event;

    /**
     * Inflates R.layout.item_event_home with the default binding component and casts the binding
     * it produces to this type.
     */
    public static EventHomeItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (EventHomeItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_event_home, root, attachToRoot, defaultComponent);
    }

    protected EventHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView dateText
            , androidx.appcompat.widget.AppCompatTextView descriptionText
            , android.widget.TextView titleText
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    /**
     * Returns the event field, which is null until a subclass stores one.
     */
    public com.bravalia.qualetec.database.entities.EntityEvent getEvent() {
        return event;
    }

    /**
     * EventItemBinding implements this by storing the event and scheduling a rebind that refreshes
     * the three text views.
     */
    public abstract void setEvent(com.bravalia.qualetec.database.entities.EntityEvent event);
}
