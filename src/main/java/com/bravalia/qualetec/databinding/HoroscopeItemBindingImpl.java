/*
 * Connects clicks on a horoscope item to a ViewClickListener. The constructor creates two
 * ClickHandler callbacks with source ids 1 and 2. A full bind attaches them to the second layout
 * and the extra text, and onItemClick passes either click to the listener that setHoroscope stored
 * last. Because the listener is read at click time, setting it needs only bit 0x1 and never
 * attaches the click listeners again.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

public class HoroscopeItemBindingImpl extends HoroscopeItemBinding implements com.bravalia.qualetec.click.ClickHandler.ItemClickCallback {

    private static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        // Five views are found by id; slots 0 to 2 hold the first layout, the second layout and
        // the extra text, whose tags the constructor clears.
        viewIdIndexes.put(R.id.horodate, 3);
        viewIdIndexes.put(R.id.progress, 4);
        viewIdIndexes.put(R.id.iv_horosign, 5);
        viewIdIndexes.put(R.id.tv_rashi_name, 6);
        viewIdIndexes.put(R.id.tv_rashi_content, 7);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mExtraTextCallback;
    // dirty flags
    private long mDirtyFlags = -1L;

    public HoroscopeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdIndexes));
    }
    private HoroscopeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.extraText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback5 = new com.bravalia.qualetec.click.ClickHandler(this, 1);
        mExtraTextCallback = new com.bravalia.qualetec.click.ClickHandler(this, 2);
        // Requests the first bind; invalidateAll sets bit 0x2, so both click listeners get
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHoroscope(com.bravalia.qualetec.ViewClickListener Horoscope) {
        this.mHoroscope = Horoscope;
        synchronized(this) {
            // This sets only bit 0x1, so the click listeners already attached stay in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.horoscope == variableId) {
            setHoroscope((com.bravalia.qualetec.ViewClickListener) variable);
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setHoroscope the flags are 0x1, and 0x1 & 0x2 is zero, so the
        // listeners stay as the first full bind attached them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.secondLayout.setOnClickListener(this.mCallback5);
            this.extraText.setOnClickListener(this.mExtraTextCallback);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // only the two registered click sources are handled
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // localize variables for thread safety
        // horoscope
        com.bravalia.qualetec.ViewClickListener horoscope = mHoroscope;
        // horoscope != null
        boolean horoscopeJavaLangObjectNull = false;



        // With a null listener a click does nothing instead of throwing.
        horoscopeJavaLangObjectNull = (horoscope) != (null);
        if (horoscopeJavaLangObjectNull) {




            // Both source ids reach the same listener, and the view argument is passed on
            // unchanged.
            horoscope.onClick(callbackArg_0);
        }
    }
}
