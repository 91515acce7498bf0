/*
 * Shows a RudhrakshaSuggestion: its name, recommendation and detail go into three TextViews found
 * by id and held in an array in that order. setSuggestion, or setVariable with BR.suggestion,
 * stores the value, sets a dirty bit and schedules a rebind. executeBindings then rewrites all
 * three texts from the current value.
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
import com.bravalia.qualetec.kundali.data.network.models.response.RudhrakshaSuggestion;

/**
 * Binds fragment_rudraksha_suggestion: the rudraksha advised for a profile and how to wear it.
 */
public class FragmentRudrakshaSuggestionBinding extends ViewDataBinding {
    /**
     * The slot numbers must line up with the texts array: tv_name (2) is texts[0], tv_recommend
     * (3) is texts[1] and tv_detail (4) is texts[2]. The loader is slot 1 and the root is slot 0.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.loader, 1);
        VIEW_IDS.put(R.id.tv_name, 2);
        VIEW_IDS.put(R.id.tv_recommend, 3);
        VIEW_IDS.put(R.id.tv_detail, 4);
    }

    public final LinearLayout loader;
    /**
     * The loop fills texts[i] from slot i + 2. The length 3 must equal the number of text ids
     * above, and the 5 passed to mapBindings must be this length plus 2.
     */
    private final TextView[] texts = new TextView[3];
    private RudhrakshaSuggestion suggestion;
    /**
     * 0x1 means the suggestion changed; 0x2 means a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentRudrakshaSuggestionBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, VIEW_IDS));
    }

    private FragmentRudrakshaSuggestionBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        loader = (LinearLayout) bindings[1];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = (TextView) bindings[i + 2];
        }
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass, so the three texts are written even before a suggestion is
        // set.
        invalidateAll();
    }

    public static FragmentRudrakshaSuggestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.fragment_rudraksha_suggestion; the cast depends on that layout being
        // bound to this class.
        return (FragmentRudrakshaSuggestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rudraksha_suggestion, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public RudhrakshaSuggestion getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(RudhrakshaSuggestion suggestion) {
        this.suggestion = suggestion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the suggestion property changed, and requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(BR.suggestion);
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
        if (variableId == BR.suggestion) {
            setSuggestion((RudhrakshaSuggestion) variable);
            return true;
        }
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because all three views are rewritten on
            // every pass.
            mDirtyFlags = 0;
        }
        RudhrakshaSuggestion value = suggestion;
        // A null suggestion sets null text on all three views.
        TextViewBindingAdapter.setText(texts[0], value == null ? null : value.getName());
        TextViewBindingAdapter.setText(texts[1], value == null ? null : value.getRecommend());
        TextViewBindingAdapter.setText(texts[2], value == null ? null : value.getDetail());
    }
}
