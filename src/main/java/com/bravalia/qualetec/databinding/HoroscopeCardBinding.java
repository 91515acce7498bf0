/*
 * Binds a card with a clickable row and two text views to two ChogadiyaItem values and a click
 * listener. Text flows both ways: executeBindings writes each item's type into its text view, and
 * two text watchers write edited text back through setType. Row clicks reach onItemClick through
 * one shared listener, which forwards each click to whatever callback is set at that moment.
 * Setters set dirty bits and request a rebind, and executeBindings copies and clears the bits
 * under the lock and updates only the affected views.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.chogadiya.ChogadiyaItem;
import com.bravalia.qualetec.generated.callback.OnClickListener;

public class HoroscopeCardBinding extends CardListBinding implements OnClickListener.ItemClickCallback {

    /**
     * Only ly_horoscope_title is looked up by id, landing in slot 4 of the five-slot array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ly_horoscope_title, 4);
    }
    @NonNull
    private final View.OnClickListener mClickListener;
// Inverse Binding Event Handlers

    private InverseBindingListener mTopTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs whenever the title text changes and stores it as the first item's type. If no
            // first item is set, the edit is not stored anywhere.
            String value = TextViewBindingAdapter.getTextString(titleText);

            ChogadiyaItem itemChogadiyaItem = firstItem;


            if ((itemChogadiyaItem) != null) {
                itemChogadiyaItem.setType(value);
            }
        }
    };
    private InverseBindingListener mBottomTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Does the same for the subtitle text, storing it into secondItem.
            String value = TextViewBindingAdapter.getTextString(subtitleText);

            ChogadiyaItem itemChogadiyaItem = secondItem;


            if ((itemChogadiyaItem) != null) {
                itemChogadiyaItem.setType(value);
            }
        }
    };

    /**
     * Bits: 0x1 callback, 0x2 firstItem, 0x4 secondItem, 0x8 full invalidation.
     */
    private long mDirtyFlags;

    @SuppressWarnings({"unchecked", "deprecation"})
    public HoroscopeCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private HoroscopeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no locally observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.cardView.setTag(null);
        this.linearLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built with this binding as its ItemClickCallback and the id 1; onItemClick below ignores
        // the id.
        this.mClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setFirstItem(@Nullable ChogadiyaItem firstItem) {

        this.firstItem = firstItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public void setSecondItem(@Nullable ChogadiyaItem secondItem) {

        this.secondItem = secondItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public void setCallback(@Nullable ViewClickListener callback) {

        this.callback = callback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void onItemClick(int local, View view) {
        // The callback is read at click time, so a new one from setCallback applies to the next
        // click without a rebind; executeBindings never tests bit 0x1. With no callback set, the
        // click does nothing.
        final ViewClickListener androidXAppCompatActivityTypeCallback = callback;
        // callback != null
        boolean callbackJavaLangObjectNull = (androidXAppCompatActivityTypeCallback) != null;
        if (callbackJavaLangObjectNull) {
            androidXAppCompatActivityTypeCallback.onClick(view);
        }
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags = 0L;
        synchronized (this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChogadiyaItem firstItem = this.firstItem;
        ChogadiyaItem secondItem = this.secondItem;
        String androidXAppCompatActivityTypeFirstItemGetType = null;
        String androidXAppCompatActivityTypeSecondItemGetType = null;
        // 0xa is firstItem's 0x2 plus the full bit 0x8, and 0xc is secondItem's 0x4 plus 0x8.
        // After setFirstItem alone the flags are 0x2: 0x2 & 0xa is nonzero and 0x2 & 0xc is zero,
        // so only the title is refreshed. A null item leaves the text value null.
        if ((localDirtyFlags & 0xaL) != 0) {
            if (firstItem != null) {
                // read firstItem.type
                androidXAppCompatActivityTypeFirstItemGetType = firstItem.getType();
            }
        }
        if ((localDirtyFlags & 0xcL) != 0) {
            if (secondItem != null) {
                // read secondItem.type
                androidXAppCompatActivityTypeSecondItemGetType = secondItem.getType();
            }
        }

        // The row listener and both watchers are attached only on a full invalidation, which the
        // constructor triggers, so later partial passes keep them in place.
        if ((localDirtyFlags & 0x8L) != 0) {
            this.linearLayout.setOnClickListener(mClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mTopTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subtitleText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mBottomTextWatcher);
        }
        if ((localDirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidXAppCompatActivityTypeFirstItemGetType);
        }
        if ((localDirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, androidXAppCompatActivityTypeSecondItemGetType);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only this binding's own bits count.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // An unknown id returns false and stores nothing.
        boolean variableSet = true;
        if (BR.firstItem == variableId) {
            setFirstItem((ChogadiyaItem) variable);
        }
        else if (BR.secondItem == variableId) {
            setSecondItem((ChogadiyaItem) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((ViewClickListener) variable);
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


}
