/*
 * Binds a scrolling details screen to one SandeshasticurrentDetails object. Seven text views show
 * its fields, either as plain text or, for the two boolean values, through
 * BindingAdapters.bindYesNoText. setSadhesatiDetails stores the object in the parent's
 * mSadhesatiDetails field, sets dirty bit 1 and requests a rebind; invalidateAll sets bit 2.
 * executeBindings reads every field at once and writes all seven views whenever either bit is set,
 * while the loader layout goes to the parent as a public view.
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
import com.bravalia.qualetec.kundali.data.network.models.response.SandeshasticurrentDetails;
import com.bravalia.qualetec.kundali.ui.BindingAdapters;

@SuppressWarnings("unchecked")
public class SadhesatiCurrentDetailsBinding extends SadhesatiCurrentStatusBinding {

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private final ScrollView scrollView;
    private final TextView tvConsiderationDate;
    private final TextView tvMoonSign;
    private final TextView tvSaturnRetrograde;
    private final TextView tvSaturnSign;
    private final TextView tvSadhesatiStatus;
    private final TextView tvUndergoingSadhesati;
    private final TextView tvWhatIsSadhesati;
    private long dirtyFlags = -1L;

    static {
        // Only the loader is found by id, in slot 8. Slots 0 to 7 are the root and the seven text
        // views, which the constructor captures one by one.
        VIEW_IDS.put(R.id.loader, 8);
    }

    public SadhesatiCurrentDetailsBinding(DataBindingComponent component, View root) {
        // Nine slots: the root, seven bound text views and the loader.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, VIEW_IDS));
    }

    private SadhesatiCurrentDetailsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (LinearLayout) bindings[8]);
        scrollView = (ScrollView) bindings[0];
        // Each captured view has its tag cleared once it is held in a field.
        scrollView.setTag(null);
        tvWhatIsSadhesati = (TextView) bindings[1];
        tvWhatIsSadhesati.setTag(null);
        tvSadhesatiStatus = (TextView) bindings[2];
        tvSadhesatiStatus.setTag(null);
        tvConsiderationDate = (TextView) bindings[3];
        tvConsiderationDate.setTag(null);
        tvMoonSign = (TextView) bindings[4];
        tvMoonSign.setTag(null);
        tvSaturnSign = (TextView) bindings[5];
        tvSaturnSign.setTag(null);
        tvSaturnRetrograde = (TextView) bindings[6];
        tvSaturnRetrograde.setTag(null);
        tvUndergoingSadhesati = (TextView) bindings[7];
        tvUndergoingSadhesati.setTag(null);
        // Here root is the constructor's View parameter, the same view captured from slot 0 as
        // scrollView.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit; together with bit 1 from the setter it forms mask 3,
            // which executeBindings tests.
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
        // Other ids return false, so callers know the variable belongs to another binding.
        if (BR.sadhesatiDetails == variableId) {
            setSadhesatiDetails((SandeshasticurrentDetails) variable);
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
    public void setSadhesatiDetails(SandeshasticurrentDetails details) {
        // No observer is registered for the object, and onFieldChange always returns false.
        // Changes made inside the object after this call show only after another set or an
        // invalidateAll.
        this.mSadhesatiDetails = details;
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
            ldirtyFlags = dirtyFlags;
            // The flags are snapshotted and cleared under the lock, so a setter called during the
            // pass schedules a new one.
            dirtyFlags = 0L;
        }
        SandeshasticurrentDetails details = mSadhesatiDetails;
        String moonSign = null;
        boolean retrograde = false;
        String undergoing = null;
        String whatIs = null;
        String considerationDate = null;
        String saturnSign = null;
        boolean sadhesati = false;
        // With null details the locals keep their defaults, so all five texts are set to null and
        // both yes/no views receive false.
        if ((ldirtyFlags & 3L) != 0L && details != null) {
            moonSign = details.getMoon_sign();
            retrograde = details.is_saturn_retrograde();
            undergoing = details.is_undergoing_sadhesati();
            whatIs = details.getWhat_is_sadhesati();
            considerationDate = details.getConsideration_date();
            saturnSign = details.getSaturn_sign();
            sadhesati = details.getSadhesati_status();
        }
        if ((ldirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(tvWhatIsSadhesati, whatIs);
            // The status and the saturn retrograde value are booleans, so they go through
            // bindYesNoText rather than setText.
            BindingAdapters.bindYesNoText(tvSadhesatiStatus, sadhesati);
            TextViewBindingAdapter.setText(tvConsiderationDate, considerationDate);
            TextViewBindingAdapter.setText(tvMoonSign, moonSign);
            TextViewBindingAdapter.setText(tvSaturnSign, saturnSign);
            BindingAdapters.bindYesNoText(tvSaturnRetrograde, retrograde);
            TextViewBindingAdapter.setText(tvUndergoingSadhesati, undergoing);
        }
    }
}
