/*
 * Binds a notes list screen to a view model set through setSection. The screen has a toolbar
 * include stored as footer, a progress-bar include stored as header, a RecyclerView and a title
 * view. The model's showPlaceholder LiveData decides whether titleView is VISIBLE or GONE, and its
 * loader LiveData is passed to header.setLoading. Bits in mDirtyFlags are 0x1 showPlaceholder, 0x2
 * loader, 0x4 footer, 0x8 header, 0x10 model replaced and 0x20 full invalidation. executeBindings
 * consumes them and then runs both includes' own bindings.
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
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.viewmodel.BaseViewModel;
import com.bravalia.qualetec.viewmodel.notes.NotesPlaceholderViewModel;

public class NotesListBinding extends RecyclerSectionBinding2 {

    /**
     * Sized for the 6 binding slots. The root (slot 0) includes layout_progress_bar at slot 4, and
     * the app bar (slot 1) includes layout_toolbar at slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

    static {
        sIncludes.setIncludes(0, new String[]{"layout_progress_bar"}, new int[]{4}, new int[]{R.layout.layout_progress_bar});
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{R.layout.layout_toolbar});
    }

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // rvNotes is a plain id lookup placed in slot 5 and passed up as the RecyclerView.
        sViewsWithIds.put(R.id.rvNotes, 5);
    }
    private final CoordinatorLayout mboundView0;
    private final AppBarLayout mboundView1;
    private long mDirtyFlags = -1L;

    public NotesListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NotesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observed local fields are 0 showPlaceholder, 1 loader, 2 footer and 3 header,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (ProgressBaseBinding) bindings[4]
            , (RecyclerView) bindings[5]
            , (ToolbarBindingBase) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers both includes as contained bindings of this one. That lets this binding drive
        // their rebinds, which executeBindings does through executeBindingsOn.
        setContainedBinding(this.header);
        setContainedBinding(this.footer);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside the 0x31, 0x32 and 0x33 masks, so a full invalidation rereads
                // both LiveData values.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated as well so a full refresh also reaches their own views.
        footer.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or either include still has dirty flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setSection(NotesPlaceholderViewModel section) {
        this.model = section;
        synchronized(this) {
            // 0x10 is in both 0x31 and 0x32, so a new model rereads showPlaceholder and loader and
            // moves the LiveData observers onto it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so both includes observe their LiveData with the same lifecycle
        // as this binding.
        footer.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.section == variableId) {
            setSection((NotesPlaceholderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSectionShowPlaceholder((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeSectionLoader((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeFooter((ToolbarBindingBase) object, fieldId);
            case 3 :
                return onChangeHeader((ProgressBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSectionShowPlaceholder(MutableLiveData<Boolean> SectionShowPlaceholder, int fieldId) {
        // Sets 0x1 so the visibility branch (mask 0x31) reruns while the loader branch is skipped.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionLoader(MutableLiveData<Boolean> SectionLoader, int fieldId) {
        // Sets 0x2 so only the loader branch (mask 0x32) reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(ToolbarBindingBase Footer, int fieldId) {
        // Bits 0x4 and 0x8 appear in no mask below. They keep hasPendingBindings true until the
        // next pass, and the includes are rebound at the end of executeBindings in any case.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(ProgressBaseBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the lock so bits set during the bind wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model field that setSection writes, typed here as BaseViewModel because only
        // getShowPlaceholder and getLoader are needed.
        BaseViewModel section = model;
        LiveData<Boolean> sectionShowPlaceholder = null;
        boolean sectionGShowPlaceholderGetValueJavaLangBooleanSafeUnboxShowPlaceholder = false;
        LiveData<Boolean> sectionLoader = null;
        boolean sectionLoaderGetValueJavaLangBoolean = false;
        Boolean sectionLoaderJavaLangBoolean = null;
        int sectionShowPlaceholderViewVISIBLEViewGONE = 0;
        Boolean sectionShowPlaceholderGetValueJavaLangBoolean = null;

        // 0x33 = 0x1|0x2|0x10|0x20; if none of these is set, both LiveData reads are skipped.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (section != null) {
                        // read section.showPlaceholder
                        sectionShowPlaceholder = section.getShowPlaceholder();
                    }
                    // Slot 0 registration, done even with a null LiveData so any previous observer
                    // is dropped.
                    updateLiveDataRegistration(0, sectionShowPlaceholder);


                    if (sectionShowPlaceholder != null) {
                        // read section.showPlaceholder.getValue()
                        sectionShowPlaceholderGetValueJavaLangBoolean = sectionShowPlaceholder.getValue();
                    }


                    // A null or missing value unboxes to false, which selects GONE below.
                    sectionGShowPlaceholderGetValueJavaLangBooleanSafeUnboxShowPlaceholder = ViewDataBinding.safeUnbox(sectionShowPlaceholderGetValueJavaLangBoolean);
                if((dirtyFlags & 0x31L) != 0) {
                    if(sectionGShowPlaceholderGetValueJavaLangBooleanSafeUnboxShowPlaceholder) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (section.showPlaceholder.getValue()) ? (View.VISIBLE) : (View.GONE)
                    sectionShowPlaceholderViewVISIBLEViewGONE = ((sectionGShowPlaceholderGetValueJavaLangBooleanSafeUnboxShowPlaceholder) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (section != null) {
                        // read section.loader
                        sectionLoader = section.getLoader();
                    }
                    // Slot 1 registration for the loader, with the same null handling as slot 0.
                    updateLiveDataRegistration(1, sectionLoader);


                    if (sectionLoader != null) {
                        // read section.loader.getValue()
                        sectionLoaderJavaLangBoolean = sectionLoader.getValue();
                    }


                    // With no model or no value yet, setLoading receives false.
                    sectionLoaderGetValueJavaLangBoolean = ViewDataBinding.safeUnbox(sectionLoaderJavaLangBoolean);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Sets the included progress binding's loading variable; its views update when
            // executeBindingsOn(header) runs below.
            this.header.setLoading(sectionLoaderGetValueJavaLangBoolean);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Example: showPlaceholder true gives VISIBLE; false or null gives GONE.
            this.titleView.setVisibility(sectionShowPlaceholderViewVISIBLEViewGONE);
        }
        // The includes run after this binding's writes, so header binds the loading value set just
        // above.
        executeBindingsOn(footer);
        executeBindingsOn(header);
    }
}
