/*
 * Declares the binding for the ascendant report layout. It holds the one LinearLayout that the
 * layout maps by id and the current report object, and leaves applying that report to the views to
 * a subclass through an abstract setter.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;

public abstract class AscendantReportBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.LinearLayout container;
    /**
     * Current report: the subclass setter writes it, and the subclass reads it when bindings run.
     */
    protected com.bravalia.qualetec.kundali.data.network.models.response.Ascreport mAscendantData;

    protected AscendantReportBinding(Object _bindingComponent
            , View _root, int _localFieldCount
            , android.widget.LinearLayout container
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
    public abstract void setAscendantReport(com.bravalia.qualetec.kundali.data.network.models.response.Ascreport AscendantReport);
    public static AscendantReportBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflates fragment_ascendent_report with the default binding component and casts the
        // result, so that layout must map to this binding type.
        return (AscendantReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ascendent_report, root, attachToRoot, ignored);
    }
}
