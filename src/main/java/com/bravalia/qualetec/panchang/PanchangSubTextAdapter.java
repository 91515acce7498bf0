/*
 * Shows a list of strings, one DualTextBinding row each. In mode 1 each string is split into a
 * label column and a value column. In any other mode the whole string is the label and the value
 * view is hidden.
 */
package com.bravalia.qualetec.panchang;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.databinding.DualTextBinding;

import java.util.List;

public class PanchangSubTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> items;
    /**
     * Fixed for each adapter, so every row of one list uses the same layout.
     */
    int mode = 0;

    PanchangSubTextAdapter(List<String> items, int mode) {
        this.items = items;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String string = items.get(position);
        // Always true, since onCreateViewHolder only creates TextViewHolder.
        if (holder instanceof TextViewHolder) {
            TextViewHolder textViewHolder = ((TextViewHolder) holder);
            // mode 1: entries are "title - value" pairs shown in two columns
            if (mode == 1) {
                // Every mode 1 entry needs a '-'. "A - B" gives label "A" and value "B", an entry
                // without one throws ArrayIndexOutOfBoundsException, and text after a second '-'
                // is dropped.
                textViewHolder.binding.labelText.setText(string.split("-")[0].trim());
                textViewHolder.binding.valueText.setText(string.split("-")[1].trim());
            } else {
                textViewHolder.binding.labelText.setText(string);
                textViewHolder.binding.valueText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DualTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.panchang_sub_recycle_item_sub, parent, false);
        return new TextViewHolder(binding);
    }

    static class TextViewHolder extends RecyclerView.ViewHolder {

        DualTextBinding binding;

        TextViewHolder(DualTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
