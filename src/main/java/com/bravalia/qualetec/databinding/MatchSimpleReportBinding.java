/*
 * Abstract binding base for a simple match-report layout. It keeps a LinearLayout, two progress
 * bars and two labels in final public fields. It also holds a MatchSimpleReport variable that only
 * the abstract setter refers to, and inflates itself from fragment_simple_report.
 */
package com.bravalia.qualetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.kundali.data.network.models.response.MatchSimpleReport;

public abstract class MatchSimpleReportBinding extends ViewDataBinding {
    public final ProgressBar progressFirst;
    public final ProgressBar progressSecond;
    @NonNull
    public final LinearLayout simpleReportLayout;
    public final TextView labelFirst;
    public final TextView labelSecond;
    /**
     * Starts as null, and this class never assigns or reads it itself.
     */
    @Nullable
    protected MatchSimpleReport matchSimpleReport;

    /**
     * The caller passes views already located in the layout. The constructor copies the listed
     * ones into fields and passes the root and local field count to ViewDataBinding.
     */
    protected MatchSimpleReportBinding(Object _bindingComponent, View _root, int _localFieldCount, final LinearLayout
            simpleReportLayout, ConstraintLayout first, final ProgressBar progressFirst, final ProgressBar
                                               progressSecond, ConstraintLayout second, final TextView labelFirst, final TextView labelSecond) {
        super(_bindingComponent, _root, _localFieldCount);

        this.simpleReportLayout = simpleReportLayout;
        this.progressFirst = progressFirst;
        this.progressSecond = progressSecond;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
    }

    @NonNull
    public static MatchSimpleReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean
            attachToRoot) {
        // Inflates with the default DataBindingComponent, and attachToRoot decides whether the new
        // view is added to root. The cast holds only if the layout's binding is this type or a
        // subclass.
        @SuppressWarnings("deprecation") androidx.databinding.DataBindingComponent DATA_BINDER_MAPPER_VERSION = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (MatchSimpleReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_simple_report, root, attachToRoot, DATA_BINDER_MAPPER_VERSION);

    }

    public abstract void setMatchSimpleReport(MatchSimpleReport matchSimpleReport);

}
