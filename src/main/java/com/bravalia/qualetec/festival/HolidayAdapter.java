/*
 * Shows a list of calendar entries, each as a data-bound row. When built with showAd, the last
 * position shows a native ad row in place of an entry. Creating a row stores the parent's context.
 * Binding an entry parses its raw date string and shifts it by the device time zone's offset. It
 * then writes two formatted strings in the persisted app locale onto a copy of the entry.
 */
package com.bravalia.qualetec.festival;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.CalendarApplication;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.Utilis.RemoteConfigUtil;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.ads.AdPrefs;
import com.bravalia.qualetec.ads.NativeAdBinder;
import com.bravalia.qualetec.calendar.CalendarEntry;
import com.bravalia.qualetec.databinding.CalendarDayBinding2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class HolidayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set in onCreateViewHolder and read in onBindViewHolder for the persisted locale;
     * RecyclerView always creates a holder before binding it, so it is set by the first bind.
     */
    private Context context;
    private List<CalendarEntry> holidays = new ArrayList<>();
    /**
     * Fixed at construction; it alone decides whether the last position becomes an ad row.
     */
    private boolean showAd;

    public HolidayAdapter(List<CalendarEntry> holidays, boolean showAd) {
        this.holidays = holidays;
        this.showAd = showAd;
    }

    @Override
    public int getItemCount() {
        return holidays.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item count stays holidays.size(), so the ad takes an entry's position: with 5
        // entries and showAd set, positions 0 to 3 bind entries and position 4 is the ad row.
        if (showAd && position == holidays.size() - 1)
            return 1;
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LogUtil.debug("visible", "holiday");
        this.context = parent.getContext();

        if (viewType == 0) {
            CalendarDayBinding2 calendarDayBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.calendar_tab_holidays_layout, parent, false);
            return new HolidayViewHolder(calendarDayBinding);
        } else {
            View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_add, parent, false);
            AdViewHolder adViewHolder = new AdViewHolder(adView, context);
            return adViewHolder;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ad rows get nothing at bind time; their request was made once in the holder's
        // constructor, so a recycled ad row keeps whatever it loaded.
        if (holder instanceof HolidayViewHolder) {
            HolidayViewHolder holidayViewHolder = (HolidayViewHolder) holder;

            CalendarEntry holiday = holidays.get(position);

            // Shift the parsed date by the default time zone's offset
            TimeZone tz = TimeZone.getDefault();
            Date utilDate = Utils.getDateByCalendar(holiday.date);
            // getOffset gives the zone's offset in milliseconds at that instant, daylight saving
            // included; the int cast keeps it exact, since an offset of five and a half hours is
            // only 19,800,000 ms.
            double millisecond = tz.getOffset(utilDate.getTime());
            utilDate.setTime(utilDate.getTime() + (int) millisecond);

            // Calendar.getInstance uses the default zone, so the fields formatted below are read
            // from the shifted instant in the device's zone.
            Calendar sureCalendar = Calendar.getInstance();
            sureCalendar.setTime(utilDate);

            // The display texts go on a copy, so the entry keeps its raw date for the next bind,
            // also from a new adapter over the same list.
            CalendarEntry shown = new CalendarEntry();
            shown.title = holiday.title;
            shown.category = holiday.category;
            // Two-digit day, full month name, year and full weekday name, with names taken from
            // the persisted app locale rather than the device locale.
            shown.date = Utils.getStringByCalendar(sureCalendar, "dd MMMM yyyy EEEE", LocaleHelper.getPersistedData(context));

            // The note carries only the day number and weekday name, in the same locale.
            shown.note = Utils.getStringByCalendar(sureCalendar, "dd EEEE", LocaleHelper.getPersistedData(context));

            holidayViewHolder.binding.setCalendarDay(shown);
        }

    }

    static class HolidayViewHolder extends RecyclerView.ViewHolder {

        CalendarDayBinding2 binding;

        HolidayViewHolder(CalendarDayBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class AdViewHolder extends RecyclerView.ViewHolder {
        NativeAdView nativeAdView;
        TextView  advertiserView;
        TextView bodyView;
        ImageView appIconView;

        public AdViewHolder(View view, Context context) {
            super(view);
            nativeAdView = view.findViewById(R.id.view_add);
            advertiserView = view.findViewById(R.id.ad_advertiser);
            bodyView = view.findViewById(R.id.ad_body);
            Button callToActionView = view.findViewById(R.id.ad_call_to_action);
            appIconView = view.findViewById(R.id.ad_app_icon);
            // An ad is requested only when online and not ad-free; otherwise ly_parent is set to
            // GONE, so the row takes no layout space.
            if (Utils.isOnline(context) && !AdPrefs.getInstance(context).isAdFree()) {
                // Loads with the application context and the native ad unit id from remote config;
                // NativeAdBinder is handed nativeAdView to fill when an ad arrives.
                AdLoader adLoader = new AdLoader.Builder(CalendarApplication.getAppContext(), RemoteConfigUtil.getInstance().getGOOGLE_NATIVE_AD_ID())
                        .forNativeAd(new NativeAdBinder(nativeAdView))
                        .withAdListener(new AdListener(){
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // A failed load hides the same container as the offline case, so
                                // no empty ad frame is left in the list.
                                Log.e("nativeAdError",loadAdError.toString());
                                view.findViewById(R.id.ly_parent).setVisibility(View.GONE);
                                super.onAdFailedToLoad(loadAdError);
                            }
                        })
                        .build();
                adLoader.loadAd(new AdRequest.Builder().build());

            }else {
                view.findViewById(R.id.ly_parent).setVisibility(View.GONE);
            }
        }

    }
}
