/*
 * Declares a binding for a section that pairs a RecyclerView list with a title and a subtitle
 * text. The constructor only stores the three view references, so the list adapter and texts have
 * to be set by the caller.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSectionBinding extends ViewDataBinding {

public final RecyclerView listItems;
public final TextView textTitle;
public final TextView textSubtitle;

protected RecyclerSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
, RecyclerView listItems, TextView textTitle, TextView textSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItems = listItems;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
}

}
