/*
 * Fills an upcoming contest card, whose views are held by ContestItemBinding, from the ContestBeen
 * in the inherited mContest. setContest sets bit 0x1 and the constructor's invalidateAll sets 0x2.
 * Either bit makes executeBindings read seven strings and the first file url and write them all.
 * The two buttons are passed to the base class and get no value here.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

/**
 * Binds upcoming_contest_item: one contest card with its texts and two buttons.
 */
public class UpcomingContestItemBinding extends ContestItemBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Empty, so all 11 slots (the card root and 10 child views) are found without looking up
        // view ids.
        sViewsWithIds = new SparseIntArray();
    }

    private long mDirtyFlags = -1L;

    public UpcomingContestItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private UpcomingContestItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two buttons are slots 9 and 10 but come first in the argument list, followed by the
        // card, image and seven text views as slots 0 to 8. This order must match the
        // ContestItemBinding constructor.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces any pending bits; 0x2 is covered by the 0x3 test in executeBindings.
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

    /**
     * Returns false for any id other than BR.contest; a value that is not a ContestBeen fails the
     * cast.
     */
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

    @Override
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
            // Clearing here under the lock means a setContest during the pass sets 0x1 again for a
            // later pass.
            mDirtyFlags = 0;
        }
        // Every local starts as null, so a null contest clears all seven texts and passes a null
        // url to loadImage.
        java.lang.String contestTitle = null;
        java.lang.String contestDescription = null;
        java.lang.String contestDispStartDate = null;
        java.lang.String contestDispEndDate = null;
        java.lang.String contestDispregistrationEndDate = null;
        java.lang.String contestDispvotingEndDate = null;
        java.lang.String contestDispNumberOfWinners = null;
        java.lang.String contestFileGet0Url = null;
        com.app.contest.ContestBeen contest = mContest;

        if ((dirtyFlags & 0x3L) != 0) {
                if (contest != null) {
                    // read contest.title
                    contestTitle = contest.title;
                    // read contest.description
                    contestDescription = contest.description;
                    // read contest.dispStartDate
                    contestDispStartDate = contest.dispStartDate;
                    // read contest.dispEndDate
                    contestDispEndDate = contest.dispEndDate;
                    // read contest.dispregistrationEndDate
                    contestDispregistrationEndDate = contest.dispregistrationEndDate;
                    // read contest.dispvotingEndDate
                    contestDispvotingEndDate = contest.dispvotingEndDate;
                    // read contest.dispNumberOfWinners
                    contestDispNumberOfWinners = contest.dispNumberOfWinners;
                    // Only the first file entry is used; for a null or empty list, or a null first
                    // entry, the url stays null.
                    if (contest.file != null && !contest.file.isEmpty() && contest.file.get(0) != null) {
                        // read contest.file.get(0).url
                        contestFileGet0Url = contest.file.get(0).url;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.bravalia.qualetec.GlideImagesKt.loadImage(this.imageView, contestFileGet0Url);
            // Go by the values, not the view names: tvName gets the title, tvDate the start date,
            // tvTime the end date and tvPlace the description. tvDuration gets the voting end,
            // tvStatus the winner count and tvCountdown the registration end.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, contestTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, contestDispStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, contestDispEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlace, contestDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, contestDispvotingEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, contestDispNumberOfWinners);
            // Unlike the running card, the rules and the winner announcing time are neither read
            // nor shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdown, contestDispregistrationEndDate);
        }
    }
}
