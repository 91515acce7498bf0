/*
 * Shows a mangalik match: the two profile names, each side's mangalik percentage after
 * cancellation as a progress bar, a status line and report per side, and the conclusion report.
 * Three variables (details, male profile, female profile) each own a dirty bit. Their setters
 * store the value, set the bit and schedule a rebind. executeBindings then rewrites the bound
 * views from the current fields, whichever bit was set, and uses the status helper to build the
 * two status lines.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.kundali.ui.BindingAdapters;

/**
 * Binds fragment_match_mangalik: the two profiles, their mangalik bars and the report texts.
 */
public class FragmentMatchMangalikBinding2 extends FragmentMatchMangalikBinding {

    /**
     * Only the loader is found by id, in slot 21; slots 0 to 20 come from the layout's binding
     * tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loader, 21);
    }

    /**
     * The root ScrollView from slot 0, held here because the base constructor receives slots 1 to
     * 21 only.
     */
    private final android.widget.ScrollView mboundView0;
    /**
     * Bits: 0x1 details, 0x2 male profile, 0x4 female profile, 0x8 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentMatchMangalikBinding2(DataBindingComponent bindingComponent, View root) {
        // 22 slots: the root at 0, the tagged views at 1 to 20 and the loader at 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private FragmentMatchMangalikBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the base class constructor's parameters. If the
        // layout tags or this list are reordered, text goes to the wrong view or a cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            );
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[12]).setTag(null);
        ((View) bindings[13]).setTag(null);
        ((View) bindings[14]).setTag(null);
        ((View) bindings[15]).setTag(null);
        ((View) bindings[16]).setTag(null);
        ((View) bindings[17]).setTag(null);
        ((View) bindings[18]).setTag(null);
        ((View) bindings[19]).setTag(null);
        ((View) bindings[20]).setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Registers the binding on the root so DataBindingUtil.getBinding(root) returns it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 sits above the three variable bits, so a full invalidation can be told apart
            // from a change to any one variable.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. A value of the wrong type for a known id makes the cast throw
        // ClassCastException.
        if (BR.details == variableId) {
            setDetails((com.bravalia.qualetec.kundali.data.network.models.response.MatchMangalikDetails) variable);
        }
        else if (BR.maleProfile == variableId) {
            setMaleProfile((com.bravalia.qualetec.kundali.data.local.models.Profile) variable);
        }
        else if (BR.femaleProfile == variableId) {
            setFemaleProfile((com.bravalia.qualetec.kundali.data.local.models.Profile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetails(com.bravalia.qualetec.kundali.data.network.models.response.MatchMangalikDetails details) {
        // The value is stored before the bit is set, so the rebind that the bit schedules reads
        // the new details.
        this.mDetails = details;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.details);
        super.requestRebind();
    }

    @Override
    public void setMaleProfile(com.bravalia.qualetec.kundali.data.local.models.Profile maleProfile) {
        this.mMaleProfile = maleProfile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.maleProfile);
        super.requestRebind();
    }

    @Override
    public void setFemaleProfile(com.bravalia.qualetec.kundali.data.local.models.Profile femaleProfile) {
        this.mFemaleProfile = femaleProfile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.femaleProfile);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the null check and every later read use the same
        // object even if setDetails runs meanwhile.
        com.bravalia.qualetec.kundali.data.network.models.response.MatchMangalikDetails details = mDetails;
        // The names are bound before the details check, so they update even while the details are
        // still null.
        TextViewBindingAdapter.setText(this.textMaleName, mMaleProfile == null ? null : mMaleProfile.getName());
        TextViewBindingAdapter.setText(this.textFemaleName, mFemaleProfile == null ? null : mFemaleProfile.getName());
        // With no details, the bars, status lines and reports keep whatever they showed last.
        if (details == null) {
            return;
        }
        // Each bar gets that side's percentage after cancellation; BindingAdapters.bindProgress
        // decides how the double becomes progress.
        BindingAdapters.bindProgress(this.progressMale, details.getMale().getPercentage_manglik_after_cancellation());
        BindingAdapters.bindProgress(this.progressFemale, details.getFemale().getPercentage_manglik_after_cancellation());
        // The male status line goes to textHeadline and the female one to textPercent. Each is
        // prefixed with its profile's name when that profile is set.
        TextViewBindingAdapter.setText(this.textHeadline, status(mMaleProfile, details.getMale().getManglik_status(), details.getMale().getPercentage_manglik_after_cancellation()));
        // The male report goes to textDescription, the female report to textDetail and the
        // conclusion report to textFooter.
        TextViewBindingAdapter.setText(this.textDescription, details.getMale().getManglik_report());
        TextViewBindingAdapter.setText(this.textPercent, status(mFemaleProfile, details.getFemale().getManglik_status(), details.getFemale().getPercentage_manglik_after_cancellation()));
        TextViewBindingAdapter.setText(this.textDetail, details.getFemale().getManglik_report());
        TextViewBindingAdapter.setText(this.textFooter, details.getConclusion().getReport());
    }

    /**
     * Joins an optional name prefix, the status and the percentage. With a profile named N, status
     * S and percentage 37.5 it gives "N: S, 37.5%", and with a null profile the same values give
     * "S, 37.5%". The percentage uses Java's default double-to-string, so 50 shows as "50.0%".
     */
    private static String status(com.bravalia.qualetec.kundali.data.local.models.Profile profile, String status, double percentage) {
        return (profile == null ? "" : profile.getName() + ": ") + status + ", " + percentage + "%";
    }
}
