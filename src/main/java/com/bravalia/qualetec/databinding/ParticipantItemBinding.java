/*
 * Binds a ParticipantsBeen to a card showing the image of its first file, a display name and a
 * vote text. setParticipants stores the value and sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings reads and writes when either bit is set. The participant is not registered as an
 * observed field, so changes inside the same object reach the views only through another
 * setParticipants or invalidateAll call.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.contest.ParticipantsBeen;
import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

public class ParticipantItemBinding extends ParticipantBindingBase  {

    private static final SparseIntArray sViewsWithIds;
    static {
        // Title, ranks and prize views carry ids but no expressions, so they take slots 4 to 6 and
        // are not written here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_ranks, 5);
        sViewsWithIds.put(R.id.tv_prize_won, 6);
    }

    // views
    private final androidx.cardview.widget.CardView cvRoot;
    private final android.widget.TextView tvDispVote;
    private final android.widget.TextView tvDispName;

    private long mDirtyFlags = -1L;
    public ParticipantItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ParticipantItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. The image in slot 1 is both a superclass field and a bound view; the
        // name and vote views in slots 2 and 3 are held only here.
        super(bindingComponent, root, 0
            ,(android.widget.ImageView) bindings[1]
            ,(android.widget.TextView) bindings[6]
            ,(android.widget.TextView) bindings[5]
            ,(android.widget.TextView) bindings[4]
            );
        this.ivImage.setTag(null);
        this.cvRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cvRoot.setTag(null);
        this.tvDispName = (android.widget.TextView) bindings[2];
        this.tvDispName.setTag(null);
        this.tvDispVote = (android.widget.TextView) bindings[3];
        this.tvDispVote.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.participants == variableId) {
            setParticipants((ParticipantsBeen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no notification can arrive, so this never marks anything.
        return false;
    }

    @Override
    public void setParticipants(ParticipantsBeen participants) {
        this.mParticipants = participants;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing the flags under the lock keeps a set made during the bind for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.app.contest.File> participantsGetFile = null;
        com.app.contest.ParticipantsBeen participants = mParticipants;
        java.lang.String javaLangStringImageUrl = null;
        java.lang.String participantsGetDispVote = null;
        com.app.contest.File javaUtilListGetFile = null;
        java.lang.String participantsGetDispname = null;

        // With no participant, every value stays null; without files, or with an empty file list,
        // the image url stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (participants != null) {
                    // read participants.dispVote
                    participantsGetDispVote = participants.getDispVote();
                    // read participants.file
                    participantsGetFile = participants.getFile();
                    // read participants.dispname
                    participantsGetDispname = participants.getDispname();
                }


                // Only the first file is used, and its url field is read directly.
                if (participantsGetFile != null && !participantsGetFile.isEmpty()) {
                    // read participants.file.get(0)
                    javaUtilListGetFile = participantsGetFile.get(0);
                }
                if (javaUtilListGetFile != null) {
                    // read participants.file.get(0).url
                    javaLangStringImageUrl = javaUtilListGetFile.url;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // loadImage receives a null url when there is no participant or file, and the texts
            // are set to null when there is no participant.
            com.bravalia.qualetec.GlideImagesKt.loadImage(this.ivImage, javaLangStringImageUrl);
            TextViewBindingAdapter.setText(this.tvDispName, participantsGetDispname);
            TextViewBindingAdapter.setText(this.tvDispVote, participantsGetDispVote);
        }
    }
}
