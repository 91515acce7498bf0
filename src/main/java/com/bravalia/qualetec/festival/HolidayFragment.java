/*
 * Shows one of two lists for the current date, picked by an int type that is kept in the
 * fragment's arguments. onViewCreated reads the type and builds the matching adapter. It then
 * observes the matching LiveData of a fragment-scoped HolidayViewModel and asks that ViewModel to
 * load. Holidays go to MonthHolidayAdapter, and festivals go to the nested FestivalAdapter. Each
 * branch also logs which list was opened.
 */
package com.bravalia.qualetec.festival;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.calendar.CalendarEvent;
import com.bravalia.qualetec.databinding.CalendarPageBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The month's holidays (type 1, one card per holiday group) or its festivals and fasting days
 * (type 2), from the calendar's data files.
 */
public class HolidayFragment extends Fragment implements ViewClickListener {
    public static final int TYPE_HOLIDAYS = 1;
    public static final int TYPE_FASTING = 2;

    /**
     * Set by the constructor and read again from the arguments in onViewCreated. Any value other
     * than TYPE_HOLIDAYS picks the festival branch. So the no-argument constructor, with no
     * arguments set, leaves 0 and shows festivals.
     */
    private int type;
    private CalendarPageBinding binding;

    public HolidayFragment() {
    }

    /**
     * Also puts the type into the arguments bundle. The framework recreates fragments through the
     * no-argument constructor, and only the arguments survive that.
     */
    public HolidayFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_holiday, container, false);
        binding.setHandler(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // The field's current value is the fallback when the bundle has no "type" key.
            type = getArguments().getInt("type", type);
        }
        // Scoped to this fragment, so the same ViewModel and its loaded data outlive a
        // configuration change.
        HolidayViewModel viewModel = new ViewModelProvider(this).get(HolidayViewModel.class);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        if (type == TYPE_HOLIDAYS) {
            MonthHolidayAdapter adapter = new MonthHolidayAdapter(requireContext(), null);
            binding.recyclerView.setAdapter(adapter);
            // The view's lifecycle owner drops this observer when the view is destroyed, so the
            // adapter of a dead view is never fed.
            viewModel.dayHolidays.observe(getViewLifecycleOwner(), adapter::setHolidayLists);
            // Calendar.getInstance() is the present moment in the default time zone, so the list
            // follows today's date.
            viewModel.loadDayHolidays(Calendar.getInstance());
            Analytics.getInstance().logClick(1, "holiday_list");
        } else {
            FestivalAdapter adapter = new FestivalAdapter();
            binding.recyclerView.setAdapter(adapter);
            viewModel.monthHolidays.observe(getViewLifecycleOwner(), adapter::setFestivals);
            viewModel.loadMonthHolidays(Calendar.getInstance());
            Analytics.getInstance().logClick(1, "fasting_list");
        }
    }

    @Override
    public void onClick(View view) {
    }

    /** One row per festival: its name and its day. */
    static class FestivalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<CalendarEvent> festivals = new ArrayList<>();

        void setFestivals(List<CalendarEvent> festivals) {
            // A null list becomes an empty one, so getItemCount and onBindViewHolder never touch
            // null. A non-null list is kept as the given reference.
            this.festivals = festivals == null ? new ArrayList<>() : festivals;
            // Every row is redrawn, because the adapter does not know which items changed.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return festivals.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            // ViewHolder is abstract, so an empty anonymous subclass is enough to hold the
            // platform two-line row.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The title goes into the platform row's first line and the date into its second.
            CalendarEvent festival = festivals.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(festival.title);
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(festival.date);
        }
    }
}
