/*
 * Declares the views of the home host layout as final fields for a generated subclass to fill. It
 * holds no variables and no binding logic, so callers reach the fragment container, the bottom bar
 * and navigation, and the expandable add button with its four options directly through these
 * fields.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.nambimobile.widgets.efab.ExpandableFab;
import com.nambimobile.widgets.efab.ExpandableFabLayout;
import com.nambimobile.widgets.efab.FabOption;

/**
 * Base binding for the home host screen: the fragment container, the bottom bar with its
 * navigation, the add button and its menu of four options over an overlay.
 */
public abstract class FabMenuBinding extends ViewDataBinding {
    public final BottomAppBar bottomAppBar;
    public final ExpandableFabLayout expandedMenuLay;
    public final ExpandableFab fab;
    public final FabOption fabChecklist;
    public final FabOption fabEvents;
    public final FabOption fabHolidays;
    public final FabOption fabNotes;
    public final FrameLayout frameFab;
    public final FragmentContainerView mainContainer;
    public final BottomNavigationView navView;
    public final RelativeLayout parent;

    protected FabMenuBinding(Object bindingComponent, View root, int localFieldCount,
                             BottomAppBar bottomAppBar, ExpandableFabLayout expandedMenuLay, ExpandableFab fab,
                             FabOption fabChecklist, FabOption fabEvents, FabOption fabHolidays, FabOption fabNotes,
                             FrameLayout frameFab, FragmentContainerView mainContainer, BottomNavigationView navView,
                             RelativeLayout parent) {
        // localFieldCount is the number of observable fields the base class tracks for change
        // listeners. Each view argument is stored once, and because the fields are final they can
        // never be swapped for other views later.
        super(bindingComponent, root, localFieldCount);
        this.bottomAppBar = bottomAppBar;
        this.expandedMenuLay = expandedMenuLay;
        this.fab = fab;
        this.fabChecklist = fabChecklist;
        this.fabEvents = fabEvents;
        this.fabHolidays = fabHolidays;
        this.fabNotes = fabNotes;
        this.frameFab = frameFab;
        this.mainContainer = mainContainer;
        this.navView = navView;
        this.parent = parent;
    }
}
