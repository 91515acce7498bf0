/*
 * Binds a two-button row to one ViewClickListener. The constructor builds a ClickHandler for each
 * button, with id 2 for the first button and id 1 for the second. executeBindings attaches them on
 * the full-refresh pass. A click comes back through onItemClick, which forwards the clicked view
 * to the current handler. Because the handler is read at click time, setClickHandler only stores
 * it, and the listeners are not reattached when it changes.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.click.ClickHandler;

public class PitraDoshaListItemBinding extends CalendarNavBinding implements ClickHandler.ItemClickCallback {

    private final LinearLayout container;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    /**
     * Bit 1 marks a new click handler and bit 2 a full refresh; only bit 2 causes work in
     * executeBindings.
     */
    private long dirtyFlags;

    public PitraDoshaListItemBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, null));
    }

    private PitraDoshaListItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // bindings[2] and bindings[1] go to the base class by position. The base class owns
        // firstButton, secondButton and handler.
        super(_bindingComponent, _root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // onItemClick handles exactly these two ids, 1 and 2.
        this.firstClickListener = new ClickHandler(this, 2);
        this.secondClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override // com.bravalia.qualetec.databinding.CalendarNavBinding
    public void setClickHandler(ViewClickListener clickHandler) {
        // Only stores the handler. The attached listeners read it when a click happens, so the new
        // value takes effect without a rebind.
        this.handler = clickHandler;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override // com.bravalia.qualetec.click.ClickHandler.ItemClickCallback
    public final void onItemClick(int i, View view) {
        ViewClickListener clickHandler;
        // Both ids act the same way: the clicked view goes to handler.onClick, so the handler must
        // tell the buttons apart by the view. A null handler or any other id does nothing.
        if (i != 1) {
            if (i != 2) {
                return;
            }
            clickHandler = this.handler;
            if (clickHandler == null) {
                return;
            }
        } else {
            clickHandler = this.handler;
            if (clickHandler == null) {
                return;
            }
        }
        clickHandler.onClick(view);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 2, set by invalidateAll, attaches the listeners, and the constructor makes sure
        // that happens on the first pass.
        if ((j & 2) != 0) {
            this.firstButton.setOnClickListener(this.firstClickListener);
            this.secondButton.setOnClickListener(this.secondClickListener);
        }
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
        if (BR.clickHandler == variableId) {
            setClickHandler((ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is registered for observation, so field changes never trigger a rebind.
        return false;
    }
}
