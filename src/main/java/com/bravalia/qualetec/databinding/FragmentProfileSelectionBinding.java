/*
 * Gives typed access to the profile picker's close button and profile list, with no data
 * variables. The constructor maps the two views by id and registers the binding on the root, but
 * it does not schedule a rebind. The overrides report no pending work, accept no variable and bind
 * nothing, so the binding only exposes the views.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.R;

/**
 * Binds fragment_profile_selection, the profile picker dialog: the list of profiles and a close
 * button. It has no variables.
 */
public class FragmentProfileSelectionBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // iv_close maps to slot 1 and searchResult to slot 2; slot 0 is the root.
        VIEW_IDS.put(R.id.iv_close, 1);
        VIEW_IDS.put(R.id.searchResult, 2);
    }

    /**
     * Typed as a plain View, so callers can attach a click listener without depending on the
     * widget class.
     */
    public final View closeButton;
    public final RecyclerView searchResult;

    public FragmentProfileSelectionBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, VIEW_IDS));
    }

    private FragmentProfileSelectionBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        closeButton = (View) bindings[1];
        searchResult = (RecyclerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        // Registers the binding on the root so DataBindingUtil.getBinding(root) returns it.
        root.setTag(R.id.dataBinding, this);
    }

    public static FragmentProfileSelectionBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout parameters are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    public static FragmentProfileSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentProfileSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_selection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no state to bind, so executePendingBindings has nothing to run.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, because the layout declares none.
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
