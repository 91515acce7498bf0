// Stand-in for the WeekView library's WeekView (not served by any registry here): a view that
// shows a number of day columns with their entities, pages by whole visible ranges between a
// minimum and a maximum date (on a swipe or scrollToDate), asks its PagingAdapter for each new
// month of data (onLoadMore), reports the visible range (onRangeChanged) and hands a tapped
// entity's item to onEventClick.
package com.alamkanak.weekview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class WeekView extends View {
    private static final int HEADER_ROWS = 1;
    private static final int ALL_DAY_ROW = 1;

    private int numberOfVisibleDays = 7;
    private Calendar minDate;
    private Calendar maxDate;
    private Calendar firstVisibleDate = startOfDay(Calendar.getInstance());
    private PagingAdapter adapter;
    private final Set<String> loadedMonths = new HashSet<>();
    private final List<RectF> entityRects = new ArrayList<>();
    private final List<WeekViewEntity> drawnEntities = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;

    public WeekView(Context context) {
        this(context, null);
    }

    /**
     * XML attributes go only to View here. The library reads its own styled attributes (such as
     * the number of visible days) from them, so with this stub those settings must be made in
     * code.
     */
    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return performEntityClick(e.getX(), e.getY());
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) < Math.abs(velocityY)) {
                    return false;
                }
                Calendar date = (Calendar) firstVisibleDate.clone();
                date.add(Calendar.DATE, velocityX < 0 ? numberOfVisibleDays : -numberOfVisibleDays);
                scrollToDate(date);
                return true;
            }
        });
    }

    public void setNumberOfVisibleDays(int days) {
        numberOfVisibleDays = Math.max(1, days);
        invalidate();
    }

    public void setMinDate(Calendar date) {
        minDate = startOfDay(date);
    }

    public void setMaxDate(Calendar date) {
        maxDate = startOfDay(date);
    }

    public void setAdapter(PagingAdapter adapter) {
        this.adapter = adapter;
        adapter.weekView = this;
        loadedMonths.clear();
        scrollToDate(firstVisibleDate);
    }

    public Calendar getFirstVisibleDate() {
        return (Calendar) firstVisibleDate.clone();
    }

    public Calendar getLastVisibleDate() {
        Calendar last = getFirstVisibleDate();
        last.add(Calendar.DATE, numberOfVisibleDays - 1);
        return last;
    }

    /** Moves the first visible day to the given date (kept between the minimum and maximum date). */
    public void scrollToDate(Calendar date) {
        Calendar first = startOfDay(date);
        if (minDate != null && first.before(minDate)) {
            first = (Calendar) minDate.clone();
        }
        if (maxDate != null) {
            Calendar latestFirst = (Calendar) maxDate.clone();
            latestFirst.add(Calendar.DATE, 1 - numberOfVisibleDays);
            if (first.after(latestFirst)) {
                first = latestFirst;
            }
        }
        firstVisibleDate = first;
        if (adapter != null) {
            loadMonthOf(getFirstVisibleDate());
            loadMonthOf(getLastVisibleDate());
            adapter.onRangeChanged(getFirstVisibleDate(), getLastVisibleDate());
        }
        invalidate();
    }

    private void loadMonthOf(Calendar day) {
        String key = day.get(Calendar.YEAR) + "-" + day.get(Calendar.MONTH);
        if (!loadedMonths.add(key)) {
            return;
        }
        Calendar start = startOfDay(day);
        start.set(Calendar.DAY_OF_MONTH, 1);
        Calendar end = (Calendar) start.clone();
        end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
        adapter.onLoadMore(start, end);
    }

    private boolean performEntityClick(float x, float y) {
        for (int i = entityRects.size() - 1; i >= 0; i--) {
            if (entityRects.get(i).contains(x, y)) {
                adapter.onEventClick(drawnEntities.get(i).data);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        entityRects.clear();
        drawnEntities.clear();
        float rowHeight = paint.getTextSize() * 2;
        float dayWidth = getWidth() / (float) numberOfVisibleDays;
        // All 24 hours are squeezed into the view's height with no time column or hour labels. The
        // library draws hour labels beside the days and scrolls vertically through the hours.
        float hourHeight = (getHeight() - rowHeight * (HEADER_ROWS + ALL_DAY_ROW)) / 24f;
        float top = rowHeight * (HEADER_ROWS + ALL_DAY_ROW);
        SimpleDateFormat headerFormat = new SimpleDateFormat("EEE d", Locale.getDefault());
        Calendar day = getFirstVisibleDate();
        for (int column = 0; column < numberOfVisibleDays; column++) {
            float left = column * dayWidth;
            paint.setColor(Color.DKGRAY);
            canvas.drawText(headerFormat.format(day.getTime()), left + 4, rowHeight * 0.7f, paint);
            paint.setColor(Color.LTGRAY);
            canvas.drawLine(left, 0, left, getHeight(), paint);
            Calendar dayEnd = (Calendar) day.clone();
            dayEnd.add(Calendar.DATE, 1);
            if (adapter != null) {
                for (WeekViewEntity entity : adapter.entities) {
                    if (entity.startTime == null || entity.endTime == null
                            || !entity.startTime.before(dayEnd) || entity.endTime.before(day)) {
                        continue;
                    }
                    RectF rect;
                    if (entity.allDay) {
                        rect = new RectF(left + 2, rowHeight, left + dayWidth - 2, rowHeight * 2 - 2);
                    } else {
                        float startHour = entity.startTime.before(day) ? 0 : hourOf(entity.startTime);
                        float endHour = entity.endTime.after(dayEnd) ? 24 : Math.max(startHour + 0.5f, hourOf(entity.endTime));
                        rect = new RectF(left + 2, top + startHour * hourHeight, left + dayWidth - 2, top + endHour * hourHeight);
                    }
                    paint.setColor(entity.style.backgroundColor);
                    canvas.drawRect(rect, paint);
                    paint.setColor(entity.style.textColor);
                    if (entity.title != null) {
                        canvas.drawText(entity.title.toString(), rect.left + 4, rect.top + paint.getTextSize(), paint);
                    }
                    entityRects.add(rect);
                    drawnEntities.add(entity);
                }
            }
            day.add(Calendar.DATE, 1);
        }
    }

    private static float hourOf(Calendar time) {
        return time.get(Calendar.HOUR_OF_DAY) + time.get(Calendar.MINUTE) / 60f;
    }

    private static Calendar startOfDay(Calendar date) {
        Calendar day = (Calendar) date.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    /** Turns the caller's items into entities and is told which ranges to load and which were tapped. */
    public abstract static class PagingAdapter {
        WeekView weekView;
        final List<WeekViewEntity> entities = new ArrayList<>();

        public abstract WeekViewEntity onCreateEntity(Object item);

        public void onEventClick(Object data) {
        }

        public void onRangeChanged(Calendar firstVisibleDate, Calendar lastVisibleDate) {
        }

        public void onLoadMore(Calendar startDate, Calendar endDate) {
        }

        /** Replaces the shown items. */
        public void submitList(List<?> items) {
            entities.clear();
            for (Object item : items) {
                entities.add(onCreateEntity(item));
            }
            if (weekView != null) {
                weekView.invalidate();
            }
        }
    }
}
