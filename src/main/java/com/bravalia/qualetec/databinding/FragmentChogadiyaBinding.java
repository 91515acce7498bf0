/*
 * Wires every clickable view of a day-schedule screen to one shared listener, which forwards each
 * click to a ViewClickListener variable. Header views come from mapBindings by id, and the day
 * toggle and main content are included layouts held as child bindings. Listeners are attached only
 * when the 0x1 bit is set, and only invalidateAll raises it, so they are installed on the first
 * bind. Because onItemClick reads clickHandler at click time, a later change of handler needs no
 * rebind.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.click.ClickHandler;

/**
 * Binds fragment_chogadiya: every button of the header and of the day and night toggle sends its
 * click to the click handler.
 */
public class FragmentChogadiyaBinding extends ChogadiyaFragmentBinding implements ClickHandler.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Uses ten slots. Inside the root at slot 0, the tab layout is included at slot 8 and the
        // main item at slot 9, while slots 1 to 7 hold the header views found by id.
        sIncludes.setIncludes(0, new String[]{"chogadiya_tab", "chogadiya_main_item"}, new int[]{8, 9},
                new int[]{R.layout.chogadiya_tab, R.layout.chogadiya_main_item});
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_prev, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.tv_day_name, 4);
        sViewsWithIds.put(R.id.iv_next, 5);
        sViewsWithIds.put(R.id.tv_today, 6);
        sViewsWithIds.put(R.id.iv_icon, 7);
    }

    private final LinearLayout mboundView0;
    private final View.OnClickListener click;
    private long mDirtyFlags = -1L;

    public FragmentChogadiyaBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentChogadiyaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the base order close, previous, next, icon, date, day name,
        // today and then the two includes, so the slots appear out of order.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[5],
                (ImageView) bindings[7], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6],
                (ChogadiyaTabBinding) bindings[8], (ChogadiyaMainItemBinding) bindings[9]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // Both includes become contained bindings, so their rebind requests go through this
        // binding.
        setContainedBinding(toggle);
        setContainedBinding(content);
        root.setTag(R.id.dataBinding, this);
        // One listener is shared by all clickable views and built with this binding as its
        // callback. It must exist before the first executeBindings runs, because that pass
        // attaches it.
        click = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setClickHandler(ViewClickListener clickHandler) {
        // Raises no dirty flag, because the listeners already installed read this field on each
        // click.
        this.clickHandler = clickHandler;
        notifyPropertyChanged(BR.clickHandler);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.clickHandler == variableId) {
            setClickHandler((ViewClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to both includes, so they observe with the same lifecycle owner as this
        // screen.
        toggle.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The day name text is not in this list, so it gets no click listener.
            for (View view : new View[]{ivClose, ivPrev, ivNext, ivIcon, tvDate, tvToday, toggle.tvDay, toggle.tvNight}) {
                view.setOnClickListener(click);
            }
        }
        ViewDataBinding.executeBindingsOn(toggle);
        ViewDataBinding.executeBindingsOn(content);
    }

    @Override
    public void onItemClick(int sourceId, View view) {
        ViewClickListener clickHandler = this.clickHandler;
        if (clickHandler != null) {
            clickHandler.onClick(view);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toggle.hasPendingBindings() || content.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        toggle.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
