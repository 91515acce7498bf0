/*
 * Fills ten text views of a match report from one AshtakootDetails value: eight koot lines, a
 * total line and a conclusion. The views are found once by id through VIEW_IDS and go into the
 * loader field and the texts array, whose positions follow the order of that map. Setting the
 * details, through the setter or through setVariable, marks the binding dirty and schedules a
 * rebind. executeBindings then rewrites every text from the current value, and points formats each
 * point line.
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
import com.bravalia.qualetec.kundali.data.network.models.response.AshtakootDetails;

/**
 * Binds fragment_ashta_koot: the points of the eight koots of a match, their total and the conclusion.
 */
public class FragmentAshtaKootBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, 1 is the loader and
     * 2 to 11 are the texts, so texts[i] comes from slot i + 2, from varna at texts[0] through the
     * conclusion at texts[9].
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.loader, 1);
        VIEW_IDS.put(R.id.tv_varna, 2);
        VIEW_IDS.put(R.id.tv_vashya, 3);
        VIEW_IDS.put(R.id.tv_tara, 4);
        VIEW_IDS.put(R.id.tv_yoni, 5);
        VIEW_IDS.put(R.id.tv_maitri, 6);
        VIEW_IDS.put(R.id.tv_gan, 7);
        VIEW_IDS.put(R.id.tv_bhakut, 8);
        VIEW_IDS.put(R.id.tv_nadi, 9);
        VIEW_IDS.put(R.id.tv_total, 10);
        VIEW_IDS.put(R.id.tv_conclusion, 11);
    }

    public final LinearLayout loader;
    /**
     * Has ten entries, one for each text view id in VIEW_IDS after the loader. Adding a koot needs
     * a new map entry, a larger size here, a larger slot count in mapBindings and a new index in
     * executeBindings.
     */
    private final TextView[] texts = new TextView[10];
    private AshtakootDetails ashtakootDetails;
    private long mDirtyFlags = -1L;

    public FragmentAshtaKootBinding(DataBindingComponent component, View root) {
        // Asks mapBindings for twelve slots: the root, the loader and ten text views.
        this(component, root, mapBindings(component, root, 12, null, VIEW_IDS));
    }

    private FragmentAshtaKootBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        loader = (LinearLayout) bindings[1];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = (TextView) bindings[i + 2];
        }
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Inflates fragment_ashta_koot with the default binding component and returns its binding.
     * attachToRoot decides whether the inflated view is added to root.
     */
    public static FragmentAshtaKootBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentAshtaKootBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ashta_koot, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public AshtakootDetails getAshtakootDetails() {
        return ashtakootDetails;
    }

    public void setAshtakootDetails(AshtakootDetails ashtakootDetails) {
        this.ashtakootDetails = ashtakootDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ashtakootDetails);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidate-all bit. executeBindings ignores which bits are set and
            // rebinds every text, so the 0x1 and 0x2 bits differ only in which call raised them.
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
        if (variableId == BR.ashtakootDetails) {
            setAshtakootDetails((AshtakootDetails) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Joins a label with the received and total points, both printed as doubles. For example,
     * points("Varna", 1, 1) gives "Varna: 1.0 / 1.0".
     */
    private static String points(String koot, double received, double total) {
        return koot + ": " + received + " / " + total;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Read once, so all ten texts come from the same value. With null, every text is cleared.
        // A non-null value must have every koot, its total and its conclusion non-null, because
        // each one is dereferenced directly.
        AshtakootDetails value = ashtakootDetails;
        TextViewBindingAdapter.setText(texts[0], value == null ? null : points(value.getVarna().getDescription(), value.getVarna().getReceived_points(), value.getVarna().getTotal_points()));
        TextViewBindingAdapter.setText(texts[1], value == null ? null : points(value.getVashya().getDescription(), value.getVashya().getReceived_points(), value.getVashya().getTotal_points()));
        TextViewBindingAdapter.setText(texts[2], value == null ? null : points(value.getTara().getDescription(), value.getTara().getReceived_points(), value.getTara().getTotal_points()));
        TextViewBindingAdapter.setText(texts[3], value == null ? null : points(value.getYoni().getDescription(), value.getYoni().getReceived_points(), value.getYoni().getTotal_points()));
        TextViewBindingAdapter.setText(texts[4], value == null ? null : points(value.getMaitri().getDescription(), value.getMaitri().getReceived_points(), value.getMaitri().getTotal_points()));
        TextViewBindingAdapter.setText(texts[5], value == null ? null : points(value.getGan().getDescription(), value.getGan().getReceived_points(), value.getGan().getTotal_points()));
        TextViewBindingAdapter.setText(texts[6], value == null ? null : points(value.getBhakut().getDescription(), value.getBhakut().getReceived_points(), value.getBhakut().getTotal_points()));
        TextViewBindingAdapter.setText(texts[7], value == null ? null : points(value.getNadi().getDescription(), value.getNadi().getReceived_points(), value.getNadi().getTotal_points()));
        TextViewBindingAdapter.setText(texts[8], value == null ? null : points("Total", value.getTotal().getReceived_points(), value.getTotal().getTotal_points()));
        TextViewBindingAdapter.setText(texts[9], value == null ? null : value.getConclusion().getReport());
    }
}
