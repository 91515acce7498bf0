/*
 * Wires a header row of five clickable views so that every tap is forwarded, with the tapped view,
 * to one shared ViewClickListener held in clickHandler. The constructor maps the six layout views
 * and creates one ClickHandler per clickable view, each tagged with an id from 1 to 5. It then
 * calls invalidateAll, which sets bit 0x2 and requests a rebind. The next executeBindings sees
 * that bit and attaches the listeners, and onItemClick then routes any of the five ids to
 * clickHandler as it stands at tap time.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ViewClickListener;

public class CalendarNavBinding2 extends MainHeadBinding implements com.bravalia.qualetec.click.ClickHandler.ItemClickCallback  {

    @NonNull
    private final LinearLayout rootLayout;
    private final View.OnClickListener mListenerThree;
    private final View.OnClickListener mListenerFour;
    private final View.OnClickListener mListenerOne;
    private final View.OnClickListener mListenerTwo;
    private final View.OnClickListener mListenerFive;

    public CalendarNavBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for six tagged views and fills slots 0 to 5; no include layouts
        // and no id-only views are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private CalendarNavBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[5], (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[2]);
        // Each setTag(null) clears the binding tag that mapBindings used to locate the view, once
        // the view reference is held.
        this.lastIcon.setTag(null);
        this.firstIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.titleText.setTag(null);
        // Registers this instance on the root view under R.id.dataBinding, so binding lookups from
        // the root return it.
        root.setTag(R.id.dataBinding, this);
        // Each ClickHandler pairs this callback with a fixed id that onItemClick switches on;
        // executeBindings assigns them as 1 firstIcon, 2 titleText, 3 secondIcon, 4 thirdIcon, 5
        // lastIcon.
        mListenerThree = new com.bravalia.qualetec.click.ClickHandler(this, 3);
        mListenerFour = new com.bravalia.qualetec.click.ClickHandler(this, 4);
        mListenerOne = new com.bravalia.qualetec.click.ClickHandler(this, 1);
        mListenerTwo = new com.bravalia.qualetec.click.ClickHandler(this, 2);
        mListenerFive = new com.bravalia.qualetec.click.ClickHandler(this, 5);
        // Runs after the listeners exist because the pass it requests attaches them; it also
        // replaces the all-ones field initializer with 0x2.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickHandler(@Nullable ViewClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Sets bit 0x1 under the same lock that executeBindings uses, so the bit is not lost
            // while a pass is clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the clickHandler variable is known here; any other id changes nothing and returns
        // false.
        if (BR.clickHandler == variableId) {
            setClickHandler((ViewClickListener) variable);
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
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg_0) {
        int listenerRef = 0;
        com.bravalia.qualetec.ViewClickListener listener = null;
        switch(callbackId) {
            case 1: {
                listener = clickHandler;
                listenerRef = 1;
                break;
            }
            case 2: {
                listener = clickHandler;
                listenerRef = 1;
                break;
            }
            case 3: {
                listener = clickHandler;
                listenerRef = 1;
                break;
            }
            case 4: {
                listener = clickHandler;
                listenerRef = 1;
                break;
            }
            case 5: {
                listener = clickHandler;
                listenerRef = 1;
                break;
            }
                }
        // listenerRef stays 0 for an id outside 1 to 5, and a null clickHandler is skipped, so
        // such taps do nothing.
        if (listenerRef == 1 && listener != null) {
            listener.onClick(callbackArg_0);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so bits set while the views are being
            // updated remain for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are attached only on a 0x2 pass; because onItemClick reads clickHandler at
            // tap time, a later setClickHandler takes effect without reattaching them.
            this.lastIcon.setOnClickListener(mListenerFive);
            this.firstIcon.setOnClickListener(mListenerOne);
            this.secondIcon.setOnClickListener(mListenerThree);
            this.thirdIcon.setOnClickListener(mListenerFour);
            this.titleText.setOnClickListener(mListenerTwo);
        }
    }
}
