/*
 * Shows a MatchPercentage on the match result screen: a verdict text for whether the match is
 * good, plus five scores, each drawn both as a progress bar and as a number. setMatchPercentage
 * stores the value and sets bit 0x1, invalidateAll sets 0x8, and executeBindings runs its update
 * when either bit is set. The update reads all six values and then pushes them through
 * BindingAdapters. Views go into an eighteen-slot array: six are looked up by id and the others
 * fill the remaining slots.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.kundali.ui.BindingAdapters;

public class MatchResultBindingImpl extends MatchResultBinding {

    private static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        // The ids fill slots 12 to 17, the loader and five ConstraintLayout containers. The bars
        // sit at even slots 2 to 10 and the score texts at odd slots 3 to 11.
        viewIdIndexes.put(R.id.loader, 12);
        viewIdIndexes.put(R.id.progress, 13);
        viewIdIndexes.put(R.id.progress_manglik, 14);
        viewIdIndexes.put(R.id.progress_match, 15);
        viewIdIndexes.put(R.id.progress_rajju, 16);
        viewIdIndexes.put(R.id.progress_vedha, 17);
    }
    // views
    private final android.widget.ScrollView verdictText1;
    private final android.widget.TextView mboundView1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public MatchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, viewIdIndexes));
    }
    private MatchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order; slots 0 and 1 are not passed, because
        // this class keeps them itself.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root ScrollView, held under the name verdictText1; slot 1 is the TextView
        // that receives the verdict.
        this.verdictText1 = (android.widget.ScrollView) bindings[0];
        this.verdictText1.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the tags of the ten score views once they are mapped.
        this.ashtakootaProgress.setTag(null);
        this.manglikProgress.setTag(null);
        this.matchProgress.setTag(null);
        this.rajjuProgress.setTag(null);
        this.vedhaProgress.setTag(null);
        this.ashtakootaText.setTag(null);
        this.manglikText.setTag(null);
        this.matchText.setTag(null);
        this.rajjuText.setTag(null);
        this.vedhaText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; 0x1 marks a new MatchPercentage, and
                // executeBindings tests both with the mask 0x9.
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
    public void setMatchPercentage(com.bravalia.qualetec.kundali.data.network.models.response.MatchPercentage MatchPercentage) {
        this.matchPercentage = MatchPercentage;
        synchronized(this) {
            // ORing keeps a pending 0x8 refresh instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.matchPercentage == variableId) {
            setMatchPercentage((com.bravalia.qualetec.kundali.data.network.models.response.MatchPercentage) variable);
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
            // The snapshot and the clear share one lock, so a setter that runs during binding sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int rajjuMatchPercentage = 0;
        boolean isMatchGood = false;
        int MatchPercentageMangalikMatchPercentage = 0;
        int vedhaMatchPercentage = 0;
        int matchPercentageMatchPercentage = 0;
        int MatchPercentageAshtakootaPercentage = 0;
        com.bravalia.qualetec.kundali.data.network.models.response.MatchPercentage matchPercentage = this.matchPercentage;

        // Example: a fresh binding has 0x8, and 0x8 & 0x9 = 0x8, so the values are read; a later
        // setter alone gives 0x1 & 0x9 = 0x1, which also passes.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null MatchPercentage, every score stays 0 and isMatchGood stays false, so
                // the adapters receive those defaults and do not leave old values in place.
                if (matchPercentage != null) {
                    // read matchPercentage.is_match_good
                    isMatchGood = matchPercentage.is_match_good();
                    // read matchPercentage.rajju_match_percentage
                    rajjuMatchPercentage = matchPercentage.getRajju_match_percentage();
                    // read matchPercentage.vedha_match_percentage
                    vedhaMatchPercentage = matchPercentage.getVedha_match_percentage();
                    // read matchPercentage.manglik_match_percentage
                    MatchPercentageMangalikMatchPercentage = matchPercentage.getManglik_match_percentage();
                    // read matchPercentage.ashtakoota_percentage
                    MatchPercentageAshtakootaPercentage = matchPercentage.getAshtakoota_percentage();
                    // read matchPercentage.match_percentage
                    matchPercentageMatchPercentage = matchPercentage.getMatch_percentage();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Each score is pushed twice, once to its bar and once to its text, from the same int,
            // so the two cannot disagree after a pass.
            BindingAdapters.bindYesNoText(this.mboundView1, isMatchGood);
            BindingAdapters.bindProgress(this.ashtakootaProgress, MatchPercentageAshtakootaPercentage);
            BindingAdapters.bindProgress(this.manglikProgress, MatchPercentageMangalikMatchPercentage);
            BindingAdapters.bindProgress(this.matchProgress, matchPercentageMatchPercentage);
            BindingAdapters.bindProgress(this.rajjuProgress, rajjuMatchPercentage);
            BindingAdapters.bindProgress(this.vedhaProgress, vedhaMatchPercentage);
            BindingAdapters.bindIntText(this.ashtakootaText, MatchPercentageAshtakootaPercentage);
            BindingAdapters.bindIntText(this.manglikText, MatchPercentageMangalikMatchPercentage);
            BindingAdapters.bindIntText(this.matchText, matchPercentageMatchPercentage);
            BindingAdapters.bindIntText(this.rajjuText, rajjuMatchPercentage);
            BindingAdapters.bindIntText(this.vedhaText, vedhaMatchPercentage);
        }
    }
}
