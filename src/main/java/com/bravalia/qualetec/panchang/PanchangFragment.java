/*
 * Shows the panchang for one day and reacts to the buttons in its layout. The shown date lives in
 * calendar. onViewCreated sets it from optional arguments and asks the activity-scoped
 * PanchangViewModel to load it, and results arrive through a PanchangDateObserver bound to the
 * view lifecycle. Day stepping, the date picker and the today button change calendar and call
 * reloadPanchang, which loads only dates in 2021 or 2022. Card clicks open a holiday, muhurat or
 * PanchangSubFragment screen, passing it one list from the bound panchang.
 */
package com.bravalia.qualetec.panchang;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.databinding.PanchangFragmentBinding;
import com.bravalia.qualetec.festival.HolidayFragment;
import com.bravalia.qualetec.home.HomeActivity;
import com.bravalia.qualetec.shubmuhurath.ShubMuhuruthFragment;

import java.io.Serializable;
import java.util.Calendar;

public class PanchangFragment extends Fragment implements ViewClickListener, DatePickerDialog.OnDateSetListener {
    /**
     * The shown date, changed in place by the step buttons. PanchangViewModel.loadPanchang copies
     * it before its background lookup.
     */
    Calendar calendar = Calendar.getInstance();
    PanchangFragmentBinding binding;
    private PanchangViewModel viewModel;

