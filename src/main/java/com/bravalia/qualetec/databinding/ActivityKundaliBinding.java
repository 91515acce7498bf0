/*
 * Wires six views of the kundali hub to DashboardView calls on the hosting context and binds no
 * data. The constructor maps the views by id and attaches itself as their click listener. onClick
 * picks the DashboardView method by which view was tapped. The remaining binding methods are empty
 * because there are no variables or observables.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.kundali.ui.dashboard.DashboardView;

/**
 * Binds activity_kundali, the kundali hub. Its six cards call the hub's DashboardView actions on
 * the screen that shows the layout (the root's context).
 */
public class ActivityKundaliBinding extends ViewDataBinding implements View.OnClickListener {
    /**
     * Slot 0 is the root and slots 1 to 9 are these ids; mapBindings is told 10 slots to match.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.app_bar, 1);
        VIEW_IDS.put(R.id.lyt_profile, 2);
        VIEW_IDS.put(R.id.lbl_select_profile, 3);
        VIEW_IDS.put(R.id.txt_profile_name, 4);
        VIEW_IDS.put(R.id.know_about, 5);
        VIEW_IDS.put(R.id.card_match_profile, 6);
        VIEW_IDS.put(R.id.card_profiles, 7);
        VIEW_IDS.put(R.id.card_dosha, 8);
        VIEW_IDS.put(R.id.card_suggestion, 9);
    }

    public final View appBar;
    public final View lytProfile;
    public final TextView lblSelectProfile;
    public final TextView txtProfileName;
    public final TextView knowAbout;
    public final View cardMatchProfile;
    public final View cardProfiles;
    public final View cardDosha;
    public final View cardSuggestion;

    public ActivityKundaliBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 10, null, VIEW_IDS));
    }

    private ActivityKundaliBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed.
        super(component, root, 0);
        appBar = (View) bindings[1];
        lytProfile = (View) bindings[2];
        lblSelectProfile = (TextView) bindings[3];
        txtProfileName = (TextView) bindings[4];
        knowAbout = (TextView) bindings[5];
        cardMatchProfile = (View) bindings[6];
        cardProfiles = (View) bindings[7];
        cardDosha = (View) bindings[8];
        cardSuggestion = (View) bindings[9];
        ((View) bindings[0]).setTag(null);
        // appBar, lblSelectProfile and txtProfileName get no listener, so taps on them do nothing
        // here.
        for (View card : new View[]{lytProfile, knowAbout, cardMatchProfile, cardProfiles, cardDosha, cardSuggestion}) {
            card.setOnClickListener(this);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void onClick(View card) {
        // The root's context must implement DashboardView; otherwise the cast throws
        // ClassCastException on the first tap.
        DashboardView dashboard = (DashboardView) getRoot().getContext();
        // Each listened view maps to one DashboardView call; for example, a tap on cardProfiles
        // calls onRefresh. A view not checked here falls through with no call.
        if (card == lytProfile) {
            dashboard.hideLoading();
        } else if (card == knowAbout) {
            dashboard.onRetry();
        } else if (card == cardMatchProfile) {
            dashboard.showLoading();
        } else if (card == cardProfiles) {
            dashboard.onRefresh();
        } else if (card == cardDosha) {
            dashboard.showEmpty();
        } else if (card == cardSuggestion) {
            dashboard.onBackNavigation();
        }
    }

    /**
     * There is nothing to invalidate or execute, so hasPendingBindings reports no pending work.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
