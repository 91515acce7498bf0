/*
 * Binds a MediaFile attachment to a banner row. The attachment's name goes to the title text, and
 * its media type decides what the secondary image shows. Setting the attachment marks a dirty bit
 * and requests a rebind. The later executeBindings pass takes and clears the pending bits under
 * the lock, then updates the views. The close button is registered by id in the view map but gets
 * no binding here.
 */
package com.bravalia.qualetec.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ui.events.MediaFile;

public class EventBannerBinding extends ItemAttachBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 means the attachment changed and bit 0x2 forces a full rebind. Starting at -1 keeps
     * every bit set until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public EventBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private EventBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                );
        this.secondaryImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        // The root view carries this binding under R.id.dataBinding, so the binding can be looked
        // up again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced here, not OR-ed. executeBindings tests mask 0x3, so bit
                // 0x2 alone is enough to trigger the full update.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAttachment(@Nullable MediaFile attachment) {
        this.attachment = attachment;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.attachment == variableId) {
            setAttachment((MediaFile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A setter called during the update then
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        java.lang.String attachmentName = null;
        com.bravalia.qualetec.ui.events.MediaFile attachment = this.attachment;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null attachment leaves attachmentName null. The title text is then cleared,
                // while the image is left as it was.
                if (attachment != null) {
                    // read attachment.name
                    attachmentName = attachment.getName();
                }

        if((dirtyFlags & 0x3L) != 0) {
            if(secondaryImage != null) {

                if (attachment != null) {
                    // Cancelling any pending Glide request and dropping the old drawable keeps a
                    // reused view from showing the previous attachment or receiving a late load.
                    com.bumptech.glide.Glide.with(secondaryImage).clear(secondaryImage);
                    secondaryImage.setImageDrawable(null);
                    // Type 0 shows a document icon, 1 loads the attachment's Uri through Glide,
                    // and 2 shows an audio icon. Any other value leaves the image empty after the
                    // clear above.
                    switch (attachment.getMediaType()) {
                        case 0:
                            secondaryImage.setImageResource(R.drawable.ic_description_white);
                            break;
                        case 1: {
                            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(secondaryImage);
                            Uri uri = attachment.getUri();
                            requestManager.asDrawable().load(uri).into(secondaryImage);
                            break;
                        }
                        case 2:
                            secondaryImage.setImageResource(R.drawable.ic_audio);
                            break;
                    }
                }
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, attachmentName);
        }
        }
    }
    /* flag mapping
        flag 0 (0x1L): attachment
        flag 1 (0x2L): null
    flag mapping end*/
}
