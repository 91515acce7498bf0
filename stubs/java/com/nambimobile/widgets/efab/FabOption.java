// Stand-in for the expandable FAB library (com.nambimobile.widgets.efab, served by no registry
// here): a plain floating action button; the app's own listeners open and close its menu.
package com.nambimobile.widgets.efab;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabOption extends FloatingActionButton {
    public FabOption(Context context) {
        super(context);
    }

    public FabOption(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
