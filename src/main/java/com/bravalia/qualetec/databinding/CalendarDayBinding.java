/*
 * Binds one CalendarEvent to a row made of an icon and two texts. setDay or setVariable store the
 * event and set bit 1 in dirtyFlags, and invalidateAll sets bit 2. The library later calls
 * executeBindings, which snapshots and clears the flags under the lock. If either bit is set, it
 * loads the category icon with Glide and writes both texts. No observable field is watched, so
 * edits inside the event show only after setDay is called again.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.calendar.CalendarEvent;
import com.bravalia.qualetec.calendar.CalendarTypeMapper;

public class CalendarDayBinding extends CalendarDayBaseBinding {

    private final LinearLayout container;
    /**
     * Bit 1 means the day changed and bit 2 means a full refresh. It is guarded by this instance's
     * lock because setters and executeBindings can run on different threads.
     */
    private long dirtyFlags;

    public CalendarDayBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, null));
    }

    private CalendarDayBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // -1 marks every bit, but invalidateAll below replaces it with bit 2. That bit still falls
        // inside the mask of 3, so the first pass binds everything.
        this.dirtyFlags = -1;
        this.icon.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.label.setTag(null);
        this.subtitle.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirty;
        // Reading and clearing in one locked step means a setDay that lands during the pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int category = 0;
        CalendarEvent calendarEvent = this.day;
        String note = null;
        long dayDirty = dirty & 3;
        String title;
        // With no event, category stays 0, so the icon for category 0 is loaded and both texts are
        // cleared to null.
        if (dayDirty != 0 && calendarEvent != null) {
            category = calendarEvent.category;
            note = calendarEvent.note;
            title = calendarEvent.getTrimmedTitle();
        } else {
            title = null;
        }
        if (dayDirty != 0) {
            ImageView imageView = this.icon;
            RequestManager requestManager = Glide.with(imageView.getContext());
            // category must be a valid index into categoryIcons, or this throws
            // ArrayIndexOutOfBoundsException. Glide then loads the drawable into the view
            // asynchronously.
            Integer iconResource = CalendarTypeMapper.categoryIcons[category];
            requestManager.asDrawable().load(iconResource).into(imageView);
            // The label shows the event's note and the subtitle shows its trimmed title.
            TextViewBindingAdapter.setText(this.label, note);
            TextViewBindingAdapter.setText(this.subtitle, title);
        }
    }

    @Override // com.bravalia.qualetec.databinding.CalendarDayBaseBinding
    public void setDay(CalendarEvent calendarEvent) {
        this.day = calendarEvent;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.day == variableId) {
            setDay((CalendarEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false because this binding registers no observable fields, so no field change
        // can trigger a rebind.
        return false;
    }
}
