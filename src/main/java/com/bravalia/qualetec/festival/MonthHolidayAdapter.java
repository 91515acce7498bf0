/*
 * Shows one card per entry list, each labelled with one of four fixed titles and holding a nested
 * HolidayAdapter for its entries. Lists arrive only through setHolidayLists. Until then the
 * adapter reports no items, so binding never reads a missing list. A card whose list is null or
 * empty shows a "no holiday" message instead of the nested list.
 */
package com.bravalia.qualetec.festival;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.CalendarApplication;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.calendar.CalendarEntry;
import com.bravalia.qualetec.databinding.RecyclerSectionBinding;

import java.util.ArrayList;
import java.util.List;

public class MonthHolidayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Filled once in the constructor; the list at position i is labelled titles.get(i), so more
     * than four lists would throw IndexOutOfBoundsException at bind.
     */
    private final List<String> titles = new ArrayList<>();
    private List<List<CalendarEntry>> holidayLists = null;

    public MonthHolidayAdapter(Context context, List<List<CalendarEntry>> holidayLists) {
        titles.add(context.getString(R.string.hindhu));
        titles.add(context.getString(R.string.islamic));
        titles.add(context.getString(R.string.christ));
        titles.add(context.getString(R.string.government));
    }

    public void setHolidayLists(List<List<CalendarEntry>> holidayLists) {
        this.holidayLists = holidayLists;
        // Every card is rebound, rebuilding each nested adapter from the new lists.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return holidayLists != null ? holidayLists.size(): 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Always true here, since onCreateViewHolder creates only CardViewHolder.
        if (holder instanceof CardViewHolder) {
            CardViewHolder cardViewHolder = (CardViewHolder) holder;

            List<CalendarEntry> holidays = holidayLists.get(position);
            cardViewHolder.binding.textSubtitle.setText(titles.get(position));
            // Null or empty lists fall through to the message branch, which also hides any nested
            // list left from a previous bind of this card.
            if (holidays != null && holidays.size() > 0) {
                // A fresh nested adapter per bind with showAd false, so every entry gets its own
                // row and no ad is requested inside cards.
                HolidayAdapter adapter = new HolidayAdapter(holidays, false);

                // A new LinearLayoutManager with the application context is set on each bind,
                // replacing any from the card's earlier use.
                cardViewHolder.binding.listItems.setLayoutManager(new LinearLayoutManager(CalendarApplication.getAppContext()));
                cardViewHolder.binding.listItems.setAdapter(adapter);

                cardViewHolder.binding.listItems.setVisibility(View.VISIBLE);
                cardViewHolder.binding.textTitle.setVisibility(View.GONE);
            } else {
                cardViewHolder.binding.listItems.setVisibility(View.GONE);
                cardViewHolder.binding.textTitle.setVisibility(View.VISIBLE);
                cardViewHolder.binding.textTitle.setText(cardViewHolder.binding.textTitle.getContext().getString(R.string.no_holiday));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LogUtil.debug("visible", "holiday");
        RecyclerSectionBinding recyclerSectionBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.holiday_card_layout, parent, false);

        return new CardViewHolder(recyclerSectionBinding);
    }

    static class CardViewHolder extends RecyclerView.ViewHolder {

        RecyclerSectionBinding binding;

        CardViewHolder(RecyclerSectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
