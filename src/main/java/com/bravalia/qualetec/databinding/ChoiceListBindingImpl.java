/*
 * Binds four tappable text views to one shared click handler. Each view gets its own ClickHandler
 * carrying a source id, which calls back into onItemClick. That method passes the click to
 * whatever handler is current at click time. Bit flags in dirtyFlags record what changed:
 * setHandler and invalidateAll set bits and request a rebind, and executeBindings clears them and
 * attaches the listeners only on a full invalidation.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.click.ClickHandler;

public class ChoiceListBindingImpl extends ChoiceListBinding implements ClickHandler.ItemClickCallback {

    /**
     * Starts with all bits set; the constructor's closing invalidateAll replaces that with the
     * single bit 0x2.
     */
    private long dirtyFlags = -1;

    private final LinearLayout rootLayout;
    private final android.view.View.OnClickListener listener3;
    private final android.view.View.OnClickListener listener4;
    private final android.view.View.OnClickListener listener1;
    private final android.view.View.OnClickListener listener2;

    public ChoiceListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five slots: index 0 is the root layout and 1 to 4 are the text views, found by their
        // binding tags because no id table is passed.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5,
                null, null));
    }

    private ChoiceListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each setTag(null) clears the binding tag that mapBindings used to find that view.
        this.rootLayout.setTag(null);
        this.tvDaily.setTag(null);
        this.tvMonthly.setTag(null);
        this.tvTommorrow.setTag(null);
        this.tvYearly.setTag(null);
        // Lets DataBindingUtil find this binding again from its root view.
        view.setTag(R.id.dataBinding, this);
        // Source ids 1 to 4 come back to onItemClick. As wired in executeBindings, id 1 belongs to
        // tvDaily, 2 to tvTommorrow, 3 to tvMonthly and 4 to tvYearly.
        listener3 = new ClickHandler(this, 3);
        listener4 = new ClickHandler(this, 4);
        listener1 = new ClickHandler(this, 1);
        listener2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void setHandler(ViewClickListener handler) {
        // The listeners read this field on each click, so the new handler takes effect on the next
        // click without any rewiring.
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View v) {
        // All four ids behave the same: read the current handler and pass it the clicked view,
        // doing nothing while the handler is null. An id outside 1 to 4 is ignored.
        switch (sourceId) {
            case 1: {
                ViewClickListener handler = this.handler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClick(v);
                }
                break;
            }
            case 2: {
                ViewClickListener handler = this.handler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClick(v);
                }
                break;
            }
            case 3: {
                ViewClickListener handler = this.handler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClick(v);
                }
                break;
            }
            case 4: {
                ViewClickListener handler = this.handler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClick(v);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation wires the listeners; a handler change alone needs no rewiring.
        // Example: after setHandler alone, flags are 0x1, and 0x1 & 0x2 is 0, so nothing is set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvDaily.setOnClickListener(listener1);
            this.tvMonthly.setOnClickListener(listener3);
            this.tvTommorrow.setOnClickListener(listener2);
            this.tvYearly.setOnClickListener(listener4);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending 0x1 bit; executeBindings never tests
            // that bit, so nothing is lost.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so nothing is observed and every change
        // report is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }
    //flag mapping
    //flag 0 (0x1L): handler
    //flag 1 (0x2L): invalidateAll
}
