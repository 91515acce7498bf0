/*
 * Shows a horoscope prediction for one zodiac sign and one period: daily, monthly, yearly or
 * tomorrow. Each load clears the shown text and starts a request whose result is posted to the
 * activity-scoped HoroscopeViewModel's LiveData. HoroscopeObserver later stores that list in
 * horoscopeList and calls showHoroscope for selectedRashi. Tab clicks change selectedPeriod and
 * reload, while spinner selections only pick another entry from the list already loaded. Both the
 * date label and the request date come from the shared calendar field.
 */
package com.bravalia.qualetec.horoscope;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.CalendarApplication;
import com.qualetec.horoscope_lib.model.HoroscopeData;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.Constants;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.RemoteConfigUtil;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.databinding.FragmentHoroscopeBinding;
import com.f.horoscope.repo.HoroscopeRepository;

import java.util.Calendar;
import java.util.List;

public class HoroscopeFragment extends Fragment implements ViewClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Date for the current request and the date label. Daily and tomorrow reset it, while monthly
     * and yearly reuse whatever it holds, so after the tomorrow tab a monthly load uses tomorrow's
     * month.
     */
    Calendar calendar;
    /**
     * Zero-based index into the horoscope list, the rashi drawables and the rashi string array;
     * HoroscopeObserver and ShareHoroscopeClickListener also read it.
     */
    int selectedRashi = 1;
    /**
     * 1 is daily, 2 monthly, 3 yearly and 4 tomorrow; any other value makes loadHoroscope do
     * nothing.
     */
    int selectedPeriod = 1;
    /**
     * Used only to build the share analytics event name. It starts capitalised and becomes lower
     * case after the first tab click.
     */
    String selectedPeriodName = "Daily";
    /**
     * Null while a request is outstanding; HoroscopeObserver sets it when a response arrives.
     */
    List<HoroscopeData> horoscopeList;

    FragmentHoroscopeBinding binding;
    HoroscopeViewModel viewModel;
    RemoteConfigUtil remoteConfig;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_horoscope, container, false);
        binding.setHoroscope(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        calendar = Calendar.getInstance();
        // Scoped to the activity, so the ViewModel and its last posted response outlive this view;
        // the observer registered below may receive that earlier response once the view becomes
        // active.
        viewModel = new ViewModelProvider(requireActivity()).get(HoroscopeViewModel.class);
        // A stored sign below 12 is used directly as the index, and anything else falls back to 0.
        // For example, 5 selects index 5 and 12 selects index 0.
        selectedRashi = PreferenceUtills.getInstance(requireContext()).getUserZodaicSign() < 12 ? PreferenceUtills.getInstance(requireContext()).getUserZodaicSign() : 0;
        binding.ivRashi.setImageDrawable(requireContext().getDrawable(PreferenceUtills.getInstance(requireContext()).getUserZodaicSign() < 12 ?
                Constants.horoscope.rashiDrawables[selectedRashi] : Constants.horoscope.rashiDrawables[0]));
        // Set before this fragment becomes the spinner's listener, which only happens in
        // showHoroscope.
        binding.spinnerRashi.setSelection(selectedRashi);

        showDate("dd MMMM yyyy EEEE");

        remoteConfig = RemoteConfigUtil.getInstance();
        // The tomorrow tab is visible only when the remote config flag is on.
        binding.periodTabs.tvTommorrow.setVisibility(remoteConfig.grtTommorrowHoroStatus() ? View.VISIBLE : View.GONE);
        binding.btnShare.setOnClickListener(new ShareHoroscopeClickListener(this));

        // Registered before the first load, so results for all four periods arrive through this
        // one observer, which is tied to the view lifecycle.
        viewModel.horoscopeLiveData.observe(getViewLifecycleOwner(), new HoroscopeObserver(this));

        loadHoroscope();
    }

    /**
     * Starts the request for selectedPeriod, then updates tab styles and the date label. Daily and
     * tomorrow go through the ViewModel, while monthly and yearly call the repository directly
     * with callbacks that post into the same LiveData. Request dates are always formatted in
     * English: dd-MM-yyyy for a day, MMM-yy for a month and yyyy for a year.
     */
    private void loadHoroscope() {
        // Clearing the list makes onItemSelected skip stale data while the new request is in
        // flight. The progress bar stays until showHoroscope or the observer's error branch hides
        // it.
        horoscopeList = null;
        binding.tvDescription.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        if (selectedPeriod == 1) {
            calendar = Calendar.getInstance();
            Log.e("DAILY", "daily");
            viewModel.fetchHoroscope(CalendarApplication.getAppContext(), "", "com.bravalia.qualetec", Utils.getLanguageForServer(0), Utils.getStringByCalendar(calendar, "dd-MM-yyyy", "en"));

            updatePeriodTabs(1);
            showDate("dd MMMM yyyy EEEE");
        } else if (selectedPeriod == 2) {
            Log.e("month", "month");
            Context context = CalendarApplication.getAppContext();
            String language = Utils.getLanguageForServer(0);
            String monthDate = Utils.getStringByCalendar(calendar, "MMM-yy", "en");
            Log.e("horoscope_viewmodel", "monthly date : " + monthDate);
            HoroscopeRepository.getInstance().fetchMonthly(context, "", "com.bravalia.qualetec", language, monthDate, new MonthlyHoroscopeCallback(viewModel));

            updatePeriodTabs(2);
            showDate("MMMM yyyy");
        } else if (selectedPeriod == 3) {
            Log.e("Year", "year");
            Context context = CalendarApplication.getAppContext();
            String language = Utils.getLanguageForServer(0);
            String yearDate = Utils.getStringByCalendar(calendar, "yyyy", "en");
            Log.e("horoscope_viewmodel", "yearly date : " + yearDate);
            HoroscopeRepository.getInstance().fetchYearly(context, "", "com.bravalia.qualetec", language, yearDate, new YearlyHoroscopeCallback(viewModel));

            updatePeriodTabs(3);
            showDate("yyyy");
        } else if (selectedPeriod == 4) {
            // Tomorrow is today plus one calendar day, and Calendar rolls the month and year over
            // when needed.
            calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, 1);
            Log.e("Tommorrow", "tommorrow");
            viewModel.fetchHoroscope(CalendarApplication.getAppContext(), "", "com.bravalia.qualetec", Utils.getLanguageForServer(0), Utils.getStringByCalendar(calendar, "dd-MM-yyyy", "en"));

            updatePeriodTabs(4);
            showDate("dd MMMM yyyy EEEE");
        }
    }

    /**
     * The selected tab is disabled by updatePeriodTabs, so tapping it again does not reach here;
     * unknown view ids return without reloading.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_daily) {
            Analytics.getInstance().logClick(0, "fa_today_horoscope_detail");
            selectedPeriod = 1;
            selectedPeriodName = "daily";
        } else if (view.getId() == R.id.tv_monthly) {
            Analytics.getInstance().logClick(0, "fa_monthly_horoscope_detail");
            selectedPeriod = 2;
            selectedPeriodName = "monthly";
        } else if (view.getId() == R.id.tv_yearly) {
            Analytics.getInstance().logClick(0, "fa_yearly_horoscope_detail");
            selectedPeriod = 3;
            selectedPeriodName = "yearly";
        } else if (view.getId() == R.id.tv_tommorrow) {
            Analytics.getInstance().logClick(0, "fa_tomorrow_horoscope_detail");
            selectedPeriod = 4;
            selectedPeriodName = "tommorrow";
        } else return;

        loadHoroscope();
    }

    /**
     * Marks tab i as current: it is disabled so it cannot be clicked again and gets the selected
     * background and white text. The other tabs get the plain box and black text. It also sets
     * selectedPeriod and empties the description.
     */
    private void updatePeriodTabs(int i) {
        selectedPeriod = i;
        binding.tvDescription.setText("");
        binding.periodTabs.tvYearly.setEnabled(i != 3);
        binding.periodTabs.tvMonthly.setEnabled(i != 2);
        binding.periodTabs.tvDaily.setEnabled(i != 1);
        binding.periodTabs.tvTommorrow.setEnabled(i != 4);

        binding.periodTabs.tvYearly.setBackground(i == 3 ? requireActivity().getDrawable(R.drawable.selected_box) : requireActivity().getDrawable(R.drawable.box));
        binding.periodTabs.tvMonthly.setBackground(i == 2 ? requireActivity().getDrawable(R.drawable.selected_box) : requireActivity().getDrawable(R.drawable.box));
        binding.periodTabs.tvDaily.setBackground(i == 1 ? requireActivity().getDrawable(R.drawable.selected_box) : requireActivity().getDrawable(R.drawable.box));
        binding.periodTabs.tvTommorrow.setBackground(i == 4 ? requireActivity().getDrawable(R.drawable.selected_box) : requireActivity().getDrawable(R.drawable.box));

        binding.periodTabs.tvYearly.setTextColor(i == 3 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.black));
        binding.periodTabs.tvMonthly.setTextColor(i == 2 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.black));
        binding.periodTabs.tvDaily.setTextColor(i == 1 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.black));
        binding.periodTabs.tvTommorrow.setTextColor(i == 4 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.black));
    }

    /**
     * Display dates use the user's persisted locale, unlike request dates, which use English.
     */
    private void showDate(String format) {
        binding.tvDate.setText(Utils.getStringByCalendar(calendar, format, LocaleHelper.getPersistedData(requireContext())));
    }

    /**
     * Logs two analytics events and swaps the rashi icon. If a list is already loaded it shows
     * that sign's entry; otherwise the observer picks up the new index when the response arrives.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        Analytics.getInstance().logClick(0, "fa_rashi_selected_horoscope");
        Analytics.getInstance().logClick(0, "fa_rashi_select_horoscope_clicked");
        selectedRashi = i;
        binding.ivRashi.setImageDrawable(requireContext().getDrawable(Constants.horoscope.rashiDrawables[selectedRashi]));
        if (horoscopeList != null)
            showHoroscope(horoscopeList.get(selectedRashi));
    }

    /**
     * Called with one list entry by HoroscopeObserver and by onItemSelected.
     */
    public void showHoroscope(HoroscopeData horoscopeData) {
        Log.e("horo data", horoscopeData.rashiDescription);
        // The Java literal "\\n" is a backslash followed by n, so escaped newlines become spaces
        // and double quotes are then removed. For example, a\nb "c" is shown as a b c.
        binding.tvDescription.setText(horoscopeData.rashiDescription.replace("\\n", " ").replace("\"", ""));
        binding.tvDescription.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);

        // This fragment becomes the spinner's item-selected listener here, after an entry has been
        // shown; setting it again on later calls changes nothing.
        binding.spinnerRashi.setOnItemSelectedListener(this);
    }

    /**
     * Only logs analytics events; the current sign and text are left as they are.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        Analytics.getInstance().logClick(0, "fa_rashi_select_horoscope_clicked");
        Analytics.getInstance().logClick(0, "fa_rashi_not_selected_horoscope");
    }
}
