/*
 * Binds a CommonEntity to a list row showing an icon, a title and a time. setEntity stores the
 * entity and raises bit 0x1, and invalidateAll raises bit 0x2. When either bit is set,
 * executeBindings reads the entity's fields and pushes them into the views; a null entity blanks
 * all three.
 */
package com.bravalia.qualetec.databinding;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.network.model.CommonEntity;

public class EntityItemBinding extends BaseEntityItemBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public EntityItemBinding(DataBindingComponent bindingComponent, View root) {
        // There is no id map: all four views come from the layout's binding tags, with the root at
        // 0 and the children at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private EntityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((CommonEntity) variable);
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
    public void setEntity(CommonEntity entity) {
        this.entity = entity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These are the defaults used when the entity is null: no time, no title and icon 0.
        java.lang.String entityTime = null;
        CommonEntity entity = this.entity;
        java.lang.String entityTitle = null;
        int entityIconValue = 0;
        java.lang.Integer entityIcon = null;
        int timeVisibility = 0;
        boolean isTimeEmpty = false;

        // Bit 0x1 (entity set) or bit 0x2 (invalidateAll) triggers a full read; with neither set,
        // the views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            if (entity != null) {
                entityTime = entity.getTime();
                entityTitle = entity.getTitle();
                entityIcon = entity.getIcon();
            }

            // TextUtils.isEmpty treats null and "" alike, so a null entity or an empty time both
            // hide the time text. Example: getTime() returns "", so isTimeEmpty is true and
            // timeVisibility is View.GONE; "10:30" gives View.VISIBLE.
            isTimeEmpty = android.text.TextUtils.isEmpty(entityTime);
            // A null icon unboxes to 0, which later means no drawable instead of a resource
            // lookup.
            entityIconValue = entityIcon == null ? 0 : entityIcon.intValue();
            if((dirtyFlags & 0x3L) != 0) {
                if(isTimeEmpty) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            timeVisibility = isTimeEmpty ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            AppCompatImageView view = this.iconView;
            // Clears the old drawable before loading the new one. With 0 the view stays empty; any
            // non-zero value must be a valid drawable resource id, or Context.getDrawable throws
            // Resources.NotFoundException.
            view.setImageDrawable(null);
            Context context = view.getContext();
            view.setImageDrawable(entityIconValue == 0 ? null : context.getDrawable(entityIconValue));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(timeText, entityTime);
            timeText.setVisibility(timeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, entityTitle);
        }
    }
}
