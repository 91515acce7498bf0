package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

/**
 * Binds running_contest_item: one running contest card with its open, vote, cancel and join
 * controls.
 */
public class RunningContestItemBinding extends androidx.databinding.ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    public final android.widget.TextView actionView;
    public final android.widget.TextView voteView;
    public final android.widget.TextView cancelView;
    public final android.widget.Button joinButton;

    protected com.app.contest.ContestBeen mContest;
    private long mDirtyFlags = -1L;

    public RunningContestItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RunningContestItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.actionView = (android.widget.TextView) bindings[1];
        this.voteView = (android.widget.TextView) bindings[2];
        this.cancelView = (android.widget.TextView) bindings[3];
        this.joinButton = (android.widget.Button) bindings[4];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.contest == variableId) {
            setContest((com.app.contest.ContestBeen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    public void setContest(com.app.contest.ContestBeen contest) {
        this.mContest = contest;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contest);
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
    }
}
