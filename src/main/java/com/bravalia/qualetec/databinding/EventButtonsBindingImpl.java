/*
 * Wires four icons of a RatingIconsBaseBinding layout to one ViewClickListener. Each icon gets its
 * own ClickHandler, created with a position from 1 to 4 and this object as callback. A click comes
 * back through onItemClick, which reads the current handler field and calls onClick with the
 * clicked view. The listeners are attached only on a full invalidation, which the constructor
 * triggers.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.click.ClickHandler;

public class EventButtonsBindingImpl extends RatingIconsBaseBinding implements ClickHandler.ItemClickCallback {


private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no id lookups; the five slots 0 to 4 are the container and the four icons.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout container;
    // listeners
    private final android.view.View.OnClickListener callback4;
    private final android.view.View.OnClickListener callback2;
    private final android.view.View.OnClickListener callback3;
    private final android.view.View.OnClickListener callback1;

    public EventButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private EventButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        this.iconFour.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        callback4 = new ClickHandler(this, 4);
        callback2 = new ClickHandler(this, 2);
        callback3 = new ClickHandler(this, 3);
        callback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 drives listener attachment in executeBindings; setHandler's bit 0x1
                // does not.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setHandler(ViewClickListener Handler) {
        // The handler is stored, not pushed into the views. The listeners read handler at click
        // time.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The test checks only 0x2, so a pass caused by setHandler alone (0x1) attaches nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            // Position numbers do not follow icon order: iconOne uses 3, iconTwo 4, iconThree 2
            // and iconFour 1. Every position ends in the same handler.onClick(view) call, so the
            // handler tells the icons apart by the view passed in.
            this.iconOne.setOnClickListener(callback3);
            this.iconTwo.setOnClickListener(callback4);
            this.iconThree.setOnClickListener(callback2);
            this.iconFour.setOnClickListener(callback1);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int position, View view) {
        // The field is read once, so the null check and the call use the same handler. With no
        // handler set, a click does nothing.
        ViewClickListener handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // Positions other than 1 to 4 match no case and are ignored.
        switch(position) {
            case 1: {



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClick(view);
                }
                break;
            }
            case 2: {



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClick(view);
                }
                break;
            }
            case 3: {



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClick(view);
                }
                break;
            }
            case 4: {



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClick(view);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
