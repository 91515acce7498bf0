/*
 * Declares the binding for the item_attach layout. It holds two image views and a title text view,
 * plus the MediaFile that a subclass's setAttachment stores for display.
 */
package com.bravalia.qualetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ui.events.MediaFile;

public abstract class ItemAttachBinding extends ViewDataBinding {

    /**
     * Stays null until setAttachment runs.
     */
    protected MediaFile attachment;
    public final AppCompatImageView primaryImage;
    public final AppCompatImageView secondaryImage;
    public final MaterialTextView titleText;

    public abstract void setAttachment(MediaFile attachment);

    protected ItemAttachBinding(Object bindingComponent, View root, int localFieldCount,
                                AppCompatImageView primaryImage, AppCompatImageView secondaryImage,
                                MaterialTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.titleText = titleText;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters. The cast depends on the
     * library mapping item_attach to a subclass of this type.
     */
    public static ItemAttachBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                            boolean attachToRoot) {
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (ItemAttachBinding) inflateInternal(layoutInflater, R.layout.item_attach, viewGroup, attachToRoot, defaultComponent);
    }
}
