/*
 * Fills a discount dialog whenever the observed CurrentDataItem changes. It clears the title and
 * subtitle, then shows a start-date line and an end-date line, each a string resource followed by
 * a dd-MM-yy date. The item itself is only checked for null; both dates come from
 * Utils.getDateByCalendarNew(null).
 */
package com.bravalia.qualetec.home;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.databinding.DiscountDialogBinding;
import com.bravalia.qualetec.network.CurrentDataItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public final class DateRangeObserver implements Observer {
    public final HomeFragment fragment;
    public final DiscountDialogBinding binding;

    @Override
    public final void onChanged(Object value) {
        HomeFragment fragment = this.fragment;
        DiscountDialogBinding binding = this.binding;
        CurrentDataItem item = (CurrentDataItem) value;
        Objects.requireNonNull(fragment);
        TextView textView = binding.textSubtitle;
        Objects.requireNonNull(item);
        textView.setText(null);
        binding.textTitle.setText(null);
        // Each date is moved forward by the device zone's offset at that instant, then formatted
        // in Asia/Kolkata. The int cast is lossless, since zone offsets stay far below
        // Integer.MAX_VALUE milliseconds. Example: with the device on UTC+01:00 the offset is
        // 3,600,000 ms, so 23:30 UTC becomes 00:30 UTC the next day, which prints in Kolkata
        // (UTC+05:30) as 06:00 on that next day.
        TimeZone timeZone = TimeZone.getDefault();
        Date start = Utils.getDateByCalendarNew(null);
        Date end = Utils.getDateByCalendarNew(null);
        double totalDaysFromSalvationDay = (double) timeZone.getOffset(start.getTime());
        double offsetDays = (double) timeZone.getOffset(end.getTime());
        start.setTime(start.getTime() + ((int) (totalDaysFromSalvationDay)));
        end.setTime(end.getTime() + ((int) (offsetDays)));
        SimpleDateFormat dtFormat = new SimpleDateFormat("dd-MM-yy", Locale.ENGLISH);
        dtFormat.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));

        String startDate = dtFormat.format(start);
        String endDate = dtFormat.format(end);
        binding.textDiscount.setText(fragment.getResources().getString(R.string.startdate).concat(startDate));
        binding.textPrice.setText(fragment.getResources().getString(R.string.endDate).concat(endDate));
        Glide.with(fragment.requireContext()).asBitmap();
    }

    public DateRangeObserver(HomeFragment homeFragment, DiscountDialogBinding discountDialogBinding) {
        this.fragment = homeFragment;
        this.binding = discountDialogBinding;
    }
}
