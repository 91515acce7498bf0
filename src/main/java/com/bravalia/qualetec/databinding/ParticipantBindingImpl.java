/*
 * Binds a ParticipantsBeen to a participant card. setParticipant stores the value, raises bit 0x1
 * and queues a rebind. executeBindings snapshots and clears the flags, reads the rank, display
 * name and file list, and takes the url of the first file only. It loads that url into the image
 * and writes the two texts. The vote and share buttons are located but get no binding here.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.contest.File;
import com.app.contest.ParticipantsBeen;
import com.bravalia.qualetec.GlideImagesKt;
import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

import java.util.List;

public class ParticipantBindingImpl extends ParticipantBinding {
  /**
   * Views found by id rather than by binding tag: the rank text in slot 4 and the two buttons in
   * slots 5 and 6.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.bt_vote, 5);
    sViewsWithIds.put(R.id.bt_share, 6);
  }

  // views
  private final CardView mboundView0;

  private final TextView mboundView2;

  private long mDirtyFlags = -1L;

  public ParticipantBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root, three tagged views and three views found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ParticipantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order: share button 6, vote button 5, image 1, nameText 3 and rankDisp 4; slot 2 is a
    // text view without a public field.
    super(bindingComponent, root, 0
        , (Button) bindings[6]
        , (Button) bindings[5]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    // Only the tagged views have their tags cleared; the id-mapped rank text and buttons keep
    // theirs.
    this.image.setTag(null);
    this.mboundView0 =  (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 =  (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.nameText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The first bind pass this queues is what fills the card before any participant is set,
    // leaving empty texts and a null url.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the pending bits, since 0x2 alone forces a full rebind.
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
  public void setParticipant(ParticipantsBeen Participant) {
    this.mParticipant = Participant;
    synchronized(this) {
      // The field is written before the bit is raised, so the queued pass reads the new
      // participant.
      mDirtyFlags |= 0x1L;
    }
    // property id of the participant variable
    notifyPropertyChanged(107);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the participant variable id is accepted; any other id returns false.
        if (BR.participant == variableId) {
            setParticipant((ParticipantsBeen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen under the lock, so a setter call during binding raises a new bit
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    ParticipantsBeen participant = mParticipant;
    java.lang.String DispRank = null;
    List<File> participantFile = null;
    File participantFile0 = null;
    java.lang.String participantFileUrl = null;
    java.lang.String participantDispname = null;

    // Mask 0x3 covers both bits, so a participant change (0x1) and an invalidate-all (0x2) both
    // lead to a full read.
    if ((dirtyFlags & 0x3L) != 0) {
        if (participant != null) {
          // read participant.DispRank
          DispRank = participant.getDispRank();
          // read participant.file
          participantFile = participant.getFile();
          // read participant.dispname
          participantDispname = participant.getDispname();
        }
        // Only the first file is used; a null or empty list leaves the url null instead of calling
        // get(0) on an empty list.
        if (participantFile != null && !participantFile.isEmpty()) {
          // read participant.file.get(0)
          participantFile0 = participantFile.get(0);
        }
        // A null first entry also leaves the url null.
        if (participantFile0 != null) {
          // read participant.file.get(0).url
          participantFileUrl = participantFile0.url;
        }
    }
    // All three views are rewritten on every pass, so a recycled card never keeps the previous
    // participant's values.
    if ((dirtyFlags & 0x3L) != 0) {
        // Called even when the url is null, so GlideImagesKt.loadImage receives the null value.
        GlideImagesKt.loadImage(this.image, participantFileUrl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, participantDispname);
        // nameText receives the DispRank value, while the display name goes to the untagged text
        // view in slot 2.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, DispRank);
    }
  }
  /* flag mapping
      flag 0 (0x1L): participant
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
