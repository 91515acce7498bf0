/*
 * Wires thirteen views of the horoscope tab layout to one shared ViewClickListener. Construction
 * maps the view tree once, creates a ClickHandler for each view with a distinct id and this object
 * as its callback, and marks everything dirty. The first executeBindings pass then attaches those
 * listeners. onItemClick forwards the clicked view to whatever mHandler holds at that moment, so
 * replacing the handler later needs no listener rebinding. mDirtyFlags is the only state shared
 * between the setters and the binding pass, and every access after field initialisation happens
 * under the instance lock.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.click.ClickHandler;

public class ContentHoroscopeTabBindingImpl extends ContentHoroscopeTabBinding implements ClickHandler.ItemClickCallback {

/**
 * Maps the view id lyt_bottom to slot 14 of the mapped array; that slot becomes viewDivider in the
 * super call.
 */
private static final SparseIntArray viewIndexMap = new SparseIntArray();

static{
    viewIndexMap.put(R.id.lyt_bottom, 14);
}
/**
 * Bit 0x1 is set by setHandler and bit 0x2 by invalidateAll. Only 0x2 causes work in
 * executeBindings, because the listener objects never change. The starting value of -1 is replaced
 * by 0x2 when the constructor calls invalidateAll.
 */
private long mDirtyFlags = -1L;
private final LinearLayout rootLayout;
/**
 * Each listener is created once in the constructor, so every pass with bit 0x2 re-attaches the
 * same instances.
 */
private final View.OnClickListener loveListener;
private final View.OnClickListener spiritualListener;
private final View.OnClickListener dailyListener;
private final View.OnClickListener weeklyListener;
private final View.OnClickListener careerListener;
private final View.OnClickListener travelListener;
private final View.OnClickListener iconListener;
private final View.OnClickListener signListener;
private final View.OnClickListener luckListener;
private final View.OnClickListener familyListener;
private final View.OnClickListener moneyListener;
private final View.OnClickListener monthlyListener;
private final View.OnClickListener healthListener;


public ContentHoroscopeTabBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Collects 15 view slots from the root, including slot 14 found through viewIndexMap, before
    // the private constructor casts them.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIndexMap));
}

// Views are mapped once and handed to the constructor that does the work
private ContentHoroscopeTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order follows the layout, not the parameter list. For example, layoutSign comes from
    // slot 10 and imageIcon from slot 1, while slot 0 is the root kept below as rootLayout.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[10]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[12]
        , (View) bindings[14]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[9]
        );
        // Mapping has already read the views' plain tags, so they are cleared.
        this.layoutSign.setTag(null);
        this.imageIcon.setTag(null);
        this.layoutDaily.setTag(null);
        this.layoutWeekly.setTag(null);
        this.layoutMonthly.setTag(null);
        this.layoutLove.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutCareer.setTag(null);
        this.layoutHealth.setTag(null);
        this.layoutMoney.setTag(null);
        this.layoutTravel.setTag(null);
        this.layoutFamily.setTag(null);
        this.layoutLuck.setTag(null);
        this.layoutSpiritual.setTag(null);
    // Stores this binding under the dataBinding key on the root so it can be looked up again from
    // that view.
    root.setTag(R.id.dataBinding, this);
    // Each id equals the slot index of the view the listener is attached to; for example,
    // signListener uses 10 and layoutSign is slot 10. onItemClick has a case for every id from 1
    // to 13.
    loveListener = new ClickHandler(this, 11);
    spiritualListener = new ClickHandler(this, 9);
    dailyListener = new ClickHandler(this, 7);
    weeklyListener = new ClickHandler(this, 5);
    careerListener = new ClickHandler(this, 13);
    travelListener = new ClickHandler(this, 3);
    iconListener = new ClickHandler(this, 1);
    signListener = new ClickHandler(this, 10);
    luckListener = new ClickHandler(this, 8);
    familyListener = new ClickHandler(this, 6);
    moneyListener = new ClickHandler(this, 4);
    monthlyListener = new ClickHandler(this, 12);
    healthListener = new ClickHandler(this, 2);
    // Sets bit 0x2 and requests a rebind, so the listeners are attached on the first pass.
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            // Assignment rather than OR drops any pending 0x1 bit, which costs nothing because 0x1
            // triggers no work here.
            mDirtyFlags = 0x2L;
    }
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true until executeBindings consumes the bits set by invalidateAll or setHandler.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

