// Stand-in for the expandable FAB library (com.nambimobile.widgets.efab, served by no registry
// here): the layout that holds the menu's buttons.
package com.nambimobile.widgets.efab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ExpandableFabLayout extends CoordinatorLayout {
    public ExpandableFabLayout(Context context) {
        super(context);
    }

    public ExpandableFabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
