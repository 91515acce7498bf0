/*
 * Abstract data-binding base for fragment_week_view that exposes the layout's WeekView and builds
 * the binding through the static inflate.
 */
package com.bravalia.qualetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;

/**
 * Base binding for the week view screen.
 */
public abstract class AbstractWeekViewBinding extends ViewDataBinding {
    public final com.alamkanak.weekview.WeekView weekView;

    protected AbstractWeekViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.alamkanak.weekview.WeekView weekView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.weekView = weekView;
    }

    public static AbstractWeekViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal creates the binding for fragment_week_view with the default binding
        // component; with attachToRoot true the view is also added to root. The result is cast to
        // this base type.
        return (AbstractWeekViewBinding) inflateInternal(inflater, R.layout.fragment_week_view, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
