/*
 * Abstract data-binding base for a holiday list item. It exposes title, date and description
 * views, holds the EntityHoliday to show, and inflates item_holiday_home into a
 * HolidayItemBinding. A new holiday goes through the subclass's setHoliday, which schedules the
 * rebind that fills the views.
 */
package com.bravalia.qualetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.database.entities.EntityHoliday;

public abstract class HolidayItemBinding extends ViewDataBinding {
    public final android.widget.TextView titleView;
    public final androidx.appcompat.widget.AppCompatTextView dateView;
    public final android.widget.TextView descriptionView;

    protected HolidayItemBinding(Object _bindingComponent, View _root, int _localFieldCount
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

    public EntityHoliday getHoliday() {
        return holiday;
    }

    public abstract void setHoliday(EntityHoliday holiday);

    /**
     * In HolidayItemBindingImpl only setHoliday writes it; it is null until then, and getHoliday
     * returns it as is.
     */
    protected EntityHoliday holiday;
    //-------------------------------------------
    // Inflation
    //-------------------------------------------
    public static HolidayItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent; the cast relies on the
        // layout's binding class extending HolidayItemBinding.
        return ((HolidayItemBinding) inflateInternal(inflater, R.layout.item_holiday_home, parent, attachToParent, null));
    }
}
