/*
 * Binds one contest object to a detail card. The constructor finds the card's views, and each
 * rebind copies the contest's title, description, rules, display dates, winner count and first
 * file URL into them. setContest or setVariable stores the contest and sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2. Either bit makes executeBindings refresh every view at once.
 * mDirtyFlags is the only state these calls share, and it is always read and written under the
 * object's lock. A change made while a pass runs therefore leaves a new bit for the next pass.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

public class ContestDetailBinding extends ContestDetailBaseBinding {

    /**
     * Maps the three button ids to fixed slots 11–13 of the array that mapBindings fills. Slots
     * 0–10 hold the views the layout marks for binding, with the card itself at slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bt_details, 11);
        sViewsWithIds.put(R.id.bt_rules, 12);
        sViewsWithIds.put(R.id.bt_winners, 13);
    }
    // views
    private final TextView startDateView;
    /**
     * startDateView (slot 5) and endDateView (slot 6) are kept here because the parent binding
     * receives only the other views. Both are set only from the contest's display date strings.
     */
    private final TextView endDateView;

    public ContestDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 14 must cover the highest slot used, 13; a smaller size would leave the
        // button slots out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ContestDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of this argument list must match the parent constructor's parameters, not the
        // slot order. Slots 5 and 6 are skipped here and assigned to this class's own date fields
        // below. If the layout changes a view's type, the matching cast fails when the binding is
        // built.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it, which
        // leaves the tag free. The three buttons are found by id, not by tag, so they are left
        // alone.
        this.detailsButton.setTag(null);
        this.imageView.setTag(null);
        this.startDateView = (android.widget.TextView) bindings[5];
        this.startDateView.setTag(null);
        this.endDateView = (android.widget.TextView) bindings[6];
        this.endDateView.setTag(null);
        this.description.setTag(null);
        this.winnersAnnouncingTime.setTag(null);
        this.registrationEndDate.setTag(null);
        this.votingEndDate.setTag(null);
        this.numberOfWinners.setTag(null);
        this.rules.setTag(null);
        this.title.setTag(null);
        // Registering this binding on the root lets code that holds only the root view look the
        // binding up again.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first pass fills every view, even before a contest is set.
        // With no contest, the text views get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any earlier bits, including the all-ones start
                // value. 0x2 alone still falls inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, so this stays true from construction until the
            // first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setContest(@Nullable com.app.contest.ContestBeen Contest) {
        // The field is written before the flag is set, so a pass that sees bit 0x1 also reads the
        // new contest.
        this.mContest = Contest;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Property listeners are told of the change before the rebind is scheduled.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the contest variable is accepted. Any other id returns false and leaves state
        // untouched, and a value of the wrong type fails the cast.
        if (BR.contest == variableId) {
            setContest((com.app.contest.ContestBeen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered. Changes made inside a contest object after it is
        // set are not seen until setContest or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setContest that arrives during
        // this pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
        com.app.contest.File contestFileGet0 = null;
        java.util.List<com.app.contest.File> contestFile = null;
        // Read once into a local so the whole pass works on one contest, even if the field is
        // replaced meanwhile.
        com.app.contest.ContestBeen contest = mContest;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null contest leaves every local null: all text views get null text and
                // loadImage receives a null URL.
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
                    // read contest.file
                    contestFile = contest.file;
                    // read contest.dispEndDate
                    contestDispEndDate = contest.dispEndDate;
                    // read contest.dispwinnerAnnouncingTime
                    contestDispwinnerAnnouncingTime = contest.dispwinnerAnnouncingTime;


                    // Only the first file is used. For a list [a, b] the image gets a.url, while a
                    // null or empty list leaves the URL null.
                    if (contestFile != null && !contestFile.isEmpty()) {
                        // read contest.file.get(0)
                        contestFileGet0 = contestFile.get(0);
                    }
                }

                if (contestFileGet0 != null) {
                    // read contest.file.get(0).url
                    contestFileGet0Url = contestFileGet0.url;
                }
        }
        // Both dirty bits share the 0x3 mask, so a contest change and a full invalidate rewrite
        // the same eleven views: one image and ten text views.
        if ((dirtyFlags & 0x3L) != 0) {
            com.bravalia.qualetec.GlideImagesKt.loadImage(this.imageView, contestFileGet0Url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateView, contestDispStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateView, contestDispEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, contestDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.winnersAnnouncingTime, contestDispwinnerAnnouncingTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationEndDate, contestDispregistrationEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.votingEndDate, contestDispvotingEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberOfWinners, contestDispNumberOfWinners);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rules, contestRules);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, contestTitle);
        }
    }
    // dirty flags: 0x1L contest changed, 0x2L full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
