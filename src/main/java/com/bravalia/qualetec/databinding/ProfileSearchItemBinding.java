/*
 * Abstract data-binding base for a profile search list item. It exposes four views, holds the
 * Profile to show, and inflates profile_search_item into a ProfileSearchItemBinding. The
 * constructor receives eight views but keeps only deleteButton, itemContainer, nameView and
 * editButton; federatedImage, logo, parentContainer and devider are not stored.
 */
package com.bravalia.qualetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.kundali.data.local.models.Profile;

public abstract class ProfileSearchItemBinding extends ViewDataBinding {
    public final android.widget.TextView deleteButton;
    public final androidx.constraintlayout.widget.ConstraintLayout itemContainer;
    public final android.widget.TextView nameView;
    public final android.widget.TextView editButton;

    protected ProfileSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView federatedImage
            , android.widget.ImageView logo
            , android.widget.RelativeLayout parentContainer
            , android.widget.TextView devider
            , android.widget.TextView deleteButton
            , androidx.constraintlayout.widget.ConstraintLayout itemContainer
            , android.widget.TextView nameView
            , android.widget.TextView editButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.itemContainer = itemContainer;
        this.nameView = nameView;
        this.editButton = editButton;
    }

    //-------------------------------------------
    // Inflation
    //-------------------------------------------
    public static ProfileSearchItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true adds the inflated root to parent; the cast assumes the layout's
        // binding class extends this one.
        return ((ProfileSearchItemBinding) inflateInternal(inflater, R.layout.profile_search_item, parent, attachToParent, null));
    }

    //-------------------------------------------
    // Accessors
    //-------------------------------------------
    public abstract void setProfile(Profile profile);

    /**
     * Not assigned in this class; in ProfileSearchItemBindingImpl only setProfile writes it, and
     * it stays null until then.
     */
    protected Profile profile;
}
