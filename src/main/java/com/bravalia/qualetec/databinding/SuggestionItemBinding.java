/*
 * Binds a Suggestion to a card showing a title, summary, priority, one-line text and status.
 * Unlike the other item bindings, the views are private fields of this class, and the base class
 * receives only the component, root and field count. setSuggestion raises bit 0x1 and
 * invalidateAll raises bit 0x2. When either is set, executeBindings fills all five texts, using
 * BindingAdapters for the integer priority and the boolean status.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.kundali.data.network.models.response.Suggestion;
import com.bravalia.qualetec.kundali.ui.BindingAdapters;

public class SuggestionItemBinding extends BaseSuggestionItemBinding {

    private final androidx.cardview.widget.CardView cardView;
    private final android.widget.TextView oneLineText;
    private final android.widget.TextView priorityText;
    private final android.widget.TextView statusText;
    private final android.widget.TextView summaryText;
    private final android.widget.TextView titleText;

    private long dirtyFlags = -1L;

    public SuggestionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private SuggestionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.oneLineText = (android.widget.TextView) bindings[4];
        this.oneLineText.setTag(null);
        this.priorityText = (android.widget.TextView) bindings[3];
        this.priorityText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[5];
        this.statusText.setTag(null);
        this.summaryText = (android.widget.TextView) bindings[2];
        this.summaryText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.suggestion == variableId) {
            setSuggestion((Suggestion) variable);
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
    public void setSuggestion(Suggestion suggestion) {
        this.suggestion = suggestion;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Suggestion suggestion = this.suggestion;
        int suggestionPriority = 0;
        java.lang.String suggestionTitle = null;
        // These three have no initializer. Java's definite-assignment rule is met because both the
        // if and else branches below assign each of them before they are read.
        java.lang.String suggestionSummary;
        java.lang.String suggestionOne_line;
        boolean suggestionStatus;

        // Entered only when a bit is set and a suggestion exists. Otherwise every value falls
        // back: title and summary null, priority 0, status false. Example: after invalidateAll
        // with no suggestion, dirtyFlags is 0x2, the else branch runs, and the views are cleared
        // to those defaults. When no bit is set, the fallbacks are computed but never applied,
        // because the write block checks the same mask.
        if ((dirtyFlags & 0x3L) != 0 && suggestion != null) {
            suggestionTitle = suggestion.getTitle();
            suggestionSummary = suggestion.getSummary();
            suggestionOne_line = suggestion.getOne_line();
            suggestionPriority = suggestion.getPriority();
            suggestionStatus = suggestion.getStatus();
        }
        else {
            suggestionSummary = null;
            suggestionOne_line = null;
            suggestionStatus = false;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, suggestionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(summaryText, suggestionSummary);
            // Priority and status are turned into text by BindingAdapters helpers instead of a
            // direct setText.
            BindingAdapters.bindIntText(priorityText, suggestionPriority);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(oneLineText, suggestionOne_line);
            BindingAdapters.bindYesNoText(statusText, suggestionStatus);
        }
    }
}
