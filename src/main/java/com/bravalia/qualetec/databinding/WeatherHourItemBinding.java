/*
 * Exposes the eight views of one forecast hour row as public fields. The layout has no variables,
 * so executeBindings only clears the dirty flags and nothing here writes a value to any view.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

/**
 * Binds weather_hour_item: one hour of the forecast.
 */
public class WeatherHourItemBinding extends androidx.databinding.ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Empty; the 8 slots passed to mapBindings are the root cardLayout as slot 0 and the seven
        // child views as slots 1 to 7, none looked up by id.
        sViewsWithIds = new SparseIntArray();
    }

    public final android.widget.LinearLayout cardLayout;
    public final android.widget.ImageView conditionIcon;
    public final android.widget.TextView timeText;
    public final android.widget.TextView temperatureText;
    public final android.widget.TextView conditionText;
    public final android.widget.TextView humidityText;
    public final android.widget.TextView windText;
    public final android.widget.TextView windDegreeText;

    private long mDirtyFlags = -1L;

    public WeatherHourItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private WeatherHourItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the root, so cardLayout is the same view that was passed in as root.
        this.cardLayout = (android.widget.LinearLayout) bindings[0];
        this.conditionIcon = (android.widget.ImageView) bindings[1];
        this.timeText = (android.widget.TextView) bindings[2];
        this.temperatureText = (android.widget.TextView) bindings[3];
        this.conditionText = (android.widget.TextView) bindings[4];
        this.humidityText = (android.widget.TextView) bindings[5];
        this.windText = (android.widget.TextView) bindings[6];
        this.windDegreeText = (android.widget.TextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single flag 0x1 only marks the binding as pending until the next pass clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is accepted and reported as set, with nothing stored, because the layout
        // declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // There is nothing to write, so the pass only takes and clears the flags, after which
            // hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
