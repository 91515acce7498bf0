/*
 * Shows a PitraDosha on the pitra dosha screen. Its explanation text goes into a description
 * TextView, and its presence flag goes into a status TextView through
 * BindingAdapters.bindYesNoText. setPitraDosha sets bit 1 and invalidateAll sets bit 2, and
 * executeBindings writes both views when either bit is set. The loader and the three lists come
 * from the base class and are not touched here. Edits inside the PitraDosha object are not
 * observed, so setPitraDosha must be called again to refresh.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.kundali.data.network.models.response.PitraDosha;
import com.bravalia.qualetec.kundali.ui.BindingAdapters;
import com.bravalia.qualetec.kundali.ui.adapter.NoScrollListView;

public class PitraDoshaBinding extends PitraDoshaBaseBinding {

    /**
     * Slots 3 to 6 are found by view id. Slot 0 is the root, and slots 1 and 2 hold the
     * description and status texts, which gives 7 slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final TextView description;
    private final ScrollView root;
    private final TextView statusView;
    private long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.loader, 3);
        sViewsWithIds.put(R.id.lv_effects, 4);
        sViewsWithIds.put(R.id.lv_rules, 5);
        sViewsWithIds.put(R.id.lv_remidies, 6);
    }

    public PitraDoshaBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, null, sViewsWithIds));
    }

    private PitraDoshaBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0, (LinearLayout) bindings[3], (NoScrollListView) bindings[4], (NoScrollListView) bindings[5], (NoScrollListView) bindings[6]);
        // invalidateAll below replaces -1 with bit 2, so the first pass binds both views.
        this.dirtyFlags = -1;
        this.root = (ScrollView) bindings[0];
        this.root.setTag(null);
        this.description = (TextView) bindings[1];
        this.description.setTag(null);
        this.statusView = (TextView) bindings[2];
        this.statusView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // com.bravalia.qualetec.databinding.PitraDoshaBaseBinding
    public void setPitraDosha(PitraDosha pitraDosha2) {
        this.pitraDosha = pitraDosha2;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        boolean present;
        long dirty;
        String text;
        // Snapshotting and clearing under the lock keeps a setPitraDosha that runs during this
        // pass from being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PitraDosha dosha = this.pitraDosha;
        String whatIsDosha = null;
        long doshaDirty = dirty & 3;
        // A null PitraDosha clears the description and passes false for the status, the same as a
        // dosha that is not present.
        if (doshaDirty != 0) {
            if (dosha != null) {
                whatIsDosha = dosha.getWhat_is_pitri_dosha();
                present = dosha.is_pitri_dosha_present();
                text = whatIsDosha;
            } else {
                present = false;
                text = null;
            }
        } else {
            text = null;
            present = false;
        }
        // Example: after setPitraDosha, dirty is 1, and 1 & 3 is nonzero, so both views are
        // rewritten whether or not the content changed.
        if (doshaDirty != 0) {
            TextViewBindingAdapter.setText(this.description, text);
            BindingAdapters.bindYesNoText(this.statusView, present);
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
        if (BR.pitraDosha == variableId) {
            setPitraDosha((PitraDosha) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is registered for observation, so this never asks for a rebind.
        return false;
    }
}
