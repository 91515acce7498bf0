/*
 * Drives the notes screen from an EmptyEventViewModel. Its isEmpty LiveData toggles the
 * empty-state text, its isLoading LiveData feeds the included progress bar, and an included
 * toolbar binding is refreshed alongside. setNotes, invalidateAll and LiveData updates reported
 * through onFieldChange set bits in dirtyFlags. executeBindings reads those bits, re-registers the
 * LiveData it reads, writes only the affected views and then runs both child bindings. A
 * LifecycleOwner must be set for LiveData changes to reach onFieldChange, and setLifecycleOwner
 * passes the same owner to both children.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.eventviewmodel.EmptyEventViewModel;

public class NotesFragmentBinding extends NotesFragmentBaseBinding {
    /**
     * Include table for 6 binding slots. The root in slot 0 holds the progress bar layout in slot
     * 4, and the app bar in slot 1 holds the toolbar layout in slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    private final AppBarLayout appBar;
    private final CoordinatorLayout root;
    /**
     * Bits: 1 isEmpty changed, 2 isLoading changed, 4 toolbar changed, 8 progress bar changed, 16
     * view model replaced, 32 full refresh.
     */
    private long dirtyFlags;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_progress_bar"}, new int[]{4}, new int[]{R.layout.layout_progress_bar});
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvNotes, 5);
    }

    public NotesFragmentBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }

    private NotesFragmentBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The 4 is the count of local observed fields. Ids 0 and 1 are the two LiveData, and ids 2
        // and 3 are the toolbar and progress bar, matching the cases in onFieldChange.
        super(_bindingComponent, _root, 4, (ProgressBaseBinding) bindings[4], (RecyclerView) bindings[5], (ToolbarBindingBase) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        // Makes the included bindings children of this one, so their rebinds are driven from this
        // binding's passes.
        setContainedBinding(this.progressBar);
        setContainedBinding(this.toolbar);
        this.emptyView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.notes == variableId) {
            setNotes((EmptyEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // i is the local field id and i2 the property id. Only i2 of 0, a change of the whole
        // object, is handled, and returning true makes the library schedule a rebind. Field 0 maps
        // to bit 1, field 1 to bit 2, field 2 to bit 4 and field 3 to bit 8; any other id returns
        // false.
        boolean changed = false;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return false;
                    }
                    ProgressBaseBinding progressBaseBinding = (ProgressBaseBinding) obj;
                    if (i2 == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8;
                            changed = true;
                        }
                    }
                    return changed;
                }
                ToolbarBindingBase toolbarBindingBase = (ToolbarBindingBase) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        changed = true;
                    }
                }
                return changed;
            }
            androidx.lifecycle.MutableLiveData loadingData = (androidx.lifecycle.MutableLiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        }
        androidx.lifecycle.MutableLiveData emptyData = (androidx.lifecycle.MutableLiveData) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner so that any LiveData they bind is observed with it too.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override // com.bravalia.qualetec.databinding.NotesFragmentBaseBinding
    public void setNotes(EmptyEventViewModel emptyEventViewModel) {
        // Bit 16 lies inside both the empty mask 0x31 and the loading mask 0x32, so a new view
        // model makes both states be read again.
        this.notes = emptyEventViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(130);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EmptyEventViewModel emptyEventViewModel = this.notes;
        boolean loading = false;
        int emptyVisibility;
        // 0x33 is the union of the empty and loading masks. When none of those bits is set,
        // neither view is touched in this pass.
        if ((0x33L & dirty) != 0) {
            Boolean loadingValue = null;
            long emptyDirty = dirty & 0x31L;
            if (emptyDirty != 0) {
                LiveData emptyData;
                if (emptyEventViewModel != null) {
                    emptyData = emptyEventViewModel.getIsEmpty();
                } else {
                    emptyData = null;
                }
                // Moves the field 0 observer onto the current LiveData and drops the one from any
                // previous view model; passing null only unregisters.
                updateLiveDataRegistration(0, emptyData);
                // safeUnbox turns a null LiveData or a null value into false, so a missing view
                // model hides the empty text.
                boolean empty = ViewDataBinding.safeUnbox(emptyData != null ? (Boolean) emptyData.getValue() : null);
                if (emptyDirty != 0) {
                    dirty |= empty ? 128L : 64L;
                }
                // If isEmpty holds true, the visibility is 0 (VISIBLE); if it is false or null,
                // the visibility is 8 (GONE).
                if (!empty) {
                    emptyVisibility = 8;
                } else {
                    emptyVisibility = 0;
                }
            } else {
                emptyVisibility = 0;
            }
            // Runs when isLoading changed, the view model changed or a full refresh is pending; a
            // null value leaves loading false.
            if ((dirty & 0x32L) != 0) {
                LiveData loadingData;
                if (emptyEventViewModel != null) {
                    loadingData = emptyEventViewModel.getIsLoading();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(1, loadingData);
                if (loadingData != null) {
                    loadingValue = (Boolean) loadingData.getValue();
                }
                if (loadingValue != null) {
                    loading = loadingValue;
                }
            }
        } else {
            emptyVisibility = 0;
        }
        // Example: when only isLoading changed, dirty is 2. That matches 0x32, so the progress bar
        // updates, but not 0x31, so the empty text is left alone.
        if ((0x32L & dirty) != 0) {
            this.progressBar.setLoading(loading);
        }
        if ((dirty & 0x31L) != 0) {
            this.emptyView.setVisibility(emptyVisibility);
        }
        // The children run in the same pass so the toolbar and progress bar catch up with the
        // state just set on them.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.progressBar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here too.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 falls in both masks. The children are invalidated as well, so the whole tree
            // rebinds on the next pass.
            this.dirtyFlags = 32;
        }
        this.toolbar.invalidateAll();
        this.progressBar.invalidateAll();
        requestRebind();
    }
}
