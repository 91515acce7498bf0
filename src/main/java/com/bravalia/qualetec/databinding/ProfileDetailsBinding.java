/*
 * Fills a table that shows birth details for two Profile objects side by side. The profile's name,
 * date, time, place name, latitude and longitude go into the views at slots 1, 3, 5, 7, 9 and 11,
 * and the partner's into slots 2, 4, 6, 8, 10 and 12. Each profile is read through a null-checked
 * chain profile → geoname → geometry → location, so a broken link leaves the text values null and
 * the coordinates 0.0. Bit 0x2 marks the profile, 0x4 the partner and 0x8 a full invalidation, and
 * executeBindings rewrites only the column whose bit or 0x8 is set.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.kundali.data.local.models.Profile;
import com.bravalia.qualetec.kundali.data.network.models.response.Candidate;
import com.bravalia.qualetec.kundali.data.network.models.response.Geometry;
import com.bravalia.qualetec.kundali.data.network.models.response.Location;
import com.bravalia.qualetec.kundali.data.network.models.response.MatchBirthDetails;
import com.bravalia.qualetec.kundali.ui.BindingAdapters;

public class ProfileDetailsBinding extends FragmentBirthDetailsBinding {

    /**
     * Slot 13 is the loader, a plain id lookup passed up to the base class. Slots 0 to 12 are the
     * root and the twelve bound text views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.loader, 13);
    }
    private final TableLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ProfileDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ProfileDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so edits made inside a Profile reach the screen only after
        // setProfile, setPartnerProfile or invalidateAll.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[13]
            );
        this.mboundView0 = (TableLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both the 0xa and 0xc masks, so a full invalidation rewrites both
                // columns.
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
    public void setMatchDetails(MatchBirthDetails matchDetails) {
    }
    @Override
    public void setProfile(Profile profile) {
        this.profile = profile;
        synchronized(this) {
            // 0x2 is part of mask 0xa, so only the profile column is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setPartnerProfile(Profile partnerProfile) {
        this.partnerProfile = partnerProfile;
        synchronized(this) {
            // 0x4 is part of mask 0xc, so only the partner column is recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.matchDetails == variableId) {
            setMatchDetails((MatchBirthDetails) variable);
        }
        else if (BR.profile == variableId) {
            setProfile((Profile) variable);
        }
        else if (BR.partnerProfile == variableId) {
            setPartnerProfile((Profile) variable);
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
        // Copy and reset under the lock so a setter called during the bind sets bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Profile profile = this.profile;
        Profile partnerProfile = this.partnerProfile;
        String profileName = null;
        String profileGeonameName = null;
        // These defaults are what the coordinate views show whenever the location chain is
        // incomplete.
        double profileLat = 0.0;
        double profileLng = 0.0;
        String partnerProfileName = null;
        String partnerProfileGeonameName = null;
        double partnerProfileLat = 0.0;
        double partnerProfileLng = 0.0;

        // 0xa = 0x2|0x8. Example: after only setProfile the flags are 0x2, so 0x2 & 0xa ≠ 0 while
        // 0x2 & 0xc = 0, and just the profile column is read and written.
        if ((dirtyFlags & 0xaL) != 0) {
                Candidate geoname = null;
                Geometry geometry = null;
                Location location = null;

                // A null profile leaves the name and place null and both coordinates 0.0.
                if (profile != null) {
                    // read profile.geoname
                    geoname = profile.getGeoname();
                    // read profile.name
                    profileName = profile.getName();
                }


                if (geoname != null) {
                    // read profile.geoname.name
                    profileGeonameName = geoname.getName();
                    // read profile.geoname.geometry
                    geometry = geoname.getGeometry();
                }


                if (geometry != null) {
                    // read profile.geoname.geometry.location
                    location = geometry.getLocation();
                }


                // Example: a geoname with a name but no geometry sets the place text while
                // latitude and longitude stay 0.0.
                if (location != null) {
                    // read profile.geoname.geometry.location.lng
                    profileLng = location.getLng();
                    // read profile.geoname.geometry.location.lat
                    profileLat = location.getLat();
                }
        }
        // 0xc = 0x4|0x8, the partner column's mask.
        if ((dirtyFlags & 0xcL) != 0) {
                Candidate geoname = null;
                Geometry geometry = null;
                Location location = null;

                if (partnerProfile != null) {
                    // read partnerProfile.geoname
                    geoname = partnerProfile.getGeoname();
                    // read partnerProfile.name
                    partnerProfileName = partnerProfile.getName();
                }


                if (geoname != null) {
                    // read partnerProfile.geoname.geometry
                    geometry = geoname.getGeometry();
                    // read partnerProfile.geoname.name
                    partnerProfileGeonameName = geoname.getName();
                }


                if (geometry != null) {
                    // read partnerProfile.geoname.geometry.location
                    location = geometry.getLocation();
                }


                if (location != null) {
                    // read partnerProfile.geoname.geometry.location.lat
                    partnerProfileLat = location.getLat();
                    // read partnerProfile.geoname.geometry.location.lng
                    partnerProfileLng = location.getLng();
                }
        }
        // Writes the profile column; the date and time adapters receive the whole Profile, which
        // may be null.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, profileName);
            BindingAdapters.bindDoubleText(this.mboundView11, profileLng);
            BindingAdapters.bindDateText(this.mboundView3, profile);
            BindingAdapters.bindTimeText(this.mboundView5, profile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, profileGeonameName);
            BindingAdapters.bindDoubleText(this.mboundView9, profileLat);
        }
        // Writes the partner column using the values gathered under mask 0xc.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.bindDoubleText(this.mboundView10, partnerProfileLat);
            BindingAdapters.bindDoubleText(this.mboundView12, partnerProfileLng);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, partnerProfileName);
            BindingAdapters.bindDateText(this.mboundView4, partnerProfile);
            BindingAdapters.bindTimeText(this.mboundView6, partnerProfile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, partnerProfileGeonameName);
        }
    }
}