@Override
public void setHandler(ViewClickListener Handler) {
    this.mHandler = Handler;
    synchronized(this) {
        // The field is written before the bit is set, so a pass triggered by this call sees the
        // new handler.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    requestRebind();
}
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller the value was not applied.
        if (BR.handler == variableId) {
            setHandler((ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base is built with a local field count of 0, so no observable fields exist and field
        // changes never request a rebind.
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        boolean hasEvent;
        // Read once into a local so the null check and the call use the same reference, even if
        // setHandler runs in between.
        ViewClickListener handler = mHandler;
        // Every case from 1 to 13 behaves the same: the view goes to the handler if one is set,
        // otherwise the click is dropped. Any other position does nothing.
        switch(position) {
            case 1: {
                hasEvent = (handler) != (null);
                if (hasEvent) {
                    handler.onClick(view);
                }
                break;
            }
            case 2: {
                hasEvent = (handler) != (null);
                if (hasEvent) {
                    handler.onClick(view);
                }
                break;
            }
            case 3: {
                hasEvent = (handler) != (null);
                if (hasEvent) {
                    handler.onClick(view);
                }
                break;
            }
            case 4: {
                hasEvent = (handler) != (null);
                if (hasEvent) {
                    handler.onClick(view);
                }
                break;
            }
            case 5: {
                hasEvent = (handler) != (null);
                if (hasEvent) {
                    handler.onClick(view);
                }
                break;
            }
            case 6: {
                hasEvent = (handler) != (null);
                if (hasEvent) {
                    handler.onClick(view);
                }
                break;
            }
            case 7: {
                hasEvent = (handler) != (null);
                if (hasEvent) {
                    handler.onClick(view);
                }
                break;
            }
            case 8: {
                hasEvent = (handler) != (null);
                if (hasEvent) {
                    handler.onClick(view);
                }
                break;
            }
            case 9: {
                hasEvent = (handler) != (null);
                if (hasEvent) {
                    handler.onClick(view);
                }
                break;
            }
            case 10: {
                hasEvent = (handler) != (null);
                if (hasEvent) {
                    handler.onClick(view);
                }
                break;
            }
            case 11: {
                hasEvent = (handler) != (null);
                if (hasEvent) {
                    handler.onClick(view);
                }
                break;
            }
            case 12: {
                hasEvent = (handler) != (null);
                if (hasEvent) {
                    handler.onClick(view);
                }
                break;
            }
            case 13: {
                hasEvent = (handler) != (null);
                if (hasEvent) {
                    handler.onClick(view);
                }
                break;
            }
        }
    }

@Override
protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Flags are copied and cleared together under the lock, so a bit set after this point
        // survives for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }

    // Example: right after construction the flags are 0x2, so 0x2 & 0x2 is nonzero and all
    // thirteen listeners are attached. A later setHandler alone gives 0x1 & 0x2 = 0 and attaches
    // nothing.
    if (((dirtyFlags & 0x2L) != 0)) {
        this.layoutSign.setOnClickListener(signListener);
        this.imageIcon.setOnClickListener(iconListener);
        this.layoutDaily.setOnClickListener(dailyListener);
        this.layoutWeekly.setOnClickListener(weeklyListener);
        this.layoutMonthly.setOnClickListener(monthlyListener);
        this.layoutLove.setOnClickListener(loveListener);
        this.layoutCareer.setOnClickListener(careerListener);
        this.layoutHealth.setOnClickListener(healthListener);
        this.layoutMoney.setOnClickListener(moneyListener);
        this.layoutTravel.setOnClickListener(travelListener);
        this.layoutFamily.setOnClickListener(familyListener);
        this.layoutLuck.setOnClickListener(luckListener);
        this.layoutSpiritual.setOnClickListener(spiritualListener);
    }
}
}
