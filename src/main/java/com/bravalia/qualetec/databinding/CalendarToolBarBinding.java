/*
 * Concrete binding for the calendar tool bar. It passes the month, title and year texts up to the
 * base class and wires the close, previous, next and share buttons. Each button gets a
 * ClickHandler built with this binding as its callback and its own source id. onItemClick forwards
 * to whichever handler is stored at that moment, so changing the handler needs no new listeners.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.click.ClickHandler;

/**
 * Binds calendar_tool_bar: the four buttons hand their clicks to the handler read at click time.
 */
public class CalendarToolBarBinding extends CalendarPageTabLayoutBinding implements ClickHandler.ItemClickCallback {

    /**
     * Maps each view id to its slot index for mapBindings; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_prev, 3);
        sViewsWithIds.put(R.id.tv_month, 4);
        sViewsWithIds.put(R.id.tv_year, 5);
        sViewsWithIds.put(R.id.iv_next, 6);
        sViewsWithIds.put(R.id.iv_share, 7);
    }

    private final LinearLayout mboundView0;
    private final ImageView closeButton;
    private final ImageView prevButton;
    private final ImageView nextButton;
    private final ImageView shareButton;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private long mDirtyFlags = -1L;

    public CalendarToolBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CalendarToolBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 2 and 5 hold tv_month, tv_title and tv_year, matching the base constructor's
        // month, title, year order.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.closeButton = (ImageView) bindings[1];
        this.prevButton = (ImageView) bindings[3];
        this.nextButton = (ImageView) bindings[6];
        this.shareButton = (ImageView) bindings[7];
        root.setTag(R.id.dataBinding, this);
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback4 = new ClickHandler(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full rebind and overwrites the starting -1.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the handler variable is accepted; any other id returns false.
        if (BR.handler == variableId) {
            setHandler((ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(ViewClickListener handler) {
        this.mHandler = handler;
        synchronized(this) {
            // Bit 0x1 marks a handler change. Example: after construction the flags are 0x2;
            // setHandler makes them 0x3, and executeBindings then attaches the listeners because
            // 0x3 & 0x2 is nonzero. A later setHandler leaves only 0x1, which skips that block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so a flag set during binding
            // waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
            this.prevButton.setOnClickListener(mCallback2);
            this.nextButton.setOnClickListener(mCallback3);
            this.shareButton.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Reads the field once, so the null check and the call see the same handler. sourceId is
        // ignored, so all four buttons reach the same onClick with the view passed in.
        ViewClickListener handler = mHandler;
        if (handler != null) {
            handler.onClick(callbackArg_0);
        }
    }
}
