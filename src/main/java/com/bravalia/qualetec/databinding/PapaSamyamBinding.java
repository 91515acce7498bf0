/*
 * Abstract binding base that holds three NoScrollListView fields for a PapaSamyam result. It
 * leaves setData to a concrete subclass, which decides how the data fills the lists. It keeps no
 * field for the data itself.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.kundali.data.network.models.response.PapaSamyam;
import com.bravalia.qualetec.kundali.ui.adapter.NoScrollListView;

public abstract class PapaSamyamBinding extends ViewDataBinding {

    public final NoScrollListView firstList;

    public final NoScrollListView secondList;

    public final NoScrollListView thirdList;

    protected PapaSamyamBinding(Object _bindingComponent, View _root, int _localFieldCount, NoScrollListView firstList, NoScrollListView secondList, NoScrollListView thirdList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
    }

    public abstract void setData(@Nullable PapaSamyam data);

}
