/*
 * Shows one MatchMakingDetails object. This covers yes/no texts for the Ashtakoota, Manglik, Rajju
 * and Vedha statuses, the received Ashtakoota points, and the male and female Manglik percentages
 * as both progress bars and text. setDetails stores the object and sets a dirty bit.
 * executeBindings then reads every nested value with null checks, falling back to false or 0.0,
 * and hands each value to a BindingAdapters method. All nine views are refreshed together whenever
 * new details or a full invalidation is pending.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.kundali.data.network.models.response.Ashtakoota;
import com.bravalia.qualetec.kundali.data.network.models.response.Manglik;
import com.bravalia.qualetec.kundali.data.network.models.response.MatchMakingDetails;
import com.bravalia.qualetec.kundali.data.network.models.response.RajjuDosha;
import com.bravalia.qualetec.kundali.data.network.models.response.VedhaDosha;
import com.bravalia.qualetec.kundali.ui.BindingAdapters;

public class FragmentMatchMakingBindingImpl extends FragmentMatchMakingBinding {

private static final SparseIntArray viewIndexMap = new SparseIntArray();

static{
    // Slots found by id. The loader view becomes layoutContent, progress becomes layoutOuter, and
    // progress_manglik becomes layoutInner in the super call.
    viewIndexMap.put(R.id.loader, 10);
    viewIndexMap.put(R.id.progress_manglik, 11);
    viewIndexMap.put(R.id.progress, 12);
}
/**
 * Bit 0x1 is set by setDetails and bit 0x8 by invalidateAll; executeBindings reacts to either
 * through the mask 0x9. The initial -1 is replaced by 0x8 in the constructor.
 */
private long mDirtyFlags = -1L;
private final ScrollView scrollView;
private final TextView textAshtakootaStatus;
private final TextView textReceivedPoints;
private final TextView textManglikStatus;
private final TextView textRajjuStatus;
private final TextView textVedhaStatus;

public FragmentMatchMakingBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIndexMap));
}

// Views are mapped once and handed to the constructor that does the work
private FragmentMatchMakingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 4 to 7 hold the male and female progress bars and percentage texts. Slots 1 to 3, 8
    // and 9 are the status texts kept privately below.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[10]
        , (ConstraintLayout) bindings[12]
        , (ProgressBar) bindings[6]
        , (ProgressBar) bindings[4]
        , (ConstraintLayout) bindings[11]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.textAshtakootaStatus = (TextView) bindings[1];
        this.textAshtakootaStatus.setTag(null);
        this.textReceivedPoints = (TextView) bindings[2];
        this.textReceivedPoints.setTag(null);
        this.textManglikStatus = (TextView) bindings[3];
        this.textManglikStatus.setTag(null);
        this.textRajjuStatus = (TextView) bindings[8];
        this.textRajjuStatus.setTag(null);
        this.textVedhaStatus = (TextView) bindings[9];
        this.textVedhaStatus.setTag(null);
        this.progressFemale.setTag(null);
        this.progressMale.setTag(null);
        this.textFemalePercent.setTag(null);
        this.textMalePercent.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            // Replaces all flags with 0x8, the full-refresh bit.
            mDirtyFlags = 0x8L;
    }
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

@Override
public void setDetails(MatchMakingDetails Details) {
    this.mDetails = Details;
    synchronized(this) {
        // The field is assigned before the bit, so the next pass reads the new object.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(56);
    requestRebind();
}
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id is rejected with false.
        if (BR.details == variableId) {
            setDetails((MatchMakingDetails) variable);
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Read outside the lock. A setDetails after this line is still picked up, because it sets its
    // bit again and requests another pass.
    MatchMakingDetails details = mDetails;
    double ashtakootaReceivedPoints = 0.0;
    boolean ashtakootaStatus = false;
    // Example: a fresh binding has flags 0x8, and 0x8 & 0x9 = 8, so the views are filled even
    // while details is still null. Once a pass has cleared the flags, a pass with flags 0 gives 0
    // and touches nothing.
    long detailsDirty = dirtyFlags & 0x9L;
    boolean rajjuDoshaStatus;
    boolean manglikStatus;
    double manglikFemalePercentage;
    double manglikMalePercentage;
    boolean vedhaDoshaStatus;

    if (detailsDirty != 0) {
        RajjuDosha detailsGetRajjuDosha = null;
        Manglik detailsGetManglik;
        VedhaDosha detailsGetVedhaDosha;
        Ashtakoota detailsGetAshtakoota;

        // With no details, every part stays null and the defaults below apply.
        if (details != null) {
            detailsGetRajjuDosha = details.getRajju_dosha();
            detailsGetManglik = details.getManglik();
            detailsGetVedhaDosha = details.getVedha_dosha();
            detailsGetAshtakoota = details.getAshtakoota();
        } else {
            detailsGetManglik = null;
            detailsGetVedhaDosha = null;
            detailsGetAshtakoota = null;
        }

        // A missing part yields false, so its text shows the adapter's output for false instead of
        // throwing.
        rajjuDoshaStatus = detailsGetRajjuDosha != null ? detailsGetRajjuDosha.getStatus() : false;

        if (detailsGetManglik != null) {
            manglikStatus = detailsGetManglik.getStatus();
            manglikFemalePercentage = detailsGetManglik.getFemale_percentage();
            manglikMalePercentage = detailsGetManglik.getMale_percentage();
        } else {
            manglikFemalePercentage = 0.0;
            manglikMalePercentage = 0.0;
            manglikStatus = false;
        }

        vedhaDoshaStatus = detailsGetVedhaDosha != null ? detailsGetVedhaDosha.getStatus() : false;

        // Without an Ashtakoota part, the points and status keep their initial 0.0 and false.
        if (detailsGetAshtakoota != null) {
            ashtakootaReceivedPoints = detailsGetAshtakoota.getReceived_points();
            ashtakootaStatus = detailsGetAshtakoota.getStatus();
        }
    } else {
        // These defaults only satisfy definite assignment; they are never shown, because the view
        // updates below run under the same condition.
        manglikFemalePercentage = 0.0;
        manglikMalePercentage = 0.0;
        rajjuDoshaStatus = false;
        vedhaDoshaStatus = false;
        manglikStatus = false;
    }
    // Points and percentages go through bindDoubleText, and the percentages also through
    // bindProgress; formatting and scaling are up to BindingAdapters.
    if (detailsDirty != 0) {
        BindingAdapters.bindYesNoText(this.textAshtakootaStatus, ashtakootaStatus);
        BindingAdapters.bindDoubleText(this.textReceivedPoints, ashtakootaReceivedPoints);
        BindingAdapters.bindYesNoText(this.textManglikStatus, manglikStatus);
        BindingAdapters.bindYesNoText(this.textRajjuStatus, rajjuDoshaStatus);
        BindingAdapters.bindYesNoText(this.textVedhaStatus, vedhaDoshaStatus);
        BindingAdapters.bindProgress(this.progressFemale, manglikFemalePercentage);
        BindingAdapters.bindProgress(this.progressMale, manglikMalePercentage);
        BindingAdapters.bindDoubleText(this.textFemalePercent, manglikFemalePercentage);
        BindingAdapters.bindDoubleText(this.textMalePercent, manglikMalePercentage);
    }
}
}
