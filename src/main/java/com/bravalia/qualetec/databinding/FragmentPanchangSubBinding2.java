/*
 * Implements the panchang sub-screen binding. The back button's click goes through a ClickHandler
 * to this binding, which forwards it to the ViewClickListener set at that moment. The listener is
 * attached on a full invalidation, while setHandler only swaps the field, so a new handler takes
 * effect on the next click without rebinding the button.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.click.ClickHandler;

/**
 * Binds fragment_panchang_sub: a click on the back button goes to the handler.
 */
public class FragmentPanchangSubBinding2 extends FragmentPanchangSubBinding implements ClickHandler.ItemClickCallback {
    /**
     * iv_back maps to slot 2 and rvPanchangSub to slot 3; the root (0) and the title (1) come from
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.rvPanchangSub, 3);
    }

    private final LinearLayout mboundView0;
    /**
     * A single listener for the life of the binding, created with this binding as its callback and
     * source id 1.
     */
    private final View.OnClickListener backClick;
    /**
     * 0x1 means the handler changed; 0x2 means a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentPanchangSubBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentPanchangSubBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes ivBack, slot 1 tvTitle and slot 3 the list.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1], (RecyclerView) bindings[3]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        tvTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, because the pass that call schedules attaches this
        // listener.
        backClick = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setHandler(ViewClickListener handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than BR.handler is rejected with false.
        if (BR.handler == variableId) {
            setHandler((ViewClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listener. A handler change (0x1) needs no work
        // here, because onItemClick reads the handler field when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {
            ivBack.setOnClickListener(backClick);
        }
    }

    @Override
    public void onItemClick(int sourceId, View view) {
        // Copied to a local so the null check and the call use the same handler even if setHandler
        // runs in between.
        ViewClickListener handler = this.handler;
        // While no handler is set, back clicks are dropped.
        if (handler != null) {
            handler.onClick(view);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
