/*
 * Shows the day and night chogadiya lists for one selected date, held in a Calendar that the
 * arrows, the today button and a date picker change. Each change goes through updateDate. It asks
 * the activity-scoped CalendarViewModel to refresh only for 2021 and 2022, then redraws the
 * header. The lists arrive through ChogadiyaListsObserver, which writes into the dayAdapter and
 * nightAdapter fields, so both adapters are created before the observer is registered. A day/night
 * toggle switches which of the two RecyclerViews is visible.
 */
package com.bravalia.qualetec.chogadiya;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.UiUtils;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.databinding.ChogadiyaFragmentBinding;

import java.util.Calendar;

public class ChogadiyaFragment extends Fragment implements ViewClickListener, DatePickerDialog.OnDateSetListener {
    /**
     * Set in onCreateView and read by every later callback, so it is null until the view has been
     * created.
     */
    ChogadiyaFragmentBinding binding;
    /**
     * The selected date. In the calls below, Calendar field 1 is YEAR, 2 is MONTH and 5 is
     * DAY_OF_MONTH.
     */
    Calendar calendar;
    /**
     * ChogadiyaListsObserver fills this adapter with the first list it receives, and nightAdapter
     * with the second.
     */
    ChogadiyaAdapter dayAdapter;
    ChogadiyaAdapter nightAdapter;
    CalendarViewModel viewModel;

