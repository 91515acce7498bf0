/*
 * Concrete binding for the profile search item. setProfile stores the Profile and marks bit 0x1,
 * and invalidateAll marks 0x2. executeBindings reads the profile's name and its geoname's
 * formatted address with null checks, then writes them, and the whole profile, into four text
 * views. Two of those views are filled by BindingAdapters.bindDateText and bindTimeText, which
 * receive the profile itself rather than one of its fields.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.kundali.data.local.models.Profile;
import com.bravalia.qualetec.kundali.data.network.models.response.Candidate;

public class ProfileSearchItemBindingImpl extends ProfileSearchItemBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 5 to 8 hold views with no binding expression; slots 0 to 4 are the root
        // ConstraintLayout and four text views found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.devider, 6);
        sViewsWithIds.put(R.id.btn_delete, 7);
        sViewsWithIds.put(R.id.btn_edit, 8);
    }

    /**
     * Held here because the base class has no field for it; it shows the geoname's formatted
     * address.
     */
    private final android.widget.TextView mboundView4;
    // bit mask of binding changes still to be executed
    private long mDirtyFlags;

    public ProfileSearchItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ProfileSearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes itemContainer, 1 editButton, 2 deleteButton and 3 nameView; slots 5 to 8
        // go to arguments the base class does not store.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[8], (android.widget.RelativeLayout) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.deleteButton.setTag(null);
        this.itemContainer.setTag(null);
        mboundView4 = (android.widget.TextView) bindings[4];
        mboundView4.setTag(null);
        this.nameView.setTag(null);
        this.editButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setProfile(Profile profile) {
        this.profile = profile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // profile
        Profile profile = this.profile;
        // profile.name
        java.lang.String profileName = null;
        // profile.geoname != null
        boolean profileGeonameJavaLangObjectNull = false;
        // profile != null
        boolean profileJavaLangObjectNull = false;
        // profile.geoname.formatted_address
        java.lang.String profileGeonameFormattedAddress = null;
        // profile.geoname
        Candidate profileGeoname = null;

        // Each value stays null unless the profile, and then its geoname, is non-null; a profile
        // with a name but no geoname, for example, sets profileName and leaves
        // profileGeonameFormattedAddress null.
        if ((dirtyFlags & 0x3L) != 0) {

            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {


                profileGeoname = profile.getGeoname();
                profileName = profile.getName();

                profileGeonameJavaLangObjectNull = (profileGeoname) != (null);
                if (profileGeonameJavaLangObjectNull) {


                    profileGeonameFormattedAddress = profileGeoname.getFormatted_address();
                }
            }
        }
        // The same 0x3 mask means a new profile or a full invalidation rewrites all four views.
        // With a null profile the two adapters receive null, and both plain text views get null
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravalia.qualetec.kundali.ui.BindingAdapters.bindDateText(this.deleteButton, profile);
            TextViewBindingAdapter.setText(this.mboundView4, profileGeonameFormattedAddress);
            com.bravalia.qualetec.kundali.ui.BindingAdapters.bindTimeText(this.nameView, profile);
            TextViewBindingAdapter.setText(this.editButton, profileName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.profile returns false, so the caller knows this layout has no such
        // variable.
        if (BR.profile == variableId) {
            setProfile((Profile) variable);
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
}
