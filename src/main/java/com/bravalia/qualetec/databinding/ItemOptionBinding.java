/*
 * Wires click handling for an option row. Three ClickHandler instances, each with its own source
 * id, are attached to the icon and two text views. Each click comes back to onItemClick, which
 * forwards the clicked view to the current ViewClickListener. The listeners are attached on a
 * binding pass after invalidateAll. A handler set later needs no view update, because onItemClick
 * reads the handler field at click time.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.click.ClickHandler;

public class ItemOptionBinding extends ActivityProBinding implements ClickHandler.ItemClickCallback {

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Each listener wraps this binding with a fixed id, which lets onItemClick tell the sources
     * apart. All three are assigned before invalidateAll schedules the first pass, so
     * executeBindings finds them set.
     */
    private final android.view.View.OnClickListener secondClickListener;
    private final android.view.View.OnClickListener thirdClickListener;
    private final android.view.View.OnClickListener firstClickListener;

    private long dirtyFlags = -1L;

    public ItemOptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                );
        this.icon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        secondClickListener = new ClickHandler(this, 2);
        thirdClickListener = new ClickHandler(this, 3);
        firstClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone attaches the click listeners, so they are set again after each
                // full invalidation but not on a handler change.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable com.bravalia.qualetec.ViewClickListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x1 records the handler change, but executeBindings tests only 0x2, so this pass
            // leaves the listeners as they are. New clicks still reach the new handler through
            // onItemClick.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.bravalia.qualetec.ViewClickListener) variable);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Source ids map as 1 to the icon, 3 to the title text and 2 to the description text.
        if ((dirtyFlags & 0x2L) != 0) {
            this.icon.setOnClickListener(firstClickListener);
            this.titleText.setOnClickListener(thirdClickListener);
            this.descriptionText.setOnClickListener(secondClickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // only the three bound views forward their clicks
        if (sourceId != 1 && sourceId != 2 && sourceId != 3) {
            return;
        }
        // localize variables for thread safety
        com.bravalia.qualetec.ViewClickListener handler = this.handler;


        // If no handler is set, the click is dropped. Example: clicking the description sends
        // sourceId 2, which passes the id check, and reaches handler.onClick with the description
        // view only when handler is non-null.
        boolean handlerJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onClick(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
