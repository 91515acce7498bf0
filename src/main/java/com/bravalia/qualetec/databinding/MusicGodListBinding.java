package com.bravalia.qualetec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.ViewClickListener;

/**
 * Base binding for the home card of gods: its grid, an empty view and the click listener of its
 * "view all" control.
 */
public abstract class MusicGodListBinding extends ViewDataBinding {
    protected ViewClickListener mClickListener;
    public final View emptyView;
    public final RecyclerView rvGodList;

    protected MusicGodListBinding(Object bindingComponent, View root, int localFieldCount,
                                  View emptyView, RecyclerView rvGodList) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.rvGodList = rvGodList;
    }

    public abstract void setClickListener(ViewClickListener clickListener);
}
