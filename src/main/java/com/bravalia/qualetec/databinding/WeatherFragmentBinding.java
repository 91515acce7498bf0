/*
 * Binds a weather screen's clickable views to one ViewClickListener handler through four
 * ClickHandler listeners numbered 1 to 4. setHandler stores the handler and raises bit 0x1, and
 * onItemClick reads it at click time. invalidateAll sets bit 0x2, and only that bit makes
 * executeBindings attach the listeners to the back view, the two buttons and the card. The
 * progress bar, the no-data, place, condition, temperature and date texts, and the hourly
 * RecyclerView are only exposed, not bound.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

public class WeatherFragmentBinding extends BaseWeatherBinding implements com.bravalia.qualetec.click.ClickHandler.ItemClickCallback {

    /**
     * The seven views listed here are found by id into slots 6 to 12; slots 1 to 5 come from
     * binding tags, and slot 0 is the root FrameLayout.
     */
    private static final android.util.SparseIntArray
        sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.tv_noData, 7);
        sViewsWithIds.put(R.id.tv_place, 8);
        sViewsWithIds.put(R.id.tv_condition_text, 9);
        sViewsWithIds.put(R.id.tv_current_temp, 10);
        sViewsWithIds.put(R.id.tv_date, 11);
        sViewsWithIds.put(R.id.rv_hour, 12);
    }

    private final android.widget.FrameLayout rootLayout;
    private final android.view.View.OnClickListener onBackClickListener;
    private final android.view.View.OnClickListener onCardClickListener;
    private final android.view.View.OnClickListener onDetailsClickListener;
    private final android.view.View.OnClickListener onRefreshClickListener;

    private long dirtyFlags = -1L;

    public WeatherFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The value 13 is the total slot count: the root plus twelve child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private WeatherFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags that inflation left on the five tagged child views.
        this.backView.setTag(null);
        this.prevButton.setTag(null);
        this.nextButton.setTag(null);
        this.cardView.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // These numbers are the sourceView values onItemClick receives: 1 back, 2 refresh, 3 card,
        // 4 details.
        onBackClickListener = new com.bravalia.qualetec.click.ClickHandler(this, 1);
        onRefreshClickListener = new com.bravalia.qualetec.click.ClickHandler(this, 2);
        onCardClickListener = new com.bravalia.qualetec.click.ClickHandler(this, 3);
        onDetailsClickListener = new com.bravalia.qualetec.click.ClickHandler(this, 4);
        // Called after the listeners exist, so the scheduled executeBindings never attaches a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.bravalia.qualetec.ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setHandler(com.bravalia.qualetec.ViewClickListener handler) {
        this.handler = handler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    /**
     * All four ids reach the same handler.onClick with the clicked view, so the handler must tell
     * back, refresh, card and details apart by that view; any other id is ignored.
     */
    @Override
    public final void onItemClick(int sourceView, android.view.View view) {
        // only the four listeners created in the constructor are forwarded
        switch (sourceView) {
            case 1:
            case 2:
            case 3:
            case 4: {
                com.bravalia.qualetec.ViewClickListener handler = this.handler;
                if (handler != null) {
                    handler.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A handler change alone (bit 0x1) skips this block. That is enough, because the listeners
        // look up the handler on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backView.setOnClickListener(onBackClickListener);
            // prevButton is given the id 2 listener and nextButton the id 4 listener, while the
            // card gets id 3.
            this.prevButton.setOnClickListener(onRefreshClickListener);
            this.nextButton.setOnClickListener(onDetailsClickListener);
            this.cardView.setOnClickListener(onCardClickListener);
        }
    }
}
