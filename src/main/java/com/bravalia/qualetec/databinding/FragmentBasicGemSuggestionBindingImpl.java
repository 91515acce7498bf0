/*
 * Shows one BasicGemDetails object as 21 text views in a scrolling form: seven each for the
 * benefic, life and lucky sections (name, gem deity, semi gem, wear day, wear metal, weight caret
 * and wear finger). setGemDetails stores the object, sets a dirty bit and requests a rebind.
 * executeBindings later takes the bits under the lock, pulls every string out of the three
 * sections and writes all 21 views in one pass. A missing object or section leaves its values
 * null. The loader view is mapped by id only and is never bound here.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.kundali.data.network.models.response.BENEFIC;
import com.bravalia.qualetec.kundali.data.network.models.response.BasicGemDetails;
import com.bravalia.qualetec.kundali.data.network.models.response.LIFE;
import com.bravalia.qualetec.kundali.data.network.models.response.LUCKY;

public class FragmentBasicGemSuggestionBindingImpl extends FragmentBasicGemSuggestionBinding {

    /**
     * Maps views that carry an id but no binding expression to their slot in the bindings array;
     * here only the loader, which lands in slot 22.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loader, 22);
    }

    /**
     * Bit 0x1 marks a new gemDetails and 0x2 a full invalidation. The all-bits starting value is
     * replaced by 0x2 when the constructor ends with invalidateAll.
     */
    private long dirtyFlags = -1;
    /**
     * Slot 0, the root view of the layout.
     */
    private final ScrollView scrollView;
    /**
     * Slots 1 to 7 hold the benefic views, 8 to 14 the life views and 15 to 21 the lucky views.
     * Each group runs in the order name, gem deity, semi gem, wear day, wear metal, weight caret,
     * wear finger. The fields are declared in a different order, so match them by the casts in the
     * constructor.
     */
    private final TextView beneficNameText;
    private final TextView lifeSemiGemText;
    private final TextView lifeWearDayText;
    private final TextView lifeWearMetalText;
    private final TextView lifeWeightCaretText;
    private final TextView lifeWearFingerText;
    private final TextView luckyNameText;
    private final TextView luckyGemDeityText;
    private final TextView luckySemiGemText;
    private final TextView luckyWearDayText;
    private final TextView luckyWearMetalText;
    private final TextView beneficGemDeityText;
    private final TextView luckyWeightCaretText;
    private final TextView luckyWearFingerText;
    private final TextView beneficSemiGemText;
    private final TextView beneficWearDayText;
    private final TextView beneficWearMetalText;
    private final TextView beneficWeightCaretText;
    private final TextView beneficWearFingerText;
    private final TextView lifeNameText;
    private final TextView lifeGemDeityText;

    public FragmentBasicGemSuggestionBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Twenty-three slots: 0 for the root, 1 to 21 for the bound text views found by tag, and
        // 22 for the loader found by id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 23,
                null, sViewsWithIds));
    }

    private FragmentBasicGemSuggestionBindingImpl(DataBindingComponent bindingComponent, View view,
                                                  Object[] bindings) {
        // Only the loader goes to the parent class; the local field count is 0 because nothing is
        // observed for changes.
        super(bindingComponent, view, 0, (LinearLayout) bindings[22]
        );
        this.scrollView = (ScrollView) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to find that view.
        this.scrollView.setTag(null);
        this.beneficNameText = (TextView) bindings[1];
        this.beneficNameText.setTag(null);
        this.lifeSemiGemText = (TextView) bindings[10];
        this.lifeSemiGemText.setTag(null);
        this.lifeWearDayText = (TextView) bindings[11];
        this.lifeWearDayText.setTag(null);
        this.lifeWearMetalText = (TextView) bindings[12];
        this.lifeWearMetalText.setTag(null);
        this.lifeWeightCaretText = (TextView) bindings[13];
        this.lifeWeightCaretText.setTag(null);
        this.lifeWearFingerText = (TextView) bindings[14];
        this.lifeWearFingerText.setTag(null);
        this.luckyNameText = (TextView) bindings[15];
        this.luckyNameText.setTag(null);
        this.luckyGemDeityText = (TextView) bindings[16];
        this.luckyGemDeityText.setTag(null);
        this.luckySemiGemText = (TextView) bindings[17];
        this.luckySemiGemText.setTag(null);
        this.luckyWearDayText = (TextView) bindings[18];
        this.luckyWearDayText.setTag(null);
        this.luckyWearMetalText = (TextView) bindings[19];
        this.luckyWearMetalText.setTag(null);
        this.beneficGemDeityText = (TextView) bindings[2];
        this.beneficGemDeityText.setTag(null);
        this.luckyWeightCaretText = (TextView) bindings[20];
        this.luckyWeightCaretText.setTag(null);
        this.luckyWearFingerText = (TextView) bindings[21];
        this.luckyWearFingerText.setTag(null);
        this.beneficSemiGemText = (TextView) bindings[3];
        this.beneficSemiGemText.setTag(null);
        this.beneficWearDayText = (TextView) bindings[4];
        this.beneficWearDayText.setTag(null);
        this.beneficWearMetalText = (TextView) bindings[5];
        this.beneficWearMetalText.setTag(null);
        this.beneficWeightCaretText = (TextView) bindings[6];
        this.beneficWeightCaretText.setTag(null);
        this.beneficWearFingerText = (TextView) bindings[7];
        this.beneficWearFingerText.setTag(null);
        this.lifeNameText = (TextView) bindings[8];
        this.lifeNameText.setTag(null);
        this.lifeGemDeityText = (TextView) bindings[9];
        this.lifeGemDeityText.setTag(null);
        // Registers this binding on the root view so DataBindingUtil can return it later.
        view.setTag(R.id.dataBinding, this);
        // Sets the full-invalidation bit, so the first pass fills every view even before
        // setGemDetails is called.
        invalidateAll();
    }

    @Override
    public void setGemDetails(BasicGemDetails gemDetails) {
        // Only the reference is replaced and nothing inside the object is observed, so changes
        // made to the same object later show only after setGemDetails is called again.
        this.gemDetails = gemDetails;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the same lock the setters use. A setter running
            // during this pass sets a fresh bit and requests another rebind, so its change is not
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so every view in this pass comes from the same object even if
        // setGemDetails runs meanwhile.
        BasicGemDetails gemDetails = this.gemDetails;
        // Every value starts as null and stays null when its section or the whole object is
        // missing.
        String beneficName = null;
        String luckySemiGem = null;
        String luckyGemDeity = null;
        String lifeSemiGem = null;
        String luckyName = null;
        String luckyWearDay = null;
        String luckyWearMetal = null;
        String lifeWearFinger = null;
        String luckyWeightCaret = null;
        String lifeWearMetal = null;
        String lifeWeightCaret = null;
        String luckyWearFinger = null;
        String lifeWearDay = null;
        String beneficGemDeity = null;
        String beneficSemiGem = null;
        String beneficWearDay = null;
        String beneficWearMetal = null;
        String beneficWeightCaret = null;
        String beneficWearFinger = null;
        String lifeName = null;
        String lifeGemDeity = null;

        // 0x3 covers both a new gemDetails and a full invalidation. Example: after setGemDetails
        // alone, flags are 0x1, and 0x1 & 0x3 is 1, so all 21 values are read.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null gemDetails leaves all 21 values null, and the second block writes them out as
            // null.
            if (gemDetails != null) {

                // The three sections are fetched once and checked separately, so a missing section
                // leaves only its own seven values null.
                LIFE life = gemDetails.getLIFE();
                LUCKY lucky = gemDetails.getLUCKY();
                BENEFIC benefic = gemDetails.getBENEFIC();

                if (life != null) {
                    // read life.semi_gem
                    lifeSemiGem = life.getSemi_gem();
                    // read life.wear_finger
                    lifeWearFinger = life.getWear_finger();
                    // read life.wear_metal
                    lifeWearMetal = life.getWear_metal();
                    // read life.weight_caret
                    lifeWeightCaret = life.getWeight_caret();
                    // read life.name
                    lifeName = life.getName();
                    // read life.wear_day
                    lifeWearDay = life.getWear_day();
                    // read life.gem_deity
                    lifeGemDeity = life.getGem_deity();
                }
                if (lucky != null) {
                    // read lucky.semi_gem
                    luckySemiGem = lucky.getSemi_gem();
                    // read lucky.gem_deity
                    luckyGemDeity = lucky.getGem_deity();
                    // read lucky.name
                    luckyName = lucky.getName();
                    // read lucky.wear_day
                    luckyWearDay = lucky.getWear_day();
                    // read lucky.weight_caret
                    luckyWeightCaret = lucky.getWeight_caret();
                    // read lucky.wear_finger
                    luckyWearFinger = lucky.getWear_finger();
                    // read lucky.wear_metal
                    luckyWearMetal = lucky.getWear_metal();
                }
                if (benefic != null) {
                    // read benefic.wear_day
                    beneficWearDay = benefic.getWear_day();
                    // read benefic.name
                    beneficName = benefic.getName();
                    // read benefic.semi_gem
                    beneficSemiGem = benefic.getSemi_gem();
                    // read benefic.wear_finger
                    beneficWearFinger = benefic.getWear_finger();
                    // read benefic.wear_metal
                    beneficWearMetal = benefic.getWear_metal();
                    // read benefic.gem_deity
                    beneficGemDeity = benefic.getGem_deity();
                    // read benefic.weight_caret
                    beneficWeightCaret = benefic.getWeight_caret();
                }
            }
        }
        // Uses the same mask as the read block. All 21 views are handed their values together, and
        // a null value is passed to the adapter as is.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beneficNameText, beneficName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lifeSemiGemText, lifeSemiGem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lifeWearDayText, lifeWearDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lifeWearMetalText, lifeWearMetal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lifeWeightCaretText, lifeWeightCaret);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lifeWearFingerText, lifeWearFinger);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.luckyNameText, luckyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.luckyGemDeityText, luckyGemDeity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.luckySemiGemText, luckySemiGem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.luckyWearDayText, luckyWearDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.luckyWearMetalText, luckyWearMetal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beneficGemDeityText, beneficGemDeity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.luckyWeightCaretText, luckyWeightCaret);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.luckyWearFingerText, luckyWearFinger);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beneficSemiGemText, beneficSemiGem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beneficWearDayText, beneficWearDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beneficWearMetalText, beneficWearMetal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beneficWeightCaretText, beneficWeightCaret);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beneficWearFingerText, beneficWearFinger);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lifeNameText, lifeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lifeGemDeityText, lifeGemDeity);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, from the constructor's invalidateAll until the next
        // executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x2 alone passes the 0x3 test in executeBindings, so a
            // pending 0x1 bit is not needed.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the gemDetails variable is accepted. Passing an object of another type under that
        // id fails in the cast with ClassCastException.
        if (BR.gemDetails == variableId) {
            setGemDetails((BasicGemDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change report is declined and causes no rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }
    //flag mapping
    //flag 0 (0x1L): gemDetails
    //flag 1 (0x2L): invalidateAll
}
