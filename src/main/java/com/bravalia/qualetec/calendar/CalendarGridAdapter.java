/*
 * Feeds the month grid's RecyclerView with one cell per CalendarItem: a native ad, a blank filler
 * or a day cell, chosen in getItemViewType. onBindViewHolder styles day cells from the item's
 * fasting and holiday lists and from whether the cell shows today's date. A tap goes through
 * onDayClicked to the ZoomListener, along with the adapter's month and year. MonthDataObserver
 * creates the adapter once and later calls updateItems when the month changes.
 */
package com.bravalia.qualetec.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.RemoteConfigUtil;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.ads.AdPrefs;
import com.bravalia.qualetec.database.entities.CalendarItem;
import com.bravalia.qualetec.databinding.HoroscopeRadioButtonBindingBase;
import com.bravalia.qualetec.databinding.CalendarGridItemBindingBase;
import com.bravalia.qualetec.databinding.NativeAdBinding;

import java.util.Calendar;
import java.util.List;

public class CalendarGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Cells of the shown month. The list may be null, which getItemCount treats as empty.
     */
    private List<CalendarItem> items;
    private LayoutInflater inflater = null;
    private Context context;
    /**
     * Zero-based Calendar.MONTH value of the shown month, e.g. 2 for March. It is used with year
     * to find today's cell.
     */
    private int month;
    private int year;
    /**
     * Start of today in local time, fixed when the adapter is built and given to every day
     * binding.
     */
    private final long todayMillis;
    private ZoomListener zoomListener;

    public CalendarGridAdapter(List<CalendarItem> items, int month, int year) {
        this.items = items;
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);


        todayMillis = calendar.getTimeInMillis();
        this.month = month;
        this.year = year;
    }

    public void setZoomListener(ZoomListener zoomListener) {
        this.zoomListener = zoomListener;
    }

    /**
     * Replaces the data for a new month and rebinds every cell.
     */
    public void updateItems(List<CalendarItem> items, int month, int year) {
        Log.e("gridAdapter", "update");
        this.items = items;
        this.month = month;
        this.year = year;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (items == null) return 0;
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        CalendarItem calendar = items.get(position);
        if (calendar.isSynced()) {
            return R.layout.grid_native_ad_layout;
        } else if (calendar.getPanchang() == null) {
            return R.layout.calender_grid_item_blank;
        } else
            return R.layout.calender_grid_item_layout;


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CalendarItem calendarItem = items.get(position);

        // Ad cells load an ad on every bind; blank cells need no binding.
        if (holder instanceof NativeAdViewHolder) {
            ((NativeAdViewHolder) holder).bindNativeAd();
        } else if (holder instanceof DayViewHolder) {
            DayViewHolder dayViewHolder = (DayViewHolder) holder;
            dayViewHolder.bind(calendarItem);
            // The background and colors are reset on every bind because holders are reused. A
            // fasting background, a local holiday background and the today style are then applied
            // in that order, each later background replacing the earlier one. A day that is both a
            // fast and a holiday shows the holiday background.
            dayViewHolder.binding.llContainer.setBackground(context.getDrawable(R.drawable.corner_radious));
            dayViewHolder.binding.tvNakshatra.setTextColor(context.getResources().getColor(R.color.lunar_month_fasting));
            dayViewHolder.binding.tvRashi.setTextColor(context.getResources().getColor(R.color.lunar_month_fasting));
            dayViewHolder.binding.tvYoga.setTextColor(context.getResources().getColor(R.color.nakshtra));
            dayViewHolder.binding.tvTithi.setTextColor(context.getResources().getColor(R.color.black));
            dayViewHolder.binding.tvEventTitle.setTextColor(context.getResources().getColor(R.color.red));
            if (calendarItem.getFasting() != null && calendarItem.getFasting().size() > 0) {
                dayViewHolder.binding.llContainer.setBackground(context.getDrawable(R.drawable.grid_state_fasting));
            }
            if (calendarItem.getHolidayLocal() != null && calendarItem.getHolidayLocal().size() > 0) {
                dayViewHolder.binding.llContainer.setBackground(context.getDrawable(R.drawable.grid_state_gov_holiday));
            }


            // Today is the item whose index equals today's day of month, in the adapter's month
            // and year. For 15 March 2022 that needs index 15, month 2 and year 2022.
            Calendar calendar = Calendar.getInstance();

            if (calendarItem.getIndex() == calendar.get(Calendar.DAY_OF_MONTH) && month == calendar.get(Calendar.MONTH) && year == calendar.get(Calendar.YEAR)) {
                Log.e("currr", calendarItem.getIndex() + " : " + calendar.get(Calendar.DAY_OF_MONTH));
                Log.e("currr", month + " : " + calendar.get(Calendar.MONTH));
                Log.e("currr", year + " : " + calendar.get(Calendar.YEAR));

                dayViewHolder.binding.llContainer.setBackground(context.getDrawable(R.drawable.grid_state_today));
                dayViewHolder.binding.tvNakshatra.setTextColor(Color.WHITE);
                dayViewHolder.binding.tvRashi.setTextColor(Color.WHITE);
                dayViewHolder.binding.tvYoga.setTextColor(Color.WHITE);
                dayViewHolder.binding.tvTithi.setTextColor(Color.WHITE);
                dayViewHolder.binding.tvEventTitle.setTextColor(Color.WHITE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context and inflater come from the first parent and are reused for every later
        // holder.
        if (context == null) {
            context = parent.getContext();
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        if (viewType == R.layout.grid_native_ad_layout) {
            NativeAdBinding nativeAdBinding = DataBindingUtil.inflate(inflater, viewType, parent, false);
            return new NativeAdViewHolder(nativeAdBinding);
        } else if (viewType == R.layout.calender_grid_item_layout) {
            CalendarGridItemBindingBase calendarGridItemBinding = CalendarGridItemBindingBase.inflate(inflater, parent, false);
            // Each day binding gets the start-of-today value computed when the adapter was built.
            calendarGridItemBinding.setPositionId(todayMillis);
            DayViewHolder dayViewHolder = new DayViewHolder(calendarGridItemBinding);
            // The listener is set once per holder and looks up the position at click time, so it
            // stays correct after the holder is rebound.
            calendarGridItemBinding.getRoot().setOnClickListener((view) -> {
                onDayClicked(dayViewHolder, view);
            });
            return dayViewHolder;
        } else {
            // Any other view type gets the blank layout.
            HoroscopeRadioButtonBindingBase calendarBlankItemBinding = DataBindingUtil.inflate(inflater, R.layout.calender_grid_item_blank, parent, false);
            return new BlankViewHolder(calendarBlankItemBinding.getRoot());
        }
    }

    /**
     * Guards against repeated taps. onDayClicked sets it, and a posted task clears it 1000 ms
     * later.
     */
    private boolean clickLocked = false;

    /**
     * The lock is taken before any checks, so even a tap that is then ignored blocks taps for the
     * next second. A position that is NO_POSITION or past the end of the list opens nothing, and
     * neither does an item with index 0.
     */
    public void onDayClicked(DayViewHolder dayHolder, View view) {
        if (clickLocked) return;
        Analytics.getInstance().logClick(0, "fa_grid_click");
        clickLocked = true;
        view.postDelayed(() -> clickLocked = false, 1000);
        int adapterPos = dayHolder.getAdapterPosition();
        CalendarItem calendarItem = null;
        if (items != null && adapterPos < items.size() && adapterPos != RecyclerView.NO_POSITION) {
            calendarItem = items.get(adapterPos);
        }
        if (calendarItem == null || calendarItem.getIndex() == 0) return;
        if (zoomListener != null) {
            zoomListener.onDaySelected(calendarItem, dayHolder.itemView, month, year);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Holder for filler cells, which carry no data.
     */
    public static class BlankViewHolder extends RecyclerView.ViewHolder {

        public BlankViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

    /**
     * Holder for an ad cell. It keeps the binding and its context so a unified native ad can be
     * loaded into it.
     */
    public static class NativeAdViewHolder extends RecyclerView.ViewHolder {
        private final Context context;
        private final NativeAdBinding binding;

        public NativeAdViewHolder(NativeAdBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = binding.getRoot().getContext();
        }

        /**
         * Nothing is requested when offline or for ad-free users, so the cell stays as inflated.
         * Otherwise the ad unit id comes from remote config. A loaded ad makes the ad view visible
         * and clickable and fills in the body and icon when present; a failed load hides the view.
         */
        public void bindNativeAd() {
            if (!Utils.isOnline(context)) {
                return;
            } else if (AdPrefs.getInstance(context).isAdFree()) {
                return;
            }
            AdLoader adLoader = new AdLoader.Builder(context, RemoteConfigUtil.getInstance().getGOOGLE_NATIVE_AD_ID()).forUnifiedNativeAd(unifiedNativeAd -> {
                binding.adView.setVisibility(View.VISIBLE);
                binding.adView.setCallToActionView(binding.adView);
                if (unifiedNativeAd.getBody() != null)
                    binding.lunarMonth.setText(unifiedNativeAd.getBody());
                if (unifiedNativeAd.getIcon() != null)
                    binding.adIcon.setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
                binding.adView.setNativeAd(unifiedNativeAd);
            }).withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    binding.adView.setVisibility(View.GONE);
                }
            }).build();

            // A new request is sent each time the cell is bound.
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Holder for a day cell whose layout is data-bound to a CalendarItem.
     */
    public static class DayViewHolder extends RecyclerView.ViewHolder {

        private final CalendarGridItemBindingBase binding;

        DayViewHolder(CalendarGridItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(CalendarItem day) {
            binding.setDay(day);
            // Applies the binding at once, so the day values are set before onBindViewHolder
            // changes colors and backgrounds.
            binding.executePendingBindings();
        }
    }
}
