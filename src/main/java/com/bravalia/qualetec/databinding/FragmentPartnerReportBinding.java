/*
 * Shows the report text of a PartnerDetails value. The loader and the report TextView are found by
 * id, and the report view is held in a one-element array filled from slot 2 onward.
 * setPartnerDetails, or setVariable with BR.partnerDetails, stores the value, sets a dirty bit and
 * schedules a rebind. executeBindings then writes the report, or null when no value is set.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.kundali.data.network.models.response.PartnerDetails;

/**
 * Binds fragment_partner_report: the partner report text of a match.
 */
public class FragmentPartnerReportBinding extends ViewDataBinding {
    /**
     * R.id.loader maps to slot 1 and tv_report to slot 2; slot 0 is the root, found by its binding
     * tag.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.loader, 1);
        VIEW_IDS.put(R.id.tv_report, 2);
    }

    public final LinearLayout loader;
    /**
     * texts[i] is filled from slot i + 2, so a larger array needs ids at slots 3, 4 and so on, and
     * a matching slot count passed to mapBindings.
     */
    private final TextView[] texts = new TextView[1];
    private PartnerDetails partnerDetails;
    /**
     * 0x1 means the partner details changed; 0x2 means a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentPartnerReportBinding(DataBindingComponent component, View root) {
        // Three slots: root, loader and report view.
        this(component, root, mapBindings(component, root, 3, null, VIEW_IDS));
    }

    private FragmentPartnerReportBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        loader = (LinearLayout) bindings[1];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = (TextView) bindings[i + 2];
        }
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass, so the report view is written even if no value is ever set.
        invalidateAll();
    }

    public static FragmentPartnerReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates R.layout.fragment_partner_report and returns the binding
        // registered for that layout; the cast depends on that layout mapping to this class.
        return (FragmentPartnerReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_partner_report, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public PartnerDetails getPartnerDetails() {
        return partnerDetails;
    }

    public void setPartnerDetails(PartnerDetails partnerDetails) {
        // The value is stored before the bit is set, so the scheduled pass reads the new details.
        this.partnerDetails = partnerDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.partnerDetails);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.partnerDetails) {
            setPartnerDetails((PartnerDetails) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because the single text view is rewritten on
        // every pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        PartnerDetails value = partnerDetails;
        // A null value gives the view null text.
        TextViewBindingAdapter.setText(texts[0], value == null ? null : value.getReport());
    }
}
