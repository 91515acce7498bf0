/*
 * Binds a screen whose bottom LinearLayout includes the horoscope tab layout, and relays one
 * ViewClickListener into that included binding. setHandler records the listener and sets a dirty
 * bit. executeBindings pushes the listener into the child when the handler changed or everything
 * was invalidated, then runs the child's own pending bindings in the same pass. invalidateAll and
 * hasPendingBindings both cascade to the child, so parent and child behave as one unit.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ViewClickListener;

public class HoroscopeFragmentBinding2 extends HoroscopeBaseBinding {

private static final ViewDataBinding.IncludedLayouts sIncludes;
static {
    // Three slots in total. The include sits inside slot 1, layoutBottom, and its binding is
    // placed in slot 2 as a ContentHoroscopeTabBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(1, new String[]{"content_horoscope_tab"}, new int[]{2}, new int[]{R.layout.content_horoscope_tab});
}
private long mDirtyFlags = -1L;
private final LinearLayout layoutTop;
private final LinearLayout layoutBottom;
private final ContentHoroscopeTabBinding horoscopeTabs;

public HoroscopeFragmentBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
}

// Views are mapped once and handed to the constructor that does the work
private HoroscopeFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
        this.layoutTop = (LinearLayout) bindings[0];
        this.layoutTop.setTag(null);
        this.layoutBottom = (LinearLayout) bindings[1];
        this.layoutBottom.setTag(null);
        // setContainedBinding links the child to this binding, so the child's rebinds are driven
        // from here.
        this.horoscopeTabs = (ContentHoroscopeTabBinding) bindings[2];
        setContainedBinding(this.horoscopeTabs);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so a full refresh also re-attaches its click listeners.
    horoscopeTabs.invalidateAll();
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending here.
    if (horoscopeTabs.hasPendingBindings()) {
        return true;
    }
    return false;
}

@Override
public void setHandler(ViewClickListener Handler) {
    this.mHandler = Handler;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(101);
    requestRebind();
}
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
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
        return false;
    }

@Override
protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        ViewClickListener handler = this.mHandler;
    // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the child
    // receives the current handler, which is null until setHandler is called. setHandler alone
    // gives 0x1, which is also nonzero.
    if ((dirtyFlags & 0x3L) != 0) {
                this.horoscopeTabs.setHandler(handler);
    }
    // Runs regardless of the flags, so a child marked dirty on its own is flushed in this pass.
    ViewDataBinding.executeBindingsOn(horoscopeTabs);
}
}
