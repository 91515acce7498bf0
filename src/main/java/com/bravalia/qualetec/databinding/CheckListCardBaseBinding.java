/*
 * Base type for the checklist card binding. It exposes the card, its RecyclerView and a title
 * TextView for callers to fill in code, and it declares no data variables.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CheckListCardBaseBinding extends ViewDataBinding {

    public final CardView cardView;
    public final RecyclerView checkList;
    public final TextView title;

    protected CheckListCardBaseBinding(Object obj, View view, int i, CardView cardView2, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.cardView = cardView2;
        this.checkList = recyclerView;
        this.title = textView3;
    }
}
