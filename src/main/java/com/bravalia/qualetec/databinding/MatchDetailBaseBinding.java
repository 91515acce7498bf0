/*
 * Holds the loader layout of the match details screen, plus a protected report field that
 * subclasses fill through setReport.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the ashtakoota match details report.
 */
public abstract class MatchDetailBaseBinding extends ViewDataBinding {
    public final android.widget.LinearLayout loader;

    /**
     * Null until setReport runs.
     */
    protected com.bravalia.qualetec.kundali.data.network.models.response.MatchDetailReport mReport;

    protected MatchDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout loader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loader = loader;
    }

    public abstract void setReport(com.bravalia.qualetec.kundali.data.network.models.response.MatchDetailReport report);
}
