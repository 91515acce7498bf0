/*
 * Binds the gender choice screen: four option TextViews get ClickHandler listeners, and every
 * click comes back through onItemClick to one ViewClickListener handler. setHandler stores the
 * handler and raises dirty bit 0x1, invalidateAll raises bit 0x2, and executeBindings attaches the
 * listeners only when 0x2 is set. onItemClick reads the handler field at click time, so replacing
 * the handler takes effect without reattaching any listener.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

public class ChooseGenderBinding extends ChooseProfilesFragmentBinding implements com.bravalia.qualetec.click.ClickHandler.ItemClickCallback {

    /**
     * The label, female label and or views are found by id into slots 5 to 7; slots 0 to 4 come
     * from the layout's binding tags.
     */
    private static final android.util.SparseIntArray
        sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.label, 5);
        sViewsWithIds.put(R.id.label_female, 6);
        sViewsWithIds.put(R.id.or, 7);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each listener is a ClickHandler carrying an id from 1 to 4, which onItemClick receives back
     * as sourceView.
     */
    private final android.view.View.OnClickListener firstClickListener;
    private final android.view.View.OnClickListener fourthClickListener;
    private final android.view.View.OnClickListener secondClickListener;
    private final android.view.View.OnClickListener thirdClickListener;

    private long dirtyFlags = -1L;

    public ChooseGenderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ChooseGenderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that inflation left on the bound views, so the tags are free for
        // app use.
        this.femaleOption.setTag(null);
        this.maleOption.setTag(null);
        this.otherOption.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.continueOption.setTag(null);

        root.setTag(R.id.dataBinding, this);
        firstClickListener = new com.bravalia.qualetec.click.ClickHandler(this, 3);
        fourthClickListener = new com.bravalia.qualetec.click.ClickHandler(this, 4);
        secondClickListener = new com.bravalia.qualetec.click.ClickHandler(this, 1);
        thirdClickListener = new com.bravalia.qualetec.click.ClickHandler(this, 2);
        // Runs after the four listeners are created, so the rebind it schedules never attaches a
        // null listener. It sets bit 0x2, which makes the first executeBindings attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this layout does not declare it.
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
    public void setHandler(com.bravalia.qualetec.ViewClickListener handler) {
        this.handler = handler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceView, android.view.View view) {
        // only the four listeners created in the constructor are forwarded
        switch(sourceView) {
            case 1:
            case 2:
            case 3:
            case 4: {
                // Copies the field to a local so that a setHandler(null) between the check and the
                // call cannot cause a NullPointerException.
                com.bravalia.qualetec.ViewClickListener handler = this.handler;
                if (handler != null) {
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation attaches the listeners; a setHandler call alone leaves them as
        // they are. Example: after setHandler on a clean binding, dirtyFlags is 0x1, and 0x1 & 0x2
        // is 0, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            // Female gets id 2, male id 1, other id 3 and continue id 4. All four reach the same
            // handler, which must tell them apart by the view.
            this.femaleOption.setOnClickListener(thirdClickListener);
            this.maleOption.setOnClickListener(secondClickListener);
            this.otherOption.setOnClickListener(firstClickListener);
            this.continueOption.setOnClickListener(fourthClickListener);
        }
    }
}