    @Override
    public void onClick(@NonNull View v) {
        // Set only by the card branches, which fall through to switchFragment at the end; every
        // other branch returns early.
        Fragment fragment;
        if (v.getId() == R.id.cv_festival) {
            Analytics.getInstance().logClick(0, "fa_panchang_fasting_click");
            fragment = new HolidayFragment(2);
        } else if (v.getId() == R.id.cv_holidays) {
            Analytics.getInstance().logClick(0, "fa_panchang_holiday_click");
            fragment = new HolidayFragment(1);
        } else if (v.getId() == R.id.cv_shub) {
            Analytics.getInstance().logClick(0, "fa_panchang_muhurat_click");
            fragment = new ShubMuhuruthFragment();
        } else if (v.getId() == R.id.cv_tarabalam) {
            Analytics.getInstance().logClick(0, "fa_panchang_tarabalam_click");
            fragment = new PanchangSubFragment();
            Bundle bundle = new Bundle();
            // PanchangSubFragment reads the list, row type and title back under these keys. Type 0
            // shows each value whole, while type 1, used for panchaka and lagna, splits each value
            // at its dash into a label and a value.
            bundle.putSerializable("panchangSubBeen", (Serializable) binding.getPanchang().getTarabalam());
            bundle.putInt("panchangSubBeentype", 0);
            bundle.putString("panchangSubBeenTitle", getString(R.string.tarabalam));
            fragment.setArguments(bundle);
        } else if (v.getId() == R.id.cv_chandrabalam) {
            Analytics.getInstance().logClick(0, "fa_panchang_chandrabalam_click");
            fragment = new PanchangSubFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("panchangSubBeen", (Serializable) binding.getPanchang().getChandrabalam());
            bundle.putInt("panchangSubBeentype", 0);
            bundle.putString("panchangSubBeenTitle", getString(R.string.chandrabalam));
            fragment.setArguments(bundle);
        } else if (v.getId() == R.id.cv_panchaka) {
            Analytics.getInstance().logClick(0, "fa_panchang_panchanka_click");
            fragment = new PanchangSubFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("panchangSubBeen", (Serializable) binding.getPanchang().getPanchaka());
            bundle.putInt("panchangSubBeentype", 1);
            bundle.putString("panchangSubBeenTitle", getString(R.string.panchaka));
            fragment.setArguments(bundle);
        } else if (v.getId() == R.id.cv_lagna) {
            Analytics.getInstance().logClick(0, "fa_panchang_lagna_click");
            fragment = new PanchangSubFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("panchangSubBeen", (Serializable) binding.getPanchang().getLagna());
            bundle.putInt("panchangSubBeentype", 1);
            bundle.putString("panchangSubBeenTitle", getString(R.string.lagna));
            fragment.setArguments(bundle);
        } else if (v.getId() == R.id.cv_share) {
            Analytics.getInstance().logClick(0, "fa_share_panchang");
            Utils.openWhatsApp(requireActivity(), binding.getPanchang().toString());
            return;
        } else if (v.getId() == R.id.tv_date) {
            Calendar c = Calendar.getInstance();
            // The picker opens at today's date rather than the shown one, within Utils' min and
            // max calendars. onDateSet then ignores years other than 2021 and 2022.
            DatePickerDialog dialog = new DatePickerDialog(requireContext(), this, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
            dialog.getDatePicker().setMinDate(Utils.getMinCalendar().getTimeInMillis());
            dialog.getDatePicker().setMaxDate(Utils.getMaxCalendar().getTimeInMillis());
            dialog.show();
            return;
        } else if (v.getId() == R.id.tv_today) {
            Analytics.getInstance().logClick(0, "fa_panchang_today_reset_click");
            // Today's date goes through reloadPanchang, so when the current year is not 2021 or
            // 2022 the date is stepped by a day and nothing is loaded.
            calendar = Calendar.getInstance();
            reloadPanchang();
            return;
        } else if (v.getId() == R.id.iv_prev) {
            // Steps only while the shown year is 2021 or 2022, and reloadPanchang undoes a step
            // that leaves them. For example, prev on 1 Jan 2021 gives 31 Dec 2020, which is moved
            // forward again to 1 Jan 2021 without a load.
            if (calendar.get(Calendar.YEAR) == 2021 || calendar.get(Calendar.YEAR) == 2022) {
                calendar.add(Calendar.DATE, -1);
            } else {
                return;
            }
            reloadPanchang();
            return;
        } else if (v.getId() == R.id.iv_next) {
            if (calendar.get(Calendar.YEAR) == 2021 || calendar.get(Calendar.YEAR) == 2022) {
                calendar.add(Calendar.DATE, 1);
            } else {
                return;
            }
            reloadPanchang();
            return;
        } else if (v.getId() == R.id.iv_back) {
            requireActivity().onBackPressed();
            return;
        } else {
            return;
        }

        // The cast needs the host activity to be a HomeActivity; any other host throws
        // ClassCastException.
        HomeActivity activity = (HomeActivity) requireActivity();
        activity.switchFragment(fragment, "REPLACE_MODE");

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so the ViewModel and its LiveData outlive this fragment's view
        // and are shared with other fragments that ask the same activity.
        viewModel = new ViewModelProvider(requireActivity()).get(PanchangViewModel.class);
        calendar = Calendar.getInstance();

        if (getArguments() != null) {
            int date = getArguments().getInt("day", 0);
            int month = getArguments().getInt("month", -1);
            int year = getArguments().getInt("year", -1);
            // The date is applied only when all three arguments are present. A day of 0 or a month
            // or year of -1 marks a missing value, and the month is 0-based, as Calendar.set
            // expects.
            if (date != 0 && month != -1 && year != -1) {
                calendar.set(year, month, date);
            }

        }
        // Because the observer is tied to the view lifecycle, it is removed when the view is
        // destroyed. A value the shared LiveData already holds is delivered when the observer
        // registers.
        viewModel.getPanchangLiveData().observe(getViewLifecycleOwner(), new PanchangDateObserver(this));
        viewModel.loadPanchang(calendar);
    }

    // Data exists only for 2021 and 2022; a date outside that range is stepped back by one day.
    private void reloadPanchang() {
        if (calendar.get(Calendar.YEAR) == 2021 || calendar.get(Calendar.YEAR) == 2022) {
            viewModel.loadPanchang(calendar);
        } else {
            // A year of 2020 only comes from stepping back past 1 Jan 2021, so the day is moved
            // forward again. Any other year, such as 2023 after 31 Dec 2022, is moved back.
            if (calendar.get(Calendar.YEAR) == 2020) {
                Analytics.getInstance().logClick(0, "fa_panchang_old_year_needed");
                calendar.add(Calendar.DATE, 1);
            }else {
                Analytics.getInstance().logClick(0, "fa_panchang_new_year_needed");
                calendar.add(Calendar.DATE, -1);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onClick later reads the current panchang from this binding, and the handler routes the
        // layout's clicks to onClick.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_panchangam, container, false);
        binding.setHandler(this);
        return binding.getRoot();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Dates outside 2021 and 2022 are dropped, so the shown day stays as it was.
        if (year == 2021 || year == 2022) {
            calendar.set(year, month, dayOfMonth);
            reloadPanchang();
        }
    }
}
