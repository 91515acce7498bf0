/*
 * Binds LanguageItem values to cards in the language grid. Each card shows the item's
 * translatedName on a rounded white background with a gray outline. A click hands the item's
 * languageName to the owning LanguageSettingFragment, which applies the choice.
 */
package com.bravalia.qualetec.language_selection;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.R;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference as passed in. The fragment fills it in onCreate, before the adapter is
     * created.
     */
    private final ArrayList<LanguageItem> items;
    private final LanguageSelectListener listener;

    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        LanguageItem languageItem = items.get(i);
        languageViewHolder.titleView.setText(languageItem.translatedName);
        final ViewGroup viewGroup = languageViewHolder.rootLayout;
        // A new drawable is built on every bind: a rectangle with a 20px corner radius, a 2px gray
        // stroke and a white fill.
        GradientDrawable softShadow = new GradientDrawable();
        softShadow.setShape(0); //RECTANGLE
        softShadow.setCornerRadius(20); //remove this if you don't want round corners.

        softShadow.setStroke(2, Color.GRAY); //boundary
        softShadow.setColor(Color.WHITE); //background
        viewGroup.setBackground(softShadow);
        // The listener is cast to LanguageSettingFragment because LanguageSelectListener declares
        // no methods. A listener of any other type fails with ClassCastException when clicked.
        languageViewHolder.rootLayout.setOnClickListener(view -> {
                ((LanguageSettingFragment) listener).onLanguageSelected(items.get(i).languageName);
            });

    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_language_selection, viewGroup, false);
        return new LanguageViewHolder(inflate);
    }

    public LanguageAdapter(ArrayList<LanguageItem> arrayList, LanguageSelectListener listener) {
        this.items = arrayList;
        this.listener = listener;
    }

    public int getItemCount() {
        return items.size();
    }

    public static class LanguageViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ConstraintLayout rootLayout;

        public LanguageViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_title);
            rootLayout = view.findViewById(R.id.clRoot);
        }
    }

    /**
     * Has no methods and only marks the type accepted by the constructor.
     */
    public interface LanguageSelectListener {
    }
}
