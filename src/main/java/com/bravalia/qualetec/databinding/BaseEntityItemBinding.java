/*
 * Abstract binding for a row layout with an icon, a title and a time. Callers inflate it through
 * the static helper and give it a CommonEntity through setEntity, which a generated subclass
 * implements.
 */
package com.bravalia.qualetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;

/**
 * Base binding for one row of the day zoom list: icon, title and time.
 */
public abstract class BaseEntityItemBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final androidx.appcompat.widget.AppCompatTextView timeText;
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * Protected so the implementing subclass can keep the entity it receives through setEntity.
     */
    protected com.bravalia.qualetec.network.model.CommonEntity entity;

    protected BaseEntityItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView iconView
            , androidx.appcompat.widget.AppCompatTextView timeText
            , androidx.appcompat.widget.AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    public abstract void setEntity(com.bravalia.qualetec.network.model.CommonEntity entity);

    public static BaseEntityItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates item_entity_grid_popup with the default binding component. The cast works only
        // if that layout's generated binding extends this class.
        return (BaseEntityItemBinding) inflateInternal(inflater, R.layout.item_entity_grid_popup, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
