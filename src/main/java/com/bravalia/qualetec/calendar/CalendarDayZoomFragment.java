/*
 * Shows one calendar day in a DialogFragment. The day arrives in the arguments as a Gson JSON
 * string plus month and year; the header is filled with panchang fields and a weekday name,
 * fasting entries become chips, and holidays, notes, checklists, events and Google events fill a
 * RecyclerView. onCreate must parse the arguments before onViewCreated calls populateViews, since
 * nearly every step reads dayBean and calendar. populateViews also observes DayZoomViewModel and
 * asks it to load entries for the date, and onEventsLoaded turns the result into footer chips.
 */
package com.bravalia.qualetec.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.Utilis.UiUtils;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.database.entities.CalendarItem;
import com.bravalia.qualetec.database.entities.EntityCheckList;
import com.bravalia.qualetec.database.entities.EntityEvent;
import com.bravalia.qualetec.database.entities.EntityFasting;
import com.bravalia.qualetec.database.entities.EntityGoogleEvent;
import com.bravalia.qualetec.database.entities.EntityHoliday;
import com.bravalia.qualetec.database.entities.EntityHolidayLocal;
import com.bravalia.qualetec.database.entities.EntityNotes;
import com.bravalia.qualetec.database.entities.EntityPanchang;
import com.bravalia.qualetec.databinding.BaseEntityItemBinding;
import com.bravalia.qualetec.databinding.FragmentDateZoomBinding;
import com.bravalia.qualetec.home.HomeActivity;
import com.bravalia.qualetec.network.model.CommonEntity;
import com.bravalia.qualetec.panchang.PanchangFragment;
import com.bravalia.qualetec.ui.checklist.CheckListFragment;
import com.bravalia.qualetec.ui.events.EventsFragment;
import com.bravalia.qualetec.ui.holiday.HolidayFragment;
import com.bravalia.qualetec.ui.notes.NotesFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarDayZoomFragment extends DialogFragment implements View.OnClickListener {

  /**
   * Set in onAttach; both chip builders and onEventsLoaded return early while it is null.
   */
  private Context context;
  private CalendarItem dayBean;
  private CalendarDayZoomFragment.EventListAdapter adapter;
  /**
   * Shared by the date layout, the panchang view and the close button: one tap on any of them
   * blocks all three for 1000 ms.
   */
  private boolean clickLocked = false;
  /**
   * Both stay -1 when their argument keys are missing; month goes to Calendar.set, so it is
   * zero-based (0 is January).
   */
  private int year, month;
  private FragmentDateZoomBinding binding;
  private DayZoomViewModel viewModel;
  private Calendar calendar;

  public CalendarDayZoomFragment() {
  }

  /**
   * The callback is ignored; this constructor builds the same state as the no-argument one.
   */
  CalendarDayZoomFragment(CalendarDayZoomFragment.DayZoomCallback callback) {
  }

  private void populateViews() {
    // Full weekday name from the "EEEE" pattern, formatted with the locale persisted by
    // LocaleHelper rather than the device default.
    String stringByCalendarByLoc = Utils.getCurrentDateString(calendar, "EEEE", LocaleHelper.getPersistedData(context));
    EntityPanchang entityPanchang = dayBean.getPanchang();
    // layoutDayDetail's fields hold layout_date_zoom's views by id, not by name: pakshaView is R.id.tithi, sunriseView R.id.date_number.
    binding.layoutDayDetail.pakshaView.setText(entityPanchang.getTithi());
    // getIndex is the day of the month, the same value onCreate passes to Calendar.set.
    binding.layoutDayDetail.sunriseView.setText(UiUtils.changeLocalToEnglishNumber(String.valueOf(dayBean.getIndex())));
    binding.layoutDayDetail.gulikaView.setText(stringByCalendarByLoc);
    binding.layoutDayDetail.sunsetView.setText(entityPanchang.getPaksha());
    binding.layoutDayDetail.moonriseView.setText(entityPanchang.getNakshatra());
    List<EntityFasting> entityFasting = dayBean.getFasting();

    // Only the first fasting entry decides the background, and an icon of -1 leaves the default
    // one.
    if (entityFasting != null && !dayBean.getFasting().isEmpty() && dayBean.getFasting().get(0).getIcon() != -1) {
      binding.layoutDayDetail.dateLayout.setBackground(context.getDrawable(R.drawable.grid_state_fasting));
    }
    List<EntityHolidayLocal> entityHoliday = dayBean.getHolidayLocal();
    // Boolean.TRUE.equals treats a null government flag as false; this runs after the fasting
    // check, so a government holiday's background replaces the fasting one.
    if (entityHoliday != null && !dayBean.getHolidayLocal().isEmpty() && Boolean.TRUE.equals(dayBean.getHolidayLocal().get(0).getGoverment())) {
      binding.layoutDayDetail.sunriseView.setTextColor(Color.parseColor("#ff0000"));
      binding.layoutDayDetail.dateLayout.setBackground(context.getDrawable(R.drawable.grid_state_gov_holiday));
    }
    // The first column of the grid is highlighted in red
    if (dayBean.getPosition() == 0) {
      binding.layoutDayDetail.sunriseView.setTextColor(Color.RED);
    }
    binding.layoutDayDetail.karanaView.setText(entityPanchang.getSunrise());
    binding.layoutDayDetail.rahuView.setText(entityPanchang.getSunset());
    binding.layoutDayDetail.tithiView.setText(entityPanchang.getMoonrise());
    binding.layoutDayDetail.nakshatraView.setText(entityPanchang.getMoonset());
    // A tap sets clickLocked and posts its release on this view 1000 ms later; taps in that window
    // are dropped, and then the panchang screen opens.
    binding.layoutDayDetail.dateLayout.setOnClickListener(v -> {
      if (!clickLocked) {
        clickLocked = true;
        v.postDelayed(() -> {
          clickLocked = false;
        }, 1000);

        openPanchangDetail();
      }
    });
    binding.layoutDayDetail.yogaView.setOnClickListener(v -> {
      if (!clickLocked) {
        clickLocked = true;
        v.postDelayed(() -> {
          clickLocked = false;
        }, 1000);

        openPanchangDetail();
      }
    });

    binding.btnClose.setOnClickListener(v -> {
      if (!clickLocked) {
        clickLocked = true;
        v.postDelayed(() -> {
          clickLocked = false;
        }, 1000);

        // Back navigation only happens when the host is HomeActivity; in any other activity the
        // close tap only sets the lock.
        if (getActivity() != null && getActivity() instanceof HomeActivity) {
          ((HomeActivity) getActivity()).onBackPressed();
        }
      }
    });

    List<EntityFasting> fastingList = dayBean.getFasting();
    if (context != null && fastingList != null && fastingList.size() > 0) {
      // count tracks chips actually added, so blank titles do not use up a slot, and the loop
      // stops after the second chip. Three entries give two chips and no marker; with five
      // non-blank entries the loop stops at i = 1, adds chips with ids 1 and 2, and the "...."
      // chip gets id i + 1 = 2.
      int count = 0;
      int i = 0;
      for (; i < fastingList.size(); i++) {
        if (!fastingList.get(i).getTitle().equalsIgnoreCase("")) {
          count = count + 1;
          // A symbol of -1 means no icon; any other symbol is used as an array index, so it must lie within fastingIcons.
          addEventChip(i + 1, fastingList.get(i).getTitle(), fastingList.get(i).getIcon() == -1 ? null : getResources().getDrawable(CalendarTypeMapper.fastingIcons[fastingList.get(i).getIcon()]));
        }
        if (count == 2) {
          break;
        }
      }
      if (fastingList.size() > 3) {
        addEventChip(i + 1, "....", null);
      }
    }

    // Tied to the view's lifecycle, so results stop arriving once the view is destroyed; an
    // exception from onEventsLoaded is caught and logged instead of propagating.
    viewModel.holidayLiveData.observe(getViewLifecycleOwner(), list -> {
      try {
        onEventsLoaded(list);
      } catch (Exception e) {
        LogUtil.error("calendardayzoom", "exception occur..");
      }
    });
    viewModel.loadHolidays(calendar);
    List<EntityHoliday> entityHolidays = dayBean.getHoliday();
    // Rows go in a fixed order: holidays, notes, checklists, events, then Google events, skipping
    // null entries. The lists themselves are not null-checked, so a null list throws, the rest of
    // this method is skipped and onViewCreated logs the exception.
    List<CommonEntity> entityList = new ArrayList<>();
    for (EntityHoliday entity : entityHolidays) {
      if (entity != null) {
        entityList.add(new CommonEntity(entity.getTitle(), R.drawable.ic_holidays, null));
      }
    }
    for (EntityNotes entity : dayBean.getNotes()) {
      if (entity != null) {
        entityList.add(new CommonEntity(entity.getTitle(), R.drawable.ic_notes, null));
      }
    }
    for (EntityCheckList entity : dayBean.getCheckList()) {
      if (entity != null) {
        entityList.add(new CommonEntity(entity.getTitle(), R.drawable.ic_check_list, null));
      }
    }
    for (EntityEvent entity : dayBean.getEvents()) {
      if (entity != null) {
        String timeRange;
        if (entity.isAllDay()) {
          timeRange = getString(R.string.all_day);
        } else {
          // 12-hour clock, giving text like "09:30 AM - 11:00 AM".
          timeRange = Utils.getStringeByDate(entity.getFromTimeDB(), "hh:mm a") +
                  " - " +
                  Utils.getStringeByDate(entity.getToTimeDB(), "hh:mm a");
        }
        CommonEntity e = new CommonEntity(entity.getTitle(), R.drawable.ic_event, timeRange);

        entityList.add(e);
      }
    }
    for (EntityGoogleEvent entity : dayBean.getGoogleEvent()) {
      if (entity != null) {
        String timeRange;
        if (entity.isAllDay()) {
          timeRange = "All day";
        } else {
          timeRange = Utils.getStringeByDate(entity.getDateStart(), "hh:mm a") +
                  " - " +
                  Utils.getStringeByDate(entity.getDateEnd(), "hh:mm a");
        }
        entityList.add(new CommonEntity(entity.getTitle(), R.drawable.ic_event, timeRange));
      }
    }
    // With nothing to list, both the RecyclerView and its container are hidden rather than showing
    // an empty list.
    if (!entityList.isEmpty()) {
      adapter = new CalendarDayZoomFragment.EventListAdapter(entityList);
      binding.layoutDayDetail.itemsList.setAdapter(adapter);
    } else {
      binding.layoutDayDetail.itemsList.setVisibility(View.GONE);
      binding.layoutDayDetail.itemsLayout.setVisibility(View.GONE);
    }

    // These four views share onClick, which picks a destination screen by view id.
    binding.layoutDayDetail.dateView.setOnClickListener(this);
    binding.layoutDayDetail.weekdayView.setOnClickListener(this);
    binding.layoutDayDetail.subtitleView.setOnClickListener(this);
    binding.layoutDayDetail.titleView.setOnClickListener(this);
  }

  /**
   * Builds footer chips from the entry lists posted by DayZoomViewModel. The first local holiday,
   * if any, comes first as chip id 0, red for a government holiday and #29327e otherwise; the
   * flattened entries follow, skipping any whose title matches that holiday's title ignoring case,
   * so it is not shown twice.
   */
  private void onEventsLoaded(List<List<CalendarEntry>> list) {
    if (context == null) return;

    int color = Color.parseColor("#29327e");
    // Stays empty without a local holiday, so the filter below then only skips entries with empty
    // titles.
    String name = "";
    List<EntityHolidayLocal> entityHoliday = dayBean.getHolidayLocal();
    if (entityHoliday != null && !entityHoliday.isEmpty()) {
      EntityHolidayLocal holiday = entityHoliday.get(0);
      name = holiday.getTitle();

      // An icon of -1 hides the footer but keeps its space (INVISIBLE, not GONE); any other value
      // indexes CalendarTypeMapper.holidayIcons, so it must lie within that array.
      if (holiday.getIcon() == -1) {
        binding.layoutDayDetail.footerLayout.setVisibility(View.INVISIBLE);
      } else {
        binding.layoutDayDetail.footerLayout.setVisibility(View.VISIBLE);
        if (holiday.getGoverment()) {
          addFastingChip(0, holiday.getTitle(), getResources().getDrawable(CalendarTypeMapper.holidayIcons[holiday.getIcon()]), Color.parseColor("#ff0000"));
        } else {
          addFastingChip(0, holiday.getTitle(), getResources().getDrawable(CalendarTypeMapper.holidayIcons[holiday.getIcon()]), color);
        }
      }
    }
    // Flattens the list of lists, keeping the order of the inner lists and of the entries within
    // each.
    List<CalendarEntry> tempList = new ArrayList<>();
    for (List<CalendarEntry> entry : list) {
      tempList.addAll(entry);
    }

    if (tempList.size() > 0) {
      int count = 0;
      int i = 0;
      for (; i < tempList.size(); i++) {
        if (!tempList.get(i).title.equalsIgnoreCase(name)) {
          count = count + 1;
          // category is used directly as an index into holidayIcons, so it must lie within that
          // array.
          addFastingChip(i + 1, tempList.get(i).getTrimmedTitle(), getResources().getDrawable(CalendarTypeMapper.holidayIcons[tempList.get(i).category]), color);
        }
        if (count == 2) {
          break;
        }
      }

      // Same limit as the fasting chips: at most two entry chips, and a "...." chip only when
      // there are more than three entries in total.
      if (tempList.size() > 3) {
        addFastingChip(i + 1, "....", null, color);
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Exceptions are swallowed here. Without arguments, year and month keep their int default 0
    // rather than -1, so the check passes and dayBean.getIndex() throws on the null dayBean;
    // calendar is already assigned, so it stays at the current date and time.
    try {
      readArguments();
      calendar = Calendar.getInstance();
      if (month != -1 && year != -1)
        calendar.set(year, month, dayBean.getIndex());
    } catch (Exception e) {
    }
  }

  private void readArguments() {
    Bundle arguments = getArguments();
    if (arguments != null) {
      // The day arrives as JSON under "calendar_bean" and is parsed back into a CalendarItem.
      dayBean = new Gson().fromJson(arguments.getString("calendar_bean"), CalendarItem.class);
      Rect startBound = (Rect) arguments.getParcelable("start_bound");
      Rect finalBound = (Rect) arguments.getParcelable("final_bound");
      Point globalOffset = (Point) arguments.getParcelable("global_offset");
      month = arguments.getInt("month", -1);
      year = arguments.getInt("year", -1);
    }
  }

  /**
   * Opens the panchang screen for the same day by replacing the current fragment in HomeActivity;
   * the cast throws ClassCastException under any other activity. Month is passed on unchanged,
   * still zero-based.
   */
  private void openPanchangDetail() {
    Fragment fragment = new PanchangFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("day", dayBean.getIndex());
    bundle.putInt("month", month);
    bundle.putInt("year", year);
    fragment.setArguments(bundle);
    ((HomeActivity) requireActivity()).switchFragment(fragment, "REPLACE_MODE");
    Analytics.getInstance().logClick(0, "fa_grid_popup_click");
  }

  @Override
  public int getTheme() {
    return R.style.dialog_animation_fade;
  }

  /**
   * Appends a black label, with an optional 20x20 pixel icon on its left, to detailsLayout; index
   * becomes the view id.
   */
  private void addEventChip(int index, String label, Drawable drawable) {
    if (context == null) return;

    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams.setMargins(2, 0, 0, 0);

    TextView eventLabelView = new TextView(context);
    eventLabelView.setLayoutParams(layoutParams);
    eventLabelView.setText(label);
    eventLabelView.setId(index);
    eventLabelView.setTypeface(null, Typeface.NORMAL);
    eventLabelView.setTextColor(ContextCompat.getColor(context, R.color.black));
    eventLabelView.setMaxLines(2);

    if (drawable != null) {
      // setCompoundDrawables draws with the drawable's current bounds, so they must be set first
      // or the icon has zero size.
      drawable.setBounds(0, 0, 20, 20);
      eventLabelView.setCompoundDrawables(drawable, null, null, null);
      eventLabelView.setCompoundDrawablePadding(5);
    }

    binding.layoutDayDetail.detailsLayout.addView(eventLabelView);
  }

  /**
   * Same as addEventChip but adds to footerLayout, trims the label and uses the given text color;
   * a null label throws at trim.
   */
  private void addFastingChip(int index, String label, Drawable drawable, int color) {
    if (context == null) return;

    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams.setMargins(2, 0, 0, 0);

    TextView eventLabelView = new TextView(context);
    eventLabelView.setLayoutParams(layoutParams);
    eventLabelView.setText(label.trim());
    eventLabelView.setId(index);
    eventLabelView.setTypeface(null, Typeface.NORMAL);
    eventLabelView.setTextColor(color);
    eventLabelView.setMaxLines(2);

    if (drawable != null) {
      drawable.setBounds(0, 0, 20, 20);
      eventLabelView.setCompoundDrawables(drawable, null, null, null);
      eventLabelView.setCompoundDrawablePadding(5);
    }

    binding.layoutDayDetail.footerLayout.addView(eventLabelView);
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);

    this.context = context;
  }

  @Override
  public void onClick(final View v) {
    // Each case replaces the current fragment through HomeActivity, so the cast throws if another
    // activity hosts this dialog.
    switch (v.getId()) {
      case R.id.btnEvents:
        ((HomeActivity) requireActivity()).switchFragment(new EventsFragment(), "REPLACE_MODE");
        break;
      case R.id.btnHoliday:
        ((HomeActivity) requireActivity()).switchFragment(new HolidayFragment(), "REPLACE_MODE");
        break;
      case R.id.btnNotes:
        ((HomeActivity) requireActivity()).switchFragment(new NotesFragment(), "REPLACE_MODE");
        break;
      case R.id.btnCheckList:
        ((HomeActivity) requireActivity()).switchFragment(new CheckListFragment(), "REPLACE_MODE");
        break;
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_date_zoom, container, false);
    // create is called on the factory directly, so each new view gets a fresh DayZoomViewModel
    // that no ViewModelStore holds; without an activity viewModel stays null and populateViews
    // fails when it observes.
    if (getActivity() != null)
      viewModel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(DayZoomViewModel.class);
    binding.executePendingBindings();
    return binding.getRoot();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Any exception while filling views is logged and the remaining steps of populateViews are
    // skipped, leaving part of the dialog unfilled.
    try {
      populateViews();
    } catch (Exception e) {
      LogUtil.error("calendardayzoom", "exception occur..");
    }
  }

  /**
   * Shows the rows built in populateViews, one data-bound item layout per CommonEntity.
   */
  class EventListAdapter extends RecyclerView.Adapter {

    private final List<CommonEntity> entities;

    public EventListAdapter(List<CommonEntity> entities) {
      this.entities = entities;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return new EventViewHolder(BaseEntityItemBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      ((EventViewHolder) holder).bindEntity(entities.get(position));
    }

    @Override
    public int getItemCount() {
      return entities == null ? 0 : entities.size();
    }

    class EventViewHolder extends RecyclerView.ViewHolder {
      private final BaseEntityItemBinding binding;

      public EventViewHolder(BaseEntityItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
      }

      /**
       * executePendingBindings applies the new entity at once, so a recycled row does not briefly
       * show the previous entity.
       */
      public void bindEntity(CommonEntity entity) {
        binding.setEntity(entity);
        binding.executePendingBindings();
      }
    }
  }


  public interface DayZoomCallback {

  }
}
