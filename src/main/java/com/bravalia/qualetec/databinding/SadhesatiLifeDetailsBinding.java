/*
 * Binds the Sadhesati life details layout to a SandeshastiLifeDetailsBase value, read as a list of
 * SandeshtiBaseItem entries. Only the first entry's summary, date, retrograde flag, moon sign,
 * saturn sign and type are shown. setDetails stores the value, sets bit 1 and requests a rebind;
 * invalidateAll sets bit 2. executeBindings refreshes all six text views whenever either bit is
 * set.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.kundali.data.network.models.response.SandeshastiLifeDetailsBase;
import com.bravalia.qualetec.kundali.data.network.models.response.SandeshtiBaseItem;
import com.bravalia.qualetec.kundali.ui.BindingAdapters;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public class SadhesatiLifeDetailsBinding extends SadhesatiLifeDetailsBaseBinding {

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private final LinearLayout root2;
    private final TextView tvDate;
    private final TextView tvMoonSign;
    private final TextView tvRetrograde;
    private final TextView tvSaturnSign;
    private final TextView tvType;
    private final TextView tvSummary;
    private long dirtyFlags = -1L;

    static {
        // Only the loader is found by id, in slot 7; the root and the six text views fill slots 0
        // to 6.
        VIEW_IDS.put(R.id.loader, 7);
    }

    public SadhesatiLifeDetailsBinding(DataBindingComponent component, View root) {
        // Eight slots: 0 is the LinearLayout root, 1 to 6 the text views, and 7 the loader.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, VIEW_IDS));
    }

    private SadhesatiLifeDetailsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Only the loader goes to the parent as a public view; the root and the text views stay
        // private here.
        super(component, root, 0, (LinearLayout) bindings[7]);
        root2 = (LinearLayout) bindings[0];
        root2.setTag(null);
        tvSummary = (TextView) bindings[1];
        tvSummary.setTag(null);
        tvDate = (TextView) bindings[2];
        tvDate.setTag(null);
        tvRetrograde = (TextView) bindings[3];
        tvRetrograde.setTag(null);
        tvMoonSign = (TextView) bindings[4];
        tvMoonSign.setTag(null);
        tvSaturnSign = (TextView) bindings[5];
        tvSaturnSign.setTag(null);
        tvType = (TextView) bindings[6];
        tvType.setTag(null);
        // Here root is the View parameter, the same view captured as root2, and it is tagged with
        // this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full pass; executeBindings tests mask 3, so either this bit or the
            // setter's bit refreshes the views.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Other ids return false, so callers know the variable belongs elsewhere.
        if (BR.details == variableId) {
            setDetails((SandeshastiLifeDetailsBase) variable);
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
    public void setDetails(SandeshastiLifeDetailsBase details) {
        // The value is stored without any observer registration. Edits to the list after this call
        // show only after another setDetails or an invalidateAll.
        this.details = details;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long ldirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter called during the pass
            // schedules another one.
            ldirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The details value is read as an ArrayList of SandeshtiBaseItem; a null value stays null
        // through the cast.
        ArrayList<SandeshtiBaseItem> items = (ArrayList<SandeshtiBaseItem>) details;
        SandeshtiBaseItem item = null;
        String type = null;
        String summary = null;
        String date = null;
        String moonSign = null;
        String saturnSign = null;
        boolean retrograde = false;
        if ((ldirtyFlags & 3L) != 0L) {
            // A null or empty list leaves item null, while a list of three entries still binds
            // only entry 0.
            if (items != null && !items.isEmpty()) {
                item = items.get(0);
            }
            // With no item, every text is set to null and the retrograde view receives false.
            if (item != null) {
                saturnSign = item.getSaturn_sign();
                moonSign = item.getMoon_sign();
                date = item.getDate();
                retrograde = item.is_saturn_retrograde();
                type = item.getType();
                summary = item.getSummary();
            }
        }
        if ((ldirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(tvSummary, summary);
            TextViewBindingAdapter.setText(tvDate, date);
            // The retrograde flag is a boolean, so it goes through bindYesNoText rather than
            // setText.
            BindingAdapters.bindYesNoText(tvRetrograde, retrograde);
            TextViewBindingAdapter.setText(tvMoonSign, moonSign);
            TextViewBindingAdapter.setText(tvSaturnSign, saturnSign);
            TextViewBindingAdapter.setText(tvType, type);
        }
    }
}
