/*
 * Fills a running contest card from a ContestBeen. setContest stores the bean, sets bit 0x1 and
 * schedules a rebind, and executeBindings copies the bean's display strings and first file url
 * into ten private views. The action, vote and cancel text views and the join button are public
 * and are never written here, so callers attach their own handling to them. Bit 0x2 is the full
 * refresh from invalidateAll, and either bit triggers the same full rewrite.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

/**
 * Binds running_contest_item: one running contest card, its values as the completed card shows
 * them, with its open, vote, cancel and join controls.
 */
public class RunningContestItemBinding extends androidx.databinding.ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Empty, so no slot is looked up by view id. The 15 slots are the root plus 14 bound
        // views, matching the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * These are slots 1 to 4, exposed for callers; executeBindings sets nothing on them.
     */
    public final android.widget.TextView actionView;
    public final android.widget.TextView voteView;
    public final android.widget.TextView cancelView;
    public final android.widget.Button joinButton;
    // views
    private final android.widget.ImageView imageView;
    private final android.widget.TextView title;
    private final android.widget.TextView description;
    private final android.widget.TextView startDateView;
    private final android.widget.TextView endDateView;
    private final android.widget.TextView registrationEndDate;
    private final android.widget.TextView votingEndDate;
    private final android.widget.TextView numberOfWinners;
    private final android.widget.TextView winnersAnnouncingTime;
    private final android.widget.TextView rules;

    /**
     * Null is allowed; the next pass then sets every text to null and passes a null url to
     * loadImage.
     */
    protected com.app.contest.ContestBeen mContest;
    private long mDirtyFlags = -1L;

    public RunningContestItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private RunningContestItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The public fields are assigned first, and the constructor ends with invalidateAll, so
        // the first scheduled pass binds whatever contest is set by then.
        this.actionView = (android.widget.TextView) bindings[1];
        this.voteView = (android.widget.TextView) bindings[2];
        this.cancelView = (android.widget.TextView) bindings[3];
        this.joinButton = (android.widget.Button) bindings[4];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        // Slots 5 to 14 are the views executeBindings writes, in the order image, title,
        // description, start, end, registration end, voting end, winner count, announcing time and
        // rules.
        this.imageView = (android.widget.ImageView) bindings[5];
        this.imageView.setTag(null);
        this.title = (android.widget.TextView) bindings[6];
        this.title.setTag(null);
        this.description = (android.widget.TextView) bindings[7];
        this.description.setTag(null);
        this.startDateView = (android.widget.TextView) bindings[8];
        this.startDateView.setTag(null);
        this.endDateView = (android.widget.TextView) bindings[9];
        this.endDateView.setTag(null);
        this.registrationEndDate = (android.widget.TextView) bindings[10];
        this.registrationEndDate.setTag(null);
        this.votingEndDate = (android.widget.TextView) bindings[11];
        this.votingEndDate.setTag(null);
        this.numberOfWinners = (android.widget.TextView) bindings[12];
        this.numberOfWinners.setTag(null);
        this.winnersAnnouncingTime = (android.widget.TextView) bindings[13];
        this.winnersAnnouncingTime.setTag(null);
        this.rules = (android.widget.TextView) bindings[14];
        this.rules.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets 0x2 and schedules the first pass, so a contest set right after construction only
        // adds 0x1 to that same pending pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags; 0x2 alone is enough for a full rewrite because executeBindings
            // tests 0x3.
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


    /**
     * Bit 0x1 makes the next pass rewrite every view, not just those whose value changed.
     */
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
        // Every local starts as null, so a null contest, or a full refresh with no contest set,
        // still writes every view with null.
        java.lang.String contestDescription = null;
        java.lang.String contestDispNumberOfWinners = null;
        java.lang.String contestTitle = null;
        java.lang.String contestDispvotingEndDate = null;
        java.lang.String contestFileGet0Url = null;
        java.lang.String contestDispwinnerAnnouncingTime = null;
        java.lang.String contestRules = null;
        java.lang.String contestDispregistrationEndDate = null;
        java.lang.String contestDispStartDate = null;
        java.lang.String contestDispEndDate = null;
        com.app.contest.ContestBeen contest = mContest;

        // Values are read in this block and written in the second block under the same 0x3 mask,
        // so the two blocks always run together.
        if ((dirtyFlags & 0x3L) != 0) {
                if (contest != null) {
                    // read contest.description
                    contestDescription = contest.description;
                    // read contest.dispNumberOfWinners
                    contestDispNumberOfWinners = contest.dispNumberOfWinners;
                    // read contest.title
                    contestTitle = contest.title;
                    // read contest.dispvotingEndDate
                    contestDispvotingEndDate = contest.dispvotingEndDate;
                    // read contest.rules
                    contestRules = contest.rules;
                    // read contest.dispregistrationEndDate
                    contestDispregistrationEndDate = contest.dispregistrationEndDate;
                    // read contest.dispStartDate
                    contestDispStartDate = contest.dispStartDate;
                    // read contest.dispEndDate
                    contestDispEndDate = contest.dispEndDate;
                    // read contest.dispwinnerAnnouncingTime
                    contestDispwinnerAnnouncingTime = contest.dispwinnerAnnouncingTime;
                    // The image url comes only from the first file entry; a null or empty list, or
                    // a null first entry, leaves it null. Example: a file list of [a, b] gives
                    // a.url, while [null, b] gives null and b is not tried.
                    if (contest.file != null && !contest.file.isEmpty() && contest.file.get(0) != null) {
                        // read contest.file.get(0).url
                        contestFileGet0Url = contest.file.get(0).url;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This is called on every pass, even with a null url, so no earlier url is kept by
            // skipping the call.
            com.bravalia.qualetec.GlideImagesKt.loadImage(this.imageView, contestFileGet0Url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateView, contestDispStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateView, contestDispEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, contestDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.winnersAnnouncingTime, contestDispwinnerAnnouncingTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationEndDate, contestDispregistrationEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.votingEndDate, contestDispvotingEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberOfWinners, contestDispNumberOfWinners);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rules, contestRules);
            // Unlike the upcoming card, this card also shows the rules and the winner announcing
            // time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, contestTitle);
        }
    }
}
