/*
 * Abstract data-binding base for the dash koot match report. It exposes the loader view as a final
 * public field and holds the details variable, which each concrete subclass stores and binds
 * through setDetails.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the dash koot match report; the loader is shown until details arrive.
 */
public abstract class AbstractMatchDashKootBinding extends ViewDataBinding {
    public final android.widget.LinearLayout loader;

    protected com.bravalia.qualetec.kundali.data.network.models.response.MatchDashKootDetails mDetails;

    protected AbstractMatchDashKootBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout loader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loader = loader;
    }

    public abstract void setDetails(com.bravalia.qualetec.kundali.data.network.models.response.MatchDashKootDetails details);
}