    public void updateDate() {
        String str;
        // Outside 2021 and 2022, the date is stepped one day: forward for 2020, backward for any
        // other year. No refresh is requested. A one-day step past either edge therefore lands
        // back on the edge; for example, 31 Dec 2022 plus one day is 1 Jan 2023, which goes back
        // to 31 Dec 2022.
        if (this.calendar.get(1) == 2021 || this.calendar.get(1) == 2022) {
            this.viewModel.refreshCalendar(this.calendar);
        } else {
            Analytics analytics;
            if (this.calendar.get(1) == 2020) {
                this.calendar.add(5, 1);
                analytics = Analytics.getInstance();
                str = "fa_chogadiya_old_year_needed";
            } else {
                this.calendar.add(5, -1);
                analytics = Analytics.getInstance();
                str = "fa_chogadiya_new_year_needed";
            }
            // Logs which edge was hit before the header is redrawn for the corrected date.
            analytics.logClick(0, str);
        }
        updateHeader();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_date) {
            // The picker opens on the real current date, not the selected one, and its allowed
            // range comes from Utils' min and max calendars.
            Calendar instance = Calendar.getInstance();
            DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(), this, instance.get(1), instance.get(2), instance.get(5));
            datePickerDialog.getDatePicker().setMinDate(Utils.getMinCalendar().getTimeInMillis());
            datePickerDialog.getDatePicker().setMaxDate(Utils.getMaxCalendar().getTimeInMillis());
            datePickerDialog.show();
        } else if (view.getId() == R.id.iv_prev) {
            this.calendar.add(5, -1);
            updateDate();
        } else if (view.getId() == R.id.iv_next) {
            this.calendar.add(5, 1);
            updateDate();
        } else if (view.getId() == R.id.tv_today) {
            // Replaces the calendar with the current moment, so the time of day is reset along
            // with the date.
            this.calendar = Calendar.getInstance();
            updateDate();
        } else if (view.getId() == R.id.tv_day) {
            Analytics.getInstance().logClick(0, "fa_chogadiya_day_click");
            // Only visibility changes. Both adapters keep their lists, so switching back shows the
            // data already loaded.
            this.binding.content.rvDay.setVisibility(View.VISIBLE);
            this.binding.content.rvNight.setVisibility(View.GONE);
            ChogadiyaFragmentBinding chogadiyaFragmentBinding = this.binding;
            UiUtils.highlateDrawble(chogadiyaFragmentBinding.toggle.tvDay, chogadiyaFragmentBinding.toggle.tvNight);
        } else if (view.getId() == R.id.tv_night) {
            Analytics.getInstance().logClick(0, "fa_chogadiya_night_click");
            this.binding.content.rvDay.setVisibility(View.GONE);
            this.binding.content.rvNight.setVisibility(View.VISIBLE);
            ChogadiyaFragmentBinding chogadiyaFragmentBinding = this.binding;
            UiUtils.highlateDrawble(chogadiyaFragmentBinding.toggle.tvNight, chogadiyaFragmentBinding.toggle.tvDay);
        } else if (view.getId() == R.id.iv_icon) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setView(LayoutInflater.from(requireContext()).inflate(R.layout.chogadiya_info_layout, (ViewGroup) null, false));
            if (!requireActivity().isFinishing()) {
                builder.show();
            }
        } else if (view.getId() == R.id.iv_close) {
            requireActivity().getSupportFragmentManager().popBackStackImmediate();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Scoped to the activity, so every caller in that activity that asks for CalendarViewModel
        // gets this same instance.
        this.viewModel = new ViewModelProvider(requireActivity()).get(CalendarViewModel.class);
        this.calendar = Calendar.getInstance();
        this.binding.content.rvDay.setLayoutManager(new LinearLayoutManager(getContext()));
        ChogadiyaAdapter chogadiyaAdapter = new ChogadiyaAdapter(null);
        this.dayAdapter = chogadiyaAdapter;
        this.binding.content.rvDay.setAdapter(chogadiyaAdapter);
        this.binding.content.rvNight.setLayoutManager(new LinearLayoutManager(getContext()));
        ChogadiyaAdapter nightListAdapter = new ChogadiyaAdapter(null);
        this.nightAdapter = nightListAdapter;
        this.binding.content.rvNight.setAdapter(nightListAdapter);
        this.binding.tvToday.setText(String.valueOf(Utils.getCurrentDay()));
        ChogadiyaFragmentBinding chogadiyaFragmentBinding = this.binding;
        UiUtils.highlateDrawble(chogadiyaFragmentBinding.toggle.tvDay, chogadiyaFragmentBinding.toggle.tvNight);
        updateHeader();
        // Loading starts before observing. LiveData delivers its latest value when an observer
        // becomes active, so data that arrives in between is still received.
        this.viewModel.loadCalendar(this.calendar);
        // This fragment's view owns this observer, so it stays registered for the view's lifetime, not
        // the activity's.
        this.viewModel.getCalendarData().observe(getViewLifecycleOwner(), new ChogadiyaListsObserver(this));
    }

    private void updateHeader() {
        this.binding.tvDate.setText(Utils.getStringByCalendar(this.calendar, "dd MMM yyyy", LocaleHelper.getPersistedData(getContext())));
        this.binding.tvDayName.setText(Utils.getStringByCalendar(this.calendar, "EEEE", LocaleHelper.getPersistedData(getContext())));
        // tvToday, which resets the calendar to now, is shown only when the selected date's
        // dd-MM-yyyy text differs from today's.
        if (!Utils.getStringByCalendar(this.calendar, "dd-MM-yyyy").equals(Utils.getStringByCalendar(Calendar.getInstance(), "dd-MM-yyyy", LocaleHelper.getPersistedData(getContext())))) {
            this.binding.tvToday.setVisibility(View.VISIBLE);
        } else {
            this.binding.tvToday.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ChogadiyaFragmentBinding chogadiyaFragmentBinding = (ChogadiyaFragmentBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_chogadiya, viewGroup, false);
        this.binding = chogadiyaFragmentBinding;
        chogadiyaFragmentBinding.setClickHandler(this);
        return this.binding.getRoot();
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // Month is zero-based in both DatePicker and Calendar, so it passes straight through. The
        // time of day already in the calendar is kept.
        this.calendar.set(year, month, dayOfMonth);
        updateDate();
    }

    @Override
    public void onDestroy() {
        // Logged whenever the fragment is destroyed, not only when iv_close is used.
        Analytics.getInstance().logClick(0, "fa_chogadoya_back_click");
        super.onDestroy();
    }
}
