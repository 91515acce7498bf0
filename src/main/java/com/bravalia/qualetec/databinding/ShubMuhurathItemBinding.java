/*
 * Shows a ShubMuhuruthBean on a card, with the date as plain text and the nakshatra, tithi and
 * muhurat lists through ListTextAdapter.setListText. The bean is registered as observable field 0.
 * Besides setBean, a whole-bean change or a change to property id 55 reported by the bean also
 * reaches onFieldChange and sets a dirty bit. executeBindings then decides which views to rewrite
 * for each bit. The date is refreshed on any change, but the three lists only when the bean itself
 * changed or on a full refresh.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.shubmuhurath.ShubMuhuruthBean;

import java.util.List;

public class ShubMuhurathItemBinding extends ShubMuhurathBaseBinding {

    private final CardView root;
    /**
     * Bit 1 means the bean was replaced or changed as a whole, bit 2 means property 55 changed,
     * and bit 4 means a full refresh.
     */
    private long dirtyFlags;

    public ShubMuhurathItemBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, null));
    }

    private ShubMuhurathItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The 1 is the count of local observed fields, used for the bean. bindings[2] becomes
        // muhuratView, while bindings[3] and bindings[4] become nakshatraView and tithiView.
        super(_bindingComponent, _root, 1, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.root = (CardView) bindings[0];
        this.root.setTag(null);
        this.dateView.setTag(null);
        this.nakshatraView.setTag(null);
        this.tithiView.setTag(null);
        this.muhuratView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((ShubMuhuruthBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        // Only field 0, the bean, is observed. A true result from here makes the library schedule
        // a rebind.
        return onChangeBeanField((ShubMuhuruthBean) obj, i2);
    }

    private boolean onChangeBeanField(ShubMuhuruthBean shubMuhuruthBean, int i) {
        boolean changed;
        // Property id 0 means the whole bean changed and is treated like setBean. Id 55 sets bit
        // 2, and any other property is ignored.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i != 55) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2;
                changed = true;
            }
            return changed;
        }
    }

    @Override // com.bravalia.qualetec.databinding.ShubMuhurathBaseBinding
    public void setBean(ShubMuhuruthBean shubMuhuruthBean) {
        // Moves the observer from the previous bean to this one before storing it; a null bean
        // only drops the observer.
        updateRegistration(0, shubMuhuruthBean);
        this.bean = shubMuhuruthBean;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(118);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShubMuhuruthBean shubMuhuruthBean = this.bean;
        // Example: when only property 55 changed, dirty is 2. 7 & 2 is nonzero, so the date is
        // read again, but 5 & 2 is 0, so the lists keep their current text.
        long beanDirty = 7 & dirty;
        List<String> muhurat;
        List<String> nakshatra;
        List<String> tithi;
        String date;
        if (beanDirty != 0) {
            // A null bean passes null lists and a null date, which clears all four views.
            if ((dirty & 5) != 0 && shubMuhuruthBean != null) {
                muhurat = shubMuhuruthBean.getMuhurat();
                nakshatra = shubMuhuruthBean.getNakshatra();
                tithi = shubMuhuruthBean.getTithi();
            } else {
                muhurat = null;
                nakshatra = null;
                tithi = null;
            }
            date = shubMuhuruthBean != null ? shubMuhuruthBean.getDate() : null;
        } else {
            date = null;
            muhurat = null;
            nakshatra = null;
            tithi = null;
        }
        if (beanDirty != 0) {
            TextViewBindingAdapter.setText(this.dateView, date);
        }
        if ((dirty & 5) != 0) {
            com.binding.adapter.text.ListTextAdapter.setListText(this.nakshatraView, nakshatra, null);
            com.binding.adapter.text.ListTextAdapter.setListText(this.tithiView, tithi, null);
            com.binding.adapter.text.ListTextAdapter.setListText(this.muhuratView, muhurat, null);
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
            // Bit 4 lies inside both masks, 7 and 5, so every view is written on the next pass.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
