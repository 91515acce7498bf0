/*
 * Declares the binding for the month view fragment. It exposes a recycler view, scroll and
 * progress containers, a header view and three included sub-layouts, each of which has its own
 * binding object. It also holds the click handler that a subclass's setHandler stores. Callers
 * create it through inflate.
 */
package com.bravalia.qualetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ViewClickListener;

public abstract class FragmentMonthViewBinding extends ViewDataBinding {

    /**
     * Stays null until setHandler runs; the subclass forwards it to the page tab binding.
     */
    protected ViewClickListener handler;

    /**
     * These three are bindings of included layouts rather than plain views. Each carries its own
     * variables and pending state.
     */
    public final FastingBinding fastingLayout;
    public final RecyclerView recyclerView;
    public final RecyclerContainerBinding holidayLayout;
    public final CalendarNavBinding pageTabLayout;
    public final LinearLayout containerLayout;
    public final View headerView;
    public final RelativeLayout progressLayout;
    public final NestedScrollView scrollView;

    public abstract void setHandler(ViewClickListener handler);

    protected FragmentMonthViewBinding(Object bindingComponent, View root, int localFieldCount,
                                       FastingBinding fastingLayout, RecyclerView recyclerView,
                                       RecyclerContainerBinding holidayLayout,
                                       CalendarNavBinding pageTabLayout,
                                       LinearLayout containerLayout, View headerView,
                                       RelativeLayout progressLayout,
                                       NestedScrollView scrollView, ProgressBar ivProgress) {
        super(bindingComponent, root, localFieldCount);
        this.fastingLayout = fastingLayout;
        this.recyclerView = recyclerView;
        this.holidayLayout = holidayLayout;
        this.pageTabLayout = pageTabLayout;
        this.containerLayout = containerLayout;
        this.headerView = headerView;
        this.progressLayout = progressLayout;
        this.scrollView = scrollView;
    }

    /**
     * Inflates fragment_month_view into the given parent, or, with attachToRoot false, only takes
     * layout parameters from it. The cast relies on the library mapping that layout to a subclass
     * of this type.
     */
    public static FragmentMonthViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (FragmentMonthViewBinding) inflateInternal(layoutInflater, R.layout.fragment_month_view, viewGroup, attachToRoot, defaultComponent);
    }
}
