/*
 * Hosts the calendar screen: a toolbar, a month grid in a child MonthViewFragment, and a week, day
 * or three-day WeekViewFragment picked from the options menu. currentDate sets the month shown.
 * The prev and next arrows move it within 2021 and 2022, and refreshMonthView pushes it to the
 * month fragment. Both child views report back through monthChangeListener, which sets the toolbar
 * titles. Tapping a day goes through zoomListener, which measures the tapped cell and opens
 * CalendarDayZoomFragment through HomeActivity. zoomVisible then makes the next month refresh hide
 * the zoom container.
 */
package com.bravalia.qualetec.calendar;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.Utilis.UiUtils;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.ads.AdManager;
import com.bravalia.qualetec.calendar.notifications.WeekViewFragment;
import com.bravalia.qualetec.database.entities.CalendarItem;
import com.bravalia.qualetec.databinding.ActivityMonthBinding;
import com.bravalia.qualetec.home.HomeActivity;

import java.util.Calendar;

public class CalendarFragment extends Fragment implements ViewClickListener, View.OnClickListener, CalendarDayZoomFragment.DayZoomCallback {

    public ActivityMonthBinding binding;
    MonthViewFragment monthFragment;
    /**
     * From the second refreshMonthView call on, monthFragment.calendar is this same object, so add
     * calls made here also change it.
     */
    Calendar currentDate;
    /**
     * Subtitle last reported by onMonthChanged; updateTitles shows it.
     */
    String monthTitle;
    /**
     * Set once a day zoom is opened. The next refreshMonthView hides binding.container and clears
     * this flag.
     */
    public boolean zoomVisible = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calendar, container, false);
        binding.setHandler(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolbar);
        currentDate = Calendar.getInstance();
        refreshMonthView();
    }

    @Override
    public void onClick(View sender) {
        if (sender.getId() == R.id.iv_prev) {

            currentDate.add(Calendar.MONTH, -1);
            // Only months in 2021 and 2022 can be reached. Stepping back from January 2021 gives
            // December 2020, which fails the check; the step is logged and undone by adding the
            // month back.
            if (currentDate.get(Calendar.YEAR) >= 2021 && currentDate.get(Calendar.YEAR) <= 2022) {
                binding.imgToday.setVisibility(View.GONE);
                refreshMonthView();
            } else {
                Analytics.getInstance().logClick(0, "fa_calendar_old_year_needed");
                currentDate.add(Calendar.MONTH, 1);
            }


        } else if (sender.getId() == R.id.iv_next) {
            currentDate.add(Calendar.MONTH, 1);

            // The same bound applies going forward: from December 2022 the step reaches January
            // 2023, is logged and is reverted.
            if (currentDate.get(Calendar.YEAR) >= 2021 && currentDate.get(Calendar.YEAR) <= 2022) {
                binding.imgRight.setVisibility(View.GONE);
                refreshMonthView();
            } else {
                Analytics.getInstance().logClick(0, "fa_calendar_new_year_needed");
                currentDate.add(Calendar.MONTH, -1);
            }
        } else if (sender.getId() == R.id.iv_back) {
            requireActivity().onBackPressed();
        }
    }

    /**
     * Opens the day zoom for a tapped cell. The cell's rectangle is passed as the start of the
     * zoom and the parent's rectangle as its end.
     */
    ZoomListener zoomListener = new ZoomListener() {
        @Override
        public void onDaySelected(CalendarItem calendarItem, View clickedView, int month, int year) {
            Rect startBound = new Rect();
            Rect finalBounds = new Rect();
            Point globalOffset = new Point();

            clickedView.getGlobalVisibleRect(startBound);
            binding.parent.getGlobalVisibleRect(finalBounds, globalOffset);

            LogUtil.debug("PopUpCal", "startBound " + startBound.toShortString());
            LogUtil.debug("PopUpCal", "finalBounds " + finalBounds.toShortString());
            LogUtil.debug("PopUpCal", "globalOffset " + globalOffset.toString());

            // Both rectangles are made relative to the parent by removing its global offset. With
            // an offset of (0, 200), a cell whose global top is 350 gets top 150. The final
            // rectangle is also moved down by 100 dp.
            startBound.offset(-globalOffset.x, -globalOffset.y);
            finalBounds.offset(-globalOffset.x, Utils.dpToPx(100) - globalOffset.y);

            LogUtil.debug("PopUpCal", "startBound " + startBound.toShortString());
            LogUtil.debug("PopUpCal", "finalBounds " + finalBounds.toShortString());
            LogUtil.debug("PopUpCal", "globalOffset " + globalOffset.toString());
            // Made visible before the switch; refreshMonthView hides it again once zoomVisible is
            // set.
            binding.container.setVisibility(View.VISIBLE);

            Fragment calendarDayZoomFragment = new CalendarDayZoomFragment(CalendarFragment.this);
            Bundle bundle = new Bundle();
            bundle.putParcelable("start_bound", startBound);
            bundle.putParcelable("final_bound", finalBounds);
            bundle.putParcelable("global_offset", globalOffset);

            Gson gson = new Gson();
            // The CalendarItem is passed as a Gson JSON string under calendar_bean, with the month
            // and year as plain ints.
            String calendarBean = gson.toJson(calendarItem);
            bundle.putString("calendar_bean", calendarBean);
            bundle.putInt("month", month);
            bundle.putInt("year", year);
            calendarDayZoomFragment.setArguments(bundle);

            ((HomeActivity) requireActivity()).switchFragment(calendarDayZoomFragment, "REPLACE_MODE");
            zoomVisible = true;
        }

    };

    /**
     * Shared by the month fragment and by every WeekViewFragment this class creates, so both kinds
     * of view set the toolbar title here.
     */
    MonthChangeListener monthChangeListener = new MonthChangeListener() {
        @Override
        public void onMonthChanged(Calendar calendar, String title) {
            monthTitle = title;
            updateTitles();
        }

        @Override
        public void onRangeChanged(Calendar startRange, Calendar endRange, int viewHolderType) {
            // Type 1 shows a single date such as 05 March. Any other type shows the start and end
            // dates joined by a hyphen.
            if (viewHolderType == 1) {
                binding.tvTitle.setText(Utils.getStringByCalendar(startRange, "dd MMMM"));
            } else {
                binding.tvTitle.setText(Utils.getStringByCalendar(startRange, "dd MMMM") + "-"
                        + Utils.getStringByCalendar(endRange, "dd MMMM"));
            }
        }
    };

    /**
     * Applies currentDate to the month grid. The first call builds MonthViewFragment from a copy
     * of currentDate and adds it to monthviewcontainer; later calls hand over currentDate itself
     * and reload. The progress view is shown and hidden within this one call.
     */
    private void refreshMonthView() {
        binding.progress.setVisibility(View.VISIBLE);
        // A zoom left open from a day tap is closed whenever the month is refreshed.
        if (zoomVisible) {
            binding.container.setVisibility(View.GONE);
            zoomVisible = false;
        }
        if (monthFragment == null) {
            monthFragment = MonthViewFragment.newInstance((Calendar) currentDate.clone(), zoomListener, monthChangeListener);
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.monthviewcontainer, monthFragment);
            transaction.commit();
        } else {
            Log.e("changeDate", Utils.getStringByCalendar(currentDate, "dd-MMMM-yyyy"));
            monthFragment.calendar = currentDate;
            monthFragment.loadMonth();
        }
        binding.progress.setVisibility(View.GONE);


    }

    @Override
    public void onResume() {
        // Each resume makes a new AdManager, which refreshes the banner in this fragment's view.
        AdManager adManager = new AdManager(getActivity());
        adManager.refreshBannerAd(binding.getRoot());
        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_calendar, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home item is consumed here with no other action.
            case android.R.id.home:
                LogUtil.debug("onOptionsItemSelected", "in");
                return true;

            case R.id.actionToday:
                Analytics.getInstance().logClick(0, "fa_calendar_today_click");
                // In month view, the grid is rebuilt only when the month or year differs from now,
                // so tapping Today inside the current month only logs. Otherwise the week
                // container is asked to scroll to today, if it holds a WeekViewFragment.
                if (binding.monthviewcontainer.getVisibility() == View.VISIBLE) {
                    if (currentDate.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)
                            || currentDate.get(Calendar.YEAR) != Calendar.getInstance().get(Calendar.YEAR)) {
                        currentDate = Calendar.getInstance();
                        refreshMonthView();
                    }
                } else {
                    Fragment fragment = requireActivity().getSupportFragmentManager().findFragmentById(R.id.containerWeek);
                    if (fragment instanceof WeekViewFragment) {
                        ((WeekViewFragment) fragment).scrollToToday();
                    }
                }


                // Today and share also pass the item on to the superclass after handling it.
                break;
            case R.id.actionMonthView:
                Analytics.getInstance().logClick(0, "fa_grid_month_view");
                // Month view brings back the arrows and subtitle and restores the titles from
                // currentDate. The week container is only hidden, not removed.
                setNavigationVisible(true);
                item.setChecked(true);
                binding.monthviewcontainer.setVisibility(View.VISIBLE);

                binding.containerWeek.setVisibility(View.GONE);
                updateTitles();
                return true;
            case R.id.actionWeekView:
                Analytics.getInstance().logClick(0, "fa_grid_week_view");
                setNavigationVisible(false);
                item.setChecked(true);
                // The week, day and three-day views pass types 0, 1 and 2 to WeekViewFragment.
                showWeekFragment(0);
                return true;

            case R.id.actionDayView:
                Analytics.getInstance().logClick(0, "fa_grid_day_view");
                setNavigationVisible(false);
                item.setChecked(true);
                showWeekFragment(1);
                return true;
            case R.id.actionThreeDayView:
                Analytics.getInstance().logClick(0, "fa_grid_threedays_view");
                setNavigationVisible(false);
                item.setChecked(true);
                showWeekFragment(2);
                return true;
            case R.id.iv_share:
                Analytics.getInstance().logClick(R.id.iv_share, "fa_share_calendar");
                UiUtils.takeScreenShotDisplayAndShare(requireActivity());
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Puts the week container in place of the month grid. Whatever the container held is replaced
     * with a new tagged WeekViewFragment of the given type. That fragment is wired to
     * monthChangeListener, which sets the title range.
     */
    private void showWeekFragment(int weekViewType) {
        binding.monthviewcontainer.setVisibility(View.GONE);
        binding.containerWeek.setVisibility(View.VISIBLE);
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putInt("type", weekViewType);
        WeekViewFragment weekViewFragment = new WeekViewFragment();
        weekViewFragment.setArguments(bundle);
        weekViewFragment.listener = monthChangeListener;
        transaction.replace(R.id.containerWeek, weekViewFragment, getString(R.string.tagWeekView));
        transaction.commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that a recreated fragment builds a fresh MonthViewFragment on its first
        // refresh.
        monthFragment = null;

    }

    /**
     * Shows or hides the next arrow, the today button and the subtitle together.
     */
    private void setNavigationVisible(boolean visible) {
        binding.imgRight.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.imgToday.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.tvSubTitle.setVisibility(visible ? View.VISIBLE : View.GONE);

    }

    /**
     * Titles are written only while the month grid is visible, so a week view's range title is
     * left in place.
     */
    private void updateTitles() {
        if (binding.monthviewcontainer.getVisibility() == View.VISIBLE) {
            binding.imgRight.setVisibility(View.VISIBLE);
            binding.imgToday.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(Utils.getCalendarTitle(currentDate));
            binding.tvSubTitle.setText(monthTitle);
        }

    }
}
