/*
 * Base binding for a card list item with an icon, a title and a subtitle. The item variable is
 * stored here, and subclasses bind it to these views through setItem.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.chogadiya.ChogadiyaItem;

public abstract class ListItemBaseBinding extends ViewDataBinding {

    public final CardView cardView;
    public final ImageView ivIcon;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    protected ChogadiyaItem item;

    /**
     * The card arrives as root2 and becomes cardView; it is kept apart from the root View handed
     * to the superclass.
     */
    protected ListItemBaseBinding(Object component, View root, int field, ImageView icon, CardView root2, TextView title, TextView subtitle) {
        super(component, root, field);
        this.ivIcon = icon;
        this.cardView = root2;
        this.tvTitle = title;
        this.tvSubtitle = subtitle;
    }

    public abstract void setItem(ChogadiyaItem item);
}
