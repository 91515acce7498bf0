/*
 * Base binding for a progress overlay whose visibility follows a nullable Boolean loading
 * variable, set through setLoading.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBaseBinding extends ViewDataBinding {

    protected Boolean loading;

    protected ProgressBaseBinding(Object component, View root, int field, ProgressBar progress) {
        super(component, root, field);
    }

    public abstract void setLoading(Boolean loading);
}
