/*
 * Forwards clicks on the translation help screen's button and helper icon to a ViewClickListener.
 * The constructor maps five views by id and builds one ClickHandler. invalidateAll sets bit 0x2,
 * so the first executeBindings attaches that handler to both views, while setHandler only stores
 * the listener and sets 0x1. onItemClick reads the stored handler on each click, so a handler set
 * or replaced later takes effect without reattaching anything.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.click.ClickHandler;

/**
 * Binds activity_translation_help: the language picker, two inputs, the help icon and the
 * send button, whose clicks go to the handler.
 */
public class ActivityTranslationHelpBinding extends InputFormBinding implements ClickHandler.ItemClickCallback {

    /**
     * Slots 1 to 5 are found by id; slot 0 is the root, six slots in all.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button1, 1);
        sViewsWithIds.put(R.id.editTextText5, 2);
        sViewsWithIds.put(R.id.editTextText7, 3);
        sViewsWithIds.put(R.id.iv_helper, 4);
        sViewsWithIds.put(R.id.tv_input2, 5);
    }

    private final android.widget.LinearLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View[] mClickViews;
    private long mDirtyFlags = -1L;

    public ActivityTranslationHelpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityTranslationHelpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slots 1 and 4 are the button and the helper image; the two edit texts and the language
        // field get no listener here.
        mClickViews = new View[] {(View) bindings[1], (View) bindings[4]};
        // One ClickHandler with source id 1 serves both views, and onItemClick ignores the id.
        mCallback1 = new ClickHandler(this, 1);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the listener-attach bit and is set only here.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.handler is accepted; any other id returns false.
        if (BR.handler == variableId) {
            setHandler((com.bravalia.qualetec.ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(com.bravalia.qualetec.ViewClickListener handler) {
        this.mHandler = handler;
        synchronized(this) {
            // Example: with the flags at 0, setHandler leaves 0x1. executeBindings sees 0x1 & 0x2
            // = 0 and skips the listener loop, which is enough because onItemClick reads mHandler
            // at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            for (View view : mClickViews) {
                view.setOnClickListener(mCallback1);
            }
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Copied to a local once, so the null check and the call see the same handler; a click
        // with no handler is dropped.
        ViewClickListener handler = mHandler;
        if (handler != null) {
            handler.onClick(callbackArg_0);
        }
    }
}
