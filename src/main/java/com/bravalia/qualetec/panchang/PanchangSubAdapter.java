/*
 * Lists PanchangSubBeen entries, each row holding a nested list of its string values shown by a
 * PanchangSubTextAdapter. The viewType given at construction is passed to every nested adapter as
 * its mode, so all rows of one screen lay out their values the same way.
 */
package com.bravalia.qualetec.panchang;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.CalendarApplication;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.databinding.PanchangSubBinding;

import java.util.List;

public class PanchangSubAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PanchangSubBeen> items;
    private int viewType = 0;

    PanchangSubAdapter(List<PanchangSubBeen> items, int viewType) {
        this.viewType = viewType;
        this.items = items;
    }

    public void setItems(List<PanchangSubBeen> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, as before setItems is first called, shows no rows.
        return (items != null) ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PanchangSubBeen panchangSubBeen = items.get(position);
        // The cast holds because onCreateViewHolder only creates SubViewHolder.
        SubViewHolder subViewHolder = (SubViewHolder) holder;
        subViewHolder.binding.setBeen(panchangSubBeen);
        // Each bind gives the nested list a new layout manager and adapter, so a recycled row
        // shows only the values of its new bean.
        subViewHolder.binding.rvSubValues.setLayoutManager(new LinearLayoutManager(CalendarApplication.getAppContext()));
        PanchangSubTextAdapter panchangSubTextAdapter = new PanchangSubTextAdapter(panchangSubBeen.getValues(), viewType);
        subViewHolder.binding.rvSubValues.setAdapter(panchangSubTextAdapter);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PanchangSubBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.panchang_sub_recycle_item, parent, false);
        return new SubViewHolder(binding);
    }

    static class SubViewHolder extends RecyclerView.ViewHolder {

        PanchangSubBinding binding;

        SubViewHolder(PanchangSubBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
